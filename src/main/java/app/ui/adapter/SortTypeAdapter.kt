/*
 * Shows one row of three sort buttons and an optional result count. The buttons reflect the
 * sortType fixed at construction, and taps are reported through onSortChanged.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SortButtonsBindingBase
import app.model.types.SearchSortType
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import com.torlanix.android.R

class SortTypeAdapter(
    val sortType: SearchSortType,
    val onSortChanged: (SearchSortType) -> Unit,
) : ItemListAdapter<Any>() {
    override fun getItemCount() = 1
    override fun getItemViewType(position: Int) = R.layout.list_item_sort_type

    /**
     * A null value hides both the count and its unit, and a new value appears only after the row
     * is bound again.
     */
    var totalCount: Long? = null
    /**
     * While this is false, the rank button shows the rank label and reports Rank; setting it to
     * true switches both the label and the reported type to Score together.
     */
    private val useScoreSort = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with (holder as BaseViewHolder) {
            when (val itemBinding = holder.binding) {
                is SortButtonsBindingBase -> {
                    itemBinding.apply {
                        with (buttonSortRank) {
                            setText(when (useScoreSort) {
                                true -> R.string.sort_type_score
                                else -> R.string.sort_type_rank
                            })
                        }
                        // The current sort's button is checked and disabled, so tapping it cannot
                        // report the same sort again. If sortType is Score, no button is checked
                        // and all three stay enabled.
                        buttonSortNear.isChecked = sortType == SearchSortType.Near
                        buttonSortRank.isChecked = sortType == SearchSortType.Rank
                        buttonSortNew.isChecked = sortType == SearchSortType.New
                        buttonSortNear.isEnabled = sortType != SearchSortType.Near
                        buttonSortRank.isEnabled = sortType != SearchSortType.Rank
                        buttonSortNew.isEnabled = sortType != SearchSortType.New
                        buttonSortNear.setOnClickListener {
                            onSortChanged(SearchSortType.Near)
                        }
                        buttonSortRank.setOnClickListener {
                            onSortChanged(when (useScoreSort) {
                                true -> SearchSortType.Score
                                else -> SearchSortType.Rank
                            })
                        }
                        buttonSortNew.setOnClickListener {
                            onSortChanged(SearchSortType.New)
                        }

                        // Copied to a local so that the text and both visibility checks use a
                        // single read of the mutable property; a count of 0 still shows as "0".
                        val totalCount = totalCount
                        val text = totalCount?.toString()
                        textTotalCount.text = text
                        textTotalCount.visibility = when (totalCount) {
                            null -> View.GONE
                            else -> View.VISIBLE
                        }
                        textTotalCountUnit.visibility = when (totalCount) {
                            null -> View.GONE
                            else -> View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
