/*
 * Callback that writes a selected index into the adapter's `pagePosition`.
 */
package app.menu.detail

import com.torlanix.android.ui.menus.detail.MenuDetailAdapter

internal class SelectedIndexSetter(
        private val holder: MenuDetailAdapter
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        holder.pagePosition = index
    }
}
