/*
 * Binds a list of hashtags into rows that all use the layout passed in, and chooses what to fill
 * from the binding type that layout produces. Every kind of row shows "#name". The two-text and
 * toggle rows add the formatted review count, and the toggle and check-box rows mirror followed.
 * Taps on the toggle, button and check-box rows pass the row's hashtag to onItemFollowClick.
 */
package adapters

import androidx.annotation.LayoutRes
import app.databinding.ButtonBinding2
import app.databinding.CheckBoxBinding
import app.databinding.ToggleBinding
import app.databinding.TwoTextBinding
import analytics.formatCount
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import com.torlanix.android.R
import com.torlanix.android.model.Hashtag

/**
 * Hashtags offered for picking, every row in the one layout given; a tap on a row hands its
 * hashtag to onItemFollowClick. The row shows "#name", with the review count and the followed
 * state where the layout has room for them.
 */
class CandidateHashtagAdapter(
    @LayoutRes val layoutResId: Int,
    val onItemFollowClick: (Hashtag) -> Unit
) : ItemListAdapter<Hashtag>() {

    /**
     * Every position returns the same layout, so one adapter never mixes row kinds.
     */
    override fun getItemLayout(position: Int): Int = layoutResId

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val hashtag = items[position]
        val label = "#${hashtag.name}"
        // The when has no else branch, so a layout whose binding is none of these four is left
        // unbound.
        when (val binding = holder.binding) {
            is TwoTextBinding -> {
                binding.textName.text = label
                binding.textPostCount.text = hashtag.reviewsCount.formatCount() +
                    holder.itemView.context.getString(R.string.reviews)
                // A recycled row may have been made unclickable by its last tap.
                binding.root.isClickable = true
                binding.root.setOnClickListener(HashtagItemClickListener(binding, this, hashtag))
            }
            is ToggleBinding -> {
                binding.firstText.text = label
                binding.secondText.text = hashtag.reviewsCount.formatCount() +
                    holder.itemView.context.getString(R.string.reviews)
                // Taps are caught with click listeners, not checked-change listeners, so setting
                // isChecked on a recycled row never reports a tap.
                binding.toggle.isChecked = hashtag.followed
                binding.toggle.setOnClickListener { onItemFollowClick(hashtag) }
                // Tapping the row or the toggle itself has the same effect.
                binding.root.setOnClickListener { onItemFollowClick(hashtag) }
            }
            is ButtonBinding2 -> {
                binding.button.text = label
                binding.button.setOnClickListener { onItemFollowClick(hashtag) }
            }
            is CheckBoxBinding -> {
                binding.checkBox.text = label
                binding.checkBox.isChecked = hashtag.followed
                binding.checkBox.setOnClickListener { onItemFollowClick(hashtag) }
            }
        }
    }
}
