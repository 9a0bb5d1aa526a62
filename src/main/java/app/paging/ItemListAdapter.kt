package app.paging

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ItemListAdapter<T>(initialItems: List<T> = emptyList()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<T>()

    init {

        items.addAll(initialItems)
    }

    override fun getItemCount() = items.size

    /**
     * The row's layout, which is also its view type; rows whose adapter overrides getItemViewType
     * instead keep RecyclerView's default here.
     */
    open fun getItemLayout(position: Int): Int = super.getItemViewType(position)

    override fun getItemViewType(position: Int): Int = getItemLayout(position)

    /**
     * Adapters may bind through the BaseViewHolder that onCreateViewHolder makes instead.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder as BaseViewHolder, position)

    open fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    }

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
