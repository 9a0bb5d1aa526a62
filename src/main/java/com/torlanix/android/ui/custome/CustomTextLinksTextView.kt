/*
 * Renders a string with bold, clickable regions wherever a given link type's regex matches,
 * optionally preceded by a colored star and a rating. setTextWithLinks builds a SpannableString
 * and attaches a LinkClickableSpan plus a bold span to each match. It then prepends the rating and
 * sets the result as the text. Taps travel from the span back to customTextLinksListener on this
 * view, and they respond only once a caller installs a movement method such as LinkMovementMethod.
 */
package com.torlanix.android.ui.custome

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.torlanix.android.R
import java.util.regex.Pattern
import textlinks.LinkType

class CustomTextLinksTextView : AppCompatTextView {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * LinkClickableSpan calls one of these with the matched text, choosing the method by its link
     * type.
     */
    interface TextLinkListener {
        fun onMentionClicked(text: String)
        fun onUrlClicked(text: String)
        fun onHashtagClicked(text: String)
    }

    /**
     * The spans read this at click time, so it can be set after the text; while null, link taps do
     * nothing.
     */
    var customTextLinksListener: TextLinkListener? = null


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setTextWithLinks(text: String, linkTypeList: List<LinkType>, rating: Float?) {
        val spannableString = SpannableString(text)
        // Each type scans the whole original text on its own, so matches from different types may
        // overlap and both sets of spans apply.
        for (linkType in linkTypeList) {
            try {
                // The pattern is compiled on every call; if compiling or matching throws, the
                // catch below skips only this type.
                val matcher = Pattern.compile(linkType.pattern).matcher(text)
                while (matcher.find()) {
                    val group = matcher.group()
                    val spanStart = matcher.start()
                    val spanEnd = matcher.end()
                    // Offsets refer to the link text alone; for example, a match at 5 to 12 is
                    // shifted by the rating length once the rating is concatenated in front.
                    spannableString.setSpan(
                        LinkClickableSpan(linkType, group, this),
                        spanStart,
                        spanEnd,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    spannableString.setSpan(boldSpan, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            } catch (e: Exception) {
                // A link type that fails to match is skipped
            }
        }

        var finalText: CharSequence = spannableString

        if (rating != null) {
            // For example, 4.5f gives "★ 4.5 " (six characters), and because a Float always prints
            // a decimal, 4f shows as "4.0".
            val ratingText = "★ $rating "
            val ratingSpannable = SpannableString(ratingText)
            val color = ContextCompat.getColor(context, R.color.star)
            // Range 0 to 1 colors only the star character.
            ratingSpannable.setSpan(
                ForegroundColorSpan(color),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            ratingSpannable.setSpan(
                StyleSpan(Typeface.BOLD), 0, ratingText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)


            // TextUtils.concat keeps the spans of both parts and offsets the link spans by the
            // rating's length.
            finalText = TextUtils.concat(ratingSpannable, spannableString)
        }
        setText(finalText)
    }
}
