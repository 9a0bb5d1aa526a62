/*
 * An adapter of exactly one row. Its view type is the title layout id, which BaseViewHolder.create
 * receives to build the row. Binding sets a fixed string resource.
 */
package umeui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.paging.BaseViewHolder
import com.torlanix.android.R

/**
 * One title row above the point activities.
 */
class UmeHeaderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = 1

    /**
     * Position is ignored, since there is only position 0.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_ume_activities_title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseViewHolder.create(parent, viewType)
    }

    /**
     * Sets the title only when the row's root view is a TextView; any other root stays as it was
     * inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as? TextView)?.setText(R.string.ume_activities_title)
    }
}
