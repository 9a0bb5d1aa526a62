/*
 * The reified type parameter lets the runtime type checks name T itself.
 */
package util

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter of type [T]: this one, or the first of its kind inside a ConcatAdapter; null when
 * there is none.
 */
inline fun <reified T : RecyclerView.Adapter<*>> RecyclerView.Adapter<*>?.findAdapter(): T? =
    if (this is ConcatAdapter) {
        // Only the direct children are searched, so an adapter nested in an inner ConcatAdapter is
        // not found.
        adapters.filterIsInstance<T>().firstOrNull()
    } else {
        // A null receiver, or an adapter of another type, gives null.
        this as? T
    }
