/*
 * A click span that CustomTextLinksTextView places on each match. On a tap it passes the matched
 * text to the owning view's listener, removing the marker characters for hashtags and mentions. It
 * draws in the link color without an underline.
 */
package com.torlanix.android.ui.custome

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import textlinks.LinkType

class LinkClickableSpan(
    val linkType: LinkType,
    val linkText: String,
    val textView: CustomTextLinksTextView
) : ClickableSpan() {

    override fun onClick(view: View) {
        when (linkType) {
            LinkType.Hashtag -> {
                // Removes every '#' or '＃' anywhere in the text, not only a leading one, so "#tag"
                // becomes "tag".
                textView.customTextLinksListener?.onHashtagClicked(linkText.filterNot { it == '#' || it == '＃' })
            }
            LinkType.Mention -> {
                textView.customTextLinksListener?.onMentionClicked(linkText.filterNot { it == '@' })
            }
            LinkType.URL -> {
                textView.customTextLinksListener?.onUrlClicked(linkText)
            }
        }
        // Runs after every link type and returns the text view's scroll to the top-left.
        textView.scrollTo(0,0)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Keeps the color set by super and turns off only the underline.
        ds.isUnderlineText = false
    }
}
