/*
 * Handles a hashtag row tap by making the binding's root unclickable, then passing the hashtag to
 * the adapter's onItemFollowClick.
 */
package adapters

import android.view.View
import app.databinding.TwoTextBinding
import com.torlanix.android.model.Hashtag

class HashtagItemClickListener(
    val binding: TwoTextBinding,
    val adapterState: CandidateHashtagAdapter,
    val hashtag: Hashtag
) : View.OnClickListener {

    override fun onClick(view: View) {
        binding.root.isClickable = false
        adapterState.onItemFollowClick(hashtag)
    }
}
