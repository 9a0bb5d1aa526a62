/*
 * Waits 100 ms, then scrolls the dialog's scroll view fully right, requests a new layout of the
 * chip wrap and moves focus to the keyword field.
 */
package search.suggest

import android.view.View
import kotlinx.coroutines.delay

suspend fun SearchConditionsDialog.updateUiScrollCoroutine() {
    delay(100)
    binding.scroll.fullScroll(View.FOCUS_RIGHT)
    binding.chips2Wrap.requestLayout()
    binding.editKeyword.requestFocus()
}
