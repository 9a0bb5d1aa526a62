/*
 * Shows user awards as a list of banner images and binds each row's image view to that award's
 * banner URL.
 */
package app.brarivia

import analytics.loadImage
import com.torlanix.android.R
import com.torlanix.android.model.UserAward
import app.databinding.ImageBindingBase
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter

class UserAwardAdapter : ItemListAdapter<UserAward>() {
    /**
     * Every row uses the same header layout as its view type, whatever its position.
     */
    override fun getItemViewType(position: Int) = R.layout.list_item_user_award_header

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.binding
        // A row whose binding is not an ImageBindingBase is left unbound.
        if (binding is ImageBindingBase) {
            val award = items[position]
            binding.imageView.loadImage(award.bannerUrl)
        }
    }
}
