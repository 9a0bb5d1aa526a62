/*
 * Looks for ClickableSpan objects across the whole of a TextView's text.
 */
package analytics

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView

/**
 * True when the shown text carries a clickable link span.
 */
fun TextView.hasLinks(): Boolean {
    // Plain String text is not Spanned, so it reports no links.
    val spanned = text as? Spanned ?: return false
    return spanned.getSpans(0, spanned.length, ClickableSpan::class.java).isNotEmpty()
}
