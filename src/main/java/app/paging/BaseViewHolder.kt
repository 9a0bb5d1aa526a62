/*
 * Wraps an inflated data-binding layout in a RecyclerView holder. Both create functions inflate
 * the given layout into the parent without attaching it and then bind it, so an adapter can pass a
 * layout id as its view type.
 */
package app.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(
    val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    object BindingViewHolderFactory {

        fun create(parent: ViewGroup, @LayoutRes layoutId: Int): BaseViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // bind yields null for a layout that is not a data-binding layout, so the !! throws
            // there.
            val binding = DataBindingUtil.bind<ViewDataBinding>(inflater.inflate(layoutId, parent, false))!!
            return BaseViewHolder(binding)
        }
    }

    companion object {
        const val viewType = 0

        fun create(parent: ViewGroup, @LayoutRes layoutId: Int): BaseViewHolder =
            BindingViewHolderFactory.create(parent, layoutId)
    }
}
