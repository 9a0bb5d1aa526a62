/*
 * Binds Hashtag rows in one of two layouts, chosen for the whole list by isCandidate. Taps go to
 * HashtagActionListener through click-listener objects that carry this adapter, an action number
 * and the row's hashtag. onBindViewHolder picks its branch from the holder's binding type, so each
 * layout must inflate to the binding class its branch checks. A holder with any other binding is
 * left unbound.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ToggleBinding
import app.databinding.TwoTextBinding2
import analytics.formatCount
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import app.ui.adapters.ActionClickListener
import app.ui.adapters.SecondaryClickListener
import com.torlanix.android.R
import com.torlanix.android.model.Hashtag

class CandidateHashtagAdapter2(
    val isCandidate: Boolean,
    val listener: HashtagActionListener
) : ItemListAdapter<Hashtag>() {

    /**
     * Every position returns the same layout id, so one list never mixes the two row styles. The
     * id also serves as the view type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isCandidate) {
            R.layout.list_item_candidate_hashtag_2
        } else {
            R.layout.list_item_following_hashtag
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val base = holder as BaseViewHolder
        val binding = base.binding
        (binding as? ToggleBinding)?.let { toggleBinding ->
            val hashtag = items[position]
            toggleBinding.firstText.text = "#${hashtag.name}"
            val reviewsText = base.itemView.context.getString(R.string.reviews)
            val reviewText = hashtag.reviewsCount.formatCount() + reviewsText
            toggleBinding.secondText.text = reviewText
            // A null me or a null followed value both leave the toggle unchecked.
            val followed = hashtag.me?.followed == true
            toggleBinding.toggle.run {
                isChecked = followed
                // Kind 0 makes DispatchClickListener call listener.onHashtagFollow with this
                // hashtag.
                setOnClickListener(DispatchClickListener(this@CandidateHashtagAdapter2, 0, hashtag))
            }
            toggleBinding.root.setOnClickListener(ActionClickListener(this@CandidateHashtagAdapter2, 1, hashtag))
        }
        (binding as? TwoTextBinding2)?.let { twoTextBinding ->
            val hashtag = items[position]
            twoTextBinding.firstText.text = "#${hashtag.name}"
            val secondText = hashtag.reviewsCount.formatCount()
            twoTextBinding.secondText.text = secondText
            twoTextBinding.root.setOnClickListener(SecondaryClickListener(this@CandidateHashtagAdapter2, 1, hashtag))
        }
    }

    interface HashtagActionListener {
        fun onHashtagSelect(hashtag: Hashtag)
        fun onHashtagFollow(hashtag: Hashtag)
    }
}
