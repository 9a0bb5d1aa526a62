/*
 * Gathers the precondition checks, each forwarded to Dagger's own Preconditions, plus autoCleared,
 * a property delegate tied to a fragment's view. The delegate watches the fragment's lifecycle,
 * and then each view lifecycle the fragment creates. It forgets the stored value whenever that
 * view is destroyed.
 */
package app.collect

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The checks of the generated Hilt and Dagger code, and the fragment value that lives as long as
 * the fragment's view.
 */
object Preconditions {

    @JvmStatic
    fun checkState(expression: Boolean, errorMessage: String, vararg args: Any?) =
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage, *args)

    @JvmStatic
    fun checkArgument(expression: Boolean, errorMessage: String, vararg args: Any?) =
        dagger.hilt.internal.Preconditions.checkArgument(expression, errorMessage, *args)

    @JvmStatic
    fun <T : Any> checkNotNull(reference: T?): T = dagger.hilt.internal.Preconditions.checkNotNull(reference)!!

    @JvmStatic
    fun <T : Any> checkNotNullFromProvides(reference: T?): T =
        dagger.internal.Preconditions.checkNotNullFromProvides(reference)!!

    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int {
        // Zero passes. For example, checkNonNegative(-1, "count") throws with the message "count
        // cannot be negative but was: -1".
        if (value < 0) {
            throw IllegalArgumentException("$name cannot be negative but was: $value")
        }
        return value
    }

    /**
     * A value set in onCreateView/onViewCreated and dropped when the fragment's view is destroyed,
     * so the fragment does not hold views it no longer shows.
     */
    @JvmStatic
    fun <T : Any> autoCleared(fragment: Fragment): ReadWriteProperty<Fragment, T> =
        AutoClearedValue(fragment)

    private class AutoClearedValue<T : Any>(fragment: Fragment) : ReadWriteProperty<Fragment, T> {
        // Null until the first set, and again after each view is destroyed; getValue throws in
        // both states.
        private var value: T? = null

        init {
            fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    // Observed with the fragment as owner, so each recreated view's lifecycle is
                    // picked up in turn. The null emitted when there is no view is skipped by the
                    // safe call.
                    fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                        viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                // A value set before the first view exists survives until that
                                // view is destroyed.
                                value = null
                            }
                        })
                    }
                }
            })
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            value ?: throw IllegalStateException("${property.name} is read outside the fragment's view")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            this.value = value
        }
    }
}
