/*
 * Full-screen dialog that searches one shop's menus. It hosts a ShopMenuSelectionFragment in its
 * container and swaps in a new one, with the shop id and keyword under "paging_type", when the
 * view is created and on every change to the search text. A menu picked in the child fragment, or
 * one returned after the container opens MenuEditDialog, is forwarded to the activity if it
 * implements OnMenuSelectedListener. The dialog then closes.
 */
package dalvaria

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.menus.dialog.MenuEditDialog
import com.torlanix.android.R
import com.torlanix.android.model.Menu
import com.torlanix.android.model.MenuSelection
import com.torlanix.android.repository.menus.MenusPagingType
import analytics.applyEdgeToEdge
import app.databinding.SearchHeaderBindingBase as ShopMenuSelectionContainerDialog
import app.viewbinding.viewBinding

open class ShopMenuSelectionDialog : HiltShopMenuSelectionContainerDialog(),
    ShopMenuSelectionFragment.OnMenuSelectedListener,
    MenuEditDialog.Listener {

    private val binding: ShopMenuSelectionContainerDialog by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment.setStyle must run before the dialog is created, so it is called here and
        // not in onViewCreated.
        setupContainer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.header.editText.setHint(R.string.hint_search_menus)
        applyEdgeToEdge(view)

        binding.header.backButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.header.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every keystroke replaces the whole child fragment, so the list restarts for
                    // each keyword. Null text searches with "".
                    loadMenus(keyword = s?.toString() ?: "")
                }
                override fun afterTextChanged(s: Editable?) {}
            }
        )

        binding.container.setOnClickListener {
            MenuEditDialog.newInstance(menu = null, autoOpenMenuSelection = false).show(childFragmentManager, null)
        }

        loadMenus(keyword = "")
    }

    override fun onMenuSelected(menuSelection: MenuSelection, value: String?) {
        (activity as? OnMenuSelectedListener)?.onMenuSelected(menuSelection, value)
        // The activity is told first and then the dialog closes. If the activity lacks the
        // listener, the choice is dropped but the dialog still closes.
        dismiss()
    }

    override fun onMenuUpdated(menu: Menu) {
        (activity as? OnMenuSelectedListener)?.onMenuSelected(menu.toMenuSelection(), value = "")
        dismissAllowingStateLoss()
    }

    interface OnMenuSelectedListener {
        fun onMenuSelected(menuSelection: MenuSelection, value: String?)
    }

    private fun loadMenus(keyword: String) {
        // requireArguments throws when the dialog has no arguments, and a missing "shop_id" key
        // reads as 0.
        val shopId = requireArguments().getLong("shop_id")
        val pagingType = MenusPagingType.ShopMenuSelection(shopId, keyword)

        childFragmentManager.commit {
            val selectionFragment = ShopMenuSelectionFragment().apply {
                arguments = bundleOf("paging_type" to pagingType)
            }

            replace(R.id.container, selectionFragment)
        }
    }

    companion object

    /** The dialog fills the screen, as the search of a shop's menus does. */
    private fun setupContainer() {
        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }
}
