/*
 * Shows a bottom sheet of actions for one review of a menu, built from the "menu", "review" and
 * "my_id" arguments. The list starts with the shop-info, menu-info and share actions. It then adds
 * edit and delete when the review's author id equals "my_id", or report otherwise. Each tap runs
 * its action in the adapter callback and then dismisses the sheet, and review actions go to the
 * host activity through ReviewActionListener.
 */
package com.torlanix.android.ui.menus.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlanix.android.R
import app.databinding.RecyclerBaseBinding as DialogMenuDetailActionsBinding
import com.torlanix.android.model.Menu
import com.torlanix.android.model.Review
import app.paging.DividerItemDecoration
import app.viewbinding.viewBinding
import app.menu.detail.MenuActionAdapter
import app.model.types.PostAction
import utils.Analytics

class MenuDetailActionsDialog :
    BottomSheetDialogFragment() {
    /**
     * Implemented by the host activity; the dialog passes the review's id, and nothing is called
     * when the activity does not implement it.
     */
    interface ReviewActionListener {
        fun editReview(id: Long)
        fun deleteReview(id: Long)
        fun reportReview(id: Long)
    }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_menu_detail_actions, container, false)
    }

    private val binding: DialogMenuDetailActionsBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // The caller must put "menu", "review" and "my_id" in the arguments; a missing menu or
        // review, or a menu without a shop, throws here before the list is set up.
        val menu = BundleCompat.getParcelable(requireArguments(), "menu", Menu::class.java)
            ?: throw IllegalArgumentException("SET MENU")
        val shop = menu.shop ?: throw RuntimeException("NO SHOP DATA")
        val review = BundleCompat.getParcelable(requireArguments(), "review", Review::class.java)
            ?: throw IllegalArgumentException("SET REVIEW")
        // A review with no user compares null to a Long, so it counts as someone else's and gets
        // the report action.
        val isMyReview = review.user?.id == requireArguments().getLong("my_id")
        // An own review gives five actions in this order, anyone else's gives four.
        val actions = arrayListOf(
            PostAction.ModifyShopInfo,
            PostAction.ModifyMenuInfo,
            PostAction.Share
        ).apply {

            if (isMyReview) {
                add(PostAction.EditReview)
                add(PostAction.DeleteReview)
            } else {
                add(PostAction.Report)
            }
        }

        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext()))
        binding.recyclerView.adapter = MenuActionAdapter(actions) {
            when (it) {
                PostAction.ModifyShopInfo -> {
                    // The message parameter holds the shop's id and name ending in a newline; the
                    // menu-info case below appends a menu line after the same shop line.
                    val shopLog = "店舗:[${shop.id},${shop.name}]\n"
                    "https://app.example/contacts/new?type=shop&message=$shopLog".let {
                        Analytics.openUrl(requireActivity(), it)
                    }
                }

                PostAction.ModifyMenuInfo -> {
                    val shopLog = "店舗:[${shop.id},${shop.name}]\n"
                    val menuLog = "メニュー:[${menu.id},${menu.name}]\n"
                    "https://app.example/contacts/new?type=menu&message=$shopLog$menuLog".let {
                        Analytics.openUrl(requireActivity(), it)
                    }
                }
                PostAction.Share -> {
                    // With no menu name the shared text starts with the shop name alone, or is
                    // empty when that is null too; with menu A at shop B it starts with A(B),
                    // followed by the menu link.
                    val name = if (menu.name.isNullOrEmpty()) shop.name ?: ""
                    else "${menu.name}(${shop.name})"
                    val url = "https://app.example/menus/${menu.id}"
                    "$name\n$url".let { Analytics.shareText(requireActivity(), it) }
                }
                PostAction.EditReview -> {
                    (activity as? ReviewActionListener)?.editReview(review.id)
                }
                PostAction.DeleteReview -> {
                    (activity as? ReviewActionListener)?.deleteReview(review.id)
                }
                PostAction.Report -> {
                    (activity as? ReviewActionListener)?.reportReview(review.id)
                }
            }

            // Runs after every action, including review actions that no listener received.
            dismiss()
        }
    }
}
