package app.paging

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ItemListAdapter<T>(initialItems: List<T> = emptyList()) :
    RecyclerView.Adapter<BaseViewHolder>() {
    val items = ArrayList<T>()

    init {

        items.addAll(initialItems)
    }

    override fun getItemCount() = items.size

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder.create(parent, viewType)
    }


    /**
     * Replaces the whole backing list and redraws every row, with no per-item diffing.
     */
    open fun setItems(items: List<T>) {

        this.items.clear()
        this.items.addAll(items)

        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }
}
