/*
 * Lets the delete key remove chosen search chips in two steps: the first release marks the last
 * chip, and the next release removes the marked chip and clears the mark. It reads and writes the
 * dialog view model's search state directly.
 */
package search.suggest

import android.view.KeyEvent
import android.view.View
import kotlinx.coroutines.flow.update

class ChosenItemsBackspaceListener(
    private val dialog: SearchConditionsDialog
): View.OnKeyListener {
    /**
     * Always returns false, so the key event is never consumed and still reaches the view it was
     * sent to.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Acts only on key release, so a press-and-release pair counts once.
        if (event.action == KeyEvent.ACTION_UP &&
            keyCode == KeyEvent.KEYCODE_DEL
        ) {
            with(dialog.viewModel) {
                val chosenItems = searchUiState.value.chosenItems
                // With no chosen items there is nothing to mark or remove.
                if (chosenItems.isNotEmpty()) {
                    val selectedChosenItem = searchUiState.value.selectedChosenItem
                    // The mark counts only while it is still in the list. If it has gone, the else
                    // branch re-marks the current last item.
                    if (selectedChosenItem != null && chosenItems.contains(selectedChosenItem)) {
                        //もしユーザー口コミをすでに選択しているなら何もせず次のキーアップを待つ
                        if (selectedChosenItem.type == "user_reviews") return false
                        //もし選択されているインテントがすでにあるなら
                        val newChosenItems = chosenItems.filter { it != selectedChosenItem }
                        //削除して空にする
                        mutableSearchUiState.update { it.copy(chosenItems = newChosenItems, selectedChosenItem = null) }
                    } else {
                        //なければ最後の要素をマークする
                        mutableSearchUiState.update { it.copy(selectedChosenItem = chosenItems.last()) }
                    }
                }
            }
        }
        return false
    }
}
