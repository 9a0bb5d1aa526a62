/*
 * Finds the FragmentActivity under a context by peeling off ContextWrapper layers.
 */
package analytics

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/**
 * The activity behind a context: a fragment's context is its activity, possibly under wrappers.
 */
internal fun Context.findActivity(): FragmentActivity {
    var context: Context = this
    // A chain that ends anywhere else makes the cast below throw ClassCastException.
    while (context !is FragmentActivity && context is ContextWrapper) {
        context = context.baseContext
    }
    return context as FragmentActivity
}
