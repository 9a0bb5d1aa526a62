package app.viewbinding

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * Property delegates that hand a screen the binding of its layout. The binding is the one that the
 * app's data-binding mapper builds for the layout's root view, kept on that view, so every read
 * after the first returns the same object.
 */

/** The root view of the layout that the activity set as its content. */
private fun ComponentActivity.contentRoot(): View {
    val content = findViewById<ViewGroup>(android.R.id.content)
    check(content != null && content.childCount > 0) { "The activity has no content view yet" }
    return content.getChildAt(0)
}

/**
 * The binding of the activity's content view (the layout given to the activity's constructor or
 * to setContentView); read it after super.onCreate.
 */
fun <T : ViewDataBinding> ComponentActivity.viewBinding(): ReadOnlyProperty<ComponentActivity, T> =
    ReadOnlyProperty { activity, _ -> DataBindingUtil.bind<T>(activity.contentRoot())!! }

/** The same, read through the given bind function (a binding class's static bind). */
fun <T : ViewDataBinding> ComponentActivity.viewBinding(bind: (View) -> T): ReadOnlyProperty<ComponentActivity, T> =
    ReadOnlyProperty { activity, _ -> DataBindingUtil.getBinding(activity.contentRoot()) ?: bind(activity.contentRoot()) }

/**
 * The binding of the activity's content view with the activity as its lifecycle owner, so that
 * rebinds wait while the activity is stopped.
 */
fun <T : ViewDataBinding> ComponentActivity.dataBinding(): ReadOnlyProperty<ComponentActivity, T> =
    ReadOnlyProperty { activity, _ ->
        DataBindingUtil.bind<T>(activity.contentRoot())!!.also {
            if (it.lifecycleOwner == null) it.lifecycleOwner = activity
        }
    }

/**
 * Sets the layout as the activity's content on first read and returns its binding, with the
 * activity as its lifecycle owner.
 */
fun <T : ViewDataBinding> ComponentActivity.dataBinding(@LayoutRes layoutId: Int): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.setContentView<T>(this, layoutId).also { it.lifecycleOwner = this }
    }

/** The binding of the activity's content view, made on first read of value. */
fun <T : ViewDataBinding> viewBindingLazy(activity: ComponentActivity): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { DataBindingUtil.bind<T>(activity.contentRoot())!! }

/**
 * The binding of the fragment's view (the layout given to the fragment's constructor); read it
 * while the view exists, from onViewCreated on. A new view gets its own binding.
 */
fun <T : ViewDataBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { fragment, _ -> DataBindingUtil.bind<T>(fragment.requireView())!! }
