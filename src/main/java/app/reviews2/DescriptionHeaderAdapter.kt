/*
 * Shows a one-row header holding a description, with hashtags, mentions and web links made
 * tappable through the given listener. A button is shown only when the text is longer than its
 * line limit, and tapping it shows the full text.
 */
package app.reviews2

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.android.R
import com.torlanix.android.ui.custome.CustomTextLinksTextView
import app.databinding.DescriptionBinding as ListItemDescriptionHeaderBinding
import app.paging.BaseViewHolder
import textlinks.LinkType
import androidx.core.view.OneShotPreDrawListener as PreDrawListeners

class DescriptionHeaderAdapter(private val linkListener: CustomTextLinksTextView.TextLinkListener, private val detailDescription: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // An empty description gives no row at all.
        return if (detailDescription.isEmpty()) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseViewHolder.create(parent, viewType)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_description_header
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = (holder as BaseViewHolder).binding
        if (item is ListItemDescriptionHeaderBinding) {
            item.linksText.movementMethod = null
            // The one-shot listener runs before the next draw, after layout, when lineCount is
            // known. For example, 5 laid-out lines against maxLines 3 show the button.
            PreDrawListeners.add(item.linksText) {
                item.actionButton.isVisible = item.linksText.lineCount > item.linksText.maxLines
            }
            item.linksText.customTextLinksListener = linkListener
            item.linksText.setTextWithLinks(detailDescription, listOf(LinkType.Hashtag, LinkType.Mention, LinkType.WebLink), null)
            item.actionButton.setOnClickListener {
                // Int.MAX_VALUE removes the limit. Hiding the button stops a second expand.
                item.linksText.maxLines = Int.MAX_VALUE
                item.actionButton.isVisible = false
            }
        }
    }
}
