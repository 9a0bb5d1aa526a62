/*
 * Shows one menu with its shop and reviews, and sends each tap on them to another screen, a dialog
 * or a view-model call. The view model decides what is drawn. Two collectors run only while the
 * screen is started. One pushes the detail model into a menu adapter and a review adapter. The
 * other pushes the network state into an error adapter, and all three adapters are chained in one
 * ConcatAdapter. Review actions and picked photos come back through the two listener interfaces
 * this activity implements, and other screens open it through Navigator.start.
 */
package com.torlanix.android.ui.menus.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import analytics.EdgeToEdgeHelper
import analytics.EventLogger
import analytics.replaceIn
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.torlanix.android.R
import com.torlanix.android.model.AnalyticsEvent
import com.torlanix.android.model.Menu
import com.torlanix.android.model.NetworkState
import com.torlanix.android.model.Review
import com.torlanix.android.model.SarahNavigationType
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.model.SearchType
import com.torlanix.android.model.Shop
import com.torlanix.android.model.TagGroup
import com.torlanix.android.model.User
import com.torlanix.android.model.V4Shop
import com.torlanix.android.ui.drafts.DraftPhotosContainerFragment
import com.torlanix.android.ui.drafts.ImageSelectDialogFragment
import com.torlanix.android.ui.menus.index.DalvaRiaActivity
import com.torlanix.android.ui.reviews.comments.ReviewCommentsActivity
import com.torlanix.android.ui.reviews.index.ReviewsContainerActivity
import com.torlanix.android.ui.search.container.SearchResultsContainerActivity
import com.torlanix.android.ui.shops.ShopMapActivity
import com.torlanix.android.ui.users.detail.UserDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainAppBarBinding as ActivityMenuDetailBinding
import com.torlanix.android.ui.menus.detail.OrderMethodsDialog as ShopInfoFragment
import app.viewbinding.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.menu.detail.MenuDetailUiModel
import app.navigation.fetch.NavigationDialog
import app.paging.ErrorStateAdapter
import reportphoto.ReportPhotoDialog
import app.model.types.DraftEntryPoint

@AndroidEntryPoint
class MenuDetailActivity :
    Hilt_MenuDetailActivity(R.layout.activity_menu_detail),
    MenuDetailActionsDialog.ReviewActionListener,
    DraftPhotosContainerFragment.PhotosSelectionListener {

    private val binding by viewBinding<ActivityMenuDetailBinding>()
    private val viewModel: MenuDetailViewModel by viewModels()

    /**
     * Hilt fills this during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var eventLogger: EventLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EdgeToEdgeHelper.setup(this, binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }

        // The button is visible only while reviews exist. It passes the ids of the reviews loaded
        // now, in list order, together with this menu's id.
        binding.buttonMore.setOnClickListener {
            val reviews = viewModel.detailStateFlow.value.reviews
            val ids = ArrayList(reviews.map { it.id })
            ReviewsActivity.Navigator.navigate(this, ids, viewModel.menuId)
        }

        // RecyclerView with ConcatAdapter
        binding.recyclerView.apply {
            // The adapters are chained in this order. The menu header comes first, the reviews
            // follow, and the error or loading row sits at the end.
            val menuAdapter = MenuDetailAdapter(
                object : MenuDetailAdapter.MenuDetailListener {
                    override fun onOrderClick(
                        shop: Shop,
                        menu: Menu
                    ) {
                        // The photo picker is tagged with the menu-detail entry point, and the tap
                        // is logged. Nothing from the shop or menu is passed to the picker.
                        ImageSelectDialogFragment
                            .newInstance(DraftEntryPoint.MenuDetail)
                            .show(supportFragmentManager, null)
                        eventLogger.log(AnalyticsEvent.No92, null)
                    }

                    override fun onShopClick(shop: Shop) {
                        // The shop is converted to V4Shop and handed over under the "shop" extra.
                        val v4 = V4Shop.from(shop)
                        val intent =
                            Intent(this@MenuDetailActivity, DalvaRiaActivity::class.java)
                                .apply {
                                    putExtra("shop", v4)
                                }
                        startActivity(intent)
                    }

                    override fun onShopInfoClick(shop: Shop) {
                        val shopId = shop.id
                        // Only the shop id travels to the dialog, under "shop_id".
                        val fragment =
                            ShopInfoFragment()
                                .apply {
                                    arguments =
                                        bundleOf(
                                            "shop_id" to shopId
                                        )
                                }
                        fragment.show(supportFragmentManager, null)
                    }

                    override fun onShopMapClick(shop: Shop) {
                        // A shop without coordinates ignores the tap. The map screen receives the
                        // shop as a Gson JSON string, not as a parcelable object.
                        if (shop.latLng() != null) {
                            val intent =
                                Intent(
                                    this@MenuDetailActivity,
                                    ShopMapActivity::class.java
                                ).apply {
                                    putExtra("shop", Gson().toJson(shop))
                                }
                            startActivity(intent)
                        }
                    }

                    override fun onShopCallClick(shop: Shop) {
                        // A shop with no phone number ignores the tap. ACTION_DIAL opens the
                        // dialer with the number filled in but does not place the call, so no call
                        // permission is involved.
                        val tel = shop.tel ?: return
                        val intent =
                            Intent(Intent.ACTION_DIAL, "tel:$tel".toUri()).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        startActivity(intent)
                    }

                    override fun onTagGroupClick(tagGroup: TagGroup) {
                        // The search combines the user's current location with the tag group. A
                        // tag group with a null name sends an empty string, and its id is sent as
                        // text.
                        val queries =
                            listOf(
                                SearchQuery.createCurrentLocationQuery(this@MenuDetailActivity),
                                SearchQuery.createTagGroupQuery(
                                    tagGroup.name ?: "",
                                    tagGroup.id.toString()
                                )
                            )
                        SearchResultsContainerActivity.Starter.start(
                            this@MenuDetailActivity,
                            SearchType.Menus,
                            queries,
                            null
                        )
                    }
                }
            )

            val reviewAdapter =
                ReviewAdapter(
                    object : ReviewAdapter.ReviewListener {
                        override fun onHashtagClick(hashtag: String) {
                            // The review list opens for this hashtag, and its title comes from the
                            // query built for it.
                            val query = SearchQuery.createHashtagQuery(hashtag)
                            ReviewsContainerActivity.start(
                                this@MenuDetailActivity,
                                query.title,
                                listOf(query)
                            )
                        }

                        override fun onCommentClick(review: Review) {
                            // Nothing happens until the menu has loaded. After that, the review is
                            // copied with the loaded menu attached, so the comments screen
                            // receives both together.
                            val menu =
                                viewModel.detailStateFlow
                                    .value
                                    .menu ?: return
                            val newReview = review.copy(menu = menu)
                            ReviewCommentsActivity.Starter.start(
                                this@MenuDetailActivity,
                                newReview
                            )
                        }

                        /**
                         * A tap on a review opens its actions: fixes to the shop or menu, sharing,
                         * and editing, deleting or reporting the review.
                         */
                        override fun onReviewClick(review: Review) {
                            // Nothing happens until the menu has loaded. The dialog receives the
                            // menu, the review and the current user id under "my_id".
                            val menu = viewModel.detailStateFlow.value.menu ?: return
                            MenuDetailActionsDialog().apply {
                                arguments = bundleOf(
                                    "menu" to menu,
                                    "review" to review,
                                    "my_id" to viewModel.currentUserId
                                )
                            }.show(supportFragmentManager, null)
                        }

                        override fun onUserClick(user: User) {
                            UserDetailActivity.Launcher.launch(
                                this@MenuDetailActivity,
                                user.id
                            )
                        }

                        override fun onLikeClick(review: Review) {
                            // The like is shown before the request runs. The toggled review
                            // replaces the entry with the same id in the list read here, and that
                            // list is written into the state. For example, if review 7 was
                            // unliked, it shows as liked at once. updateLike then gets the review
                            // and the list as it was before the toggle.
                            val v = viewModel
                            val rs = v.detailState
                            val old = rs.value.reviews
                            val new =
                                replaceIn(review.toggleLike(), old) { it.id == review.id }

                            var cur: MenuDetailUiModel
                            // compareAndSet retries whenever another write lands between the read
                            // and the write. Because new was built once before the loop, each
                            // retry keeps the latest values of the other fields but always writes
                            // this same review list.
                            do {
                                cur = rs.value
                            } while (!rs.compareAndSet(cur, cur.copy(reviews = new)))

                            // The request runs in the view model's scope. It is therefore tied to
                            // the view model's life rather than to this activity's lifecycle
                            // scope.
                            v.viewModelScope.launch {
                                v.updateLike(review, old)
                            }
                        }
                    }
                )

            val errorAdapter =
                ErrorStateAdapter {
                    // A retry sets the state to Loading, whatever it held before, and only then
                    // calls fetch. This switches the error row to its loading state straight away.
                    val v = viewModel
                    val ns = v.networkState
                    var cur: NetworkState
                    do {
                        cur = ns.value
                    } while (!ns.compareAndSet(cur, NetworkState.Loading))
                    v.fetch()
                }

            adapter =
                ConcatAdapter(
                    menuAdapter,
                    reviewAdapter,
                    errorAdapter
                )
        }

        binding.buttonFirst.setOnClickListener {
            // The checked state is not set here. It follows menu.clipped from the next model the
            // collector receives.
            viewModel.toggleClip()
        }

        lifecycleScope.launch {
            // Both collectors run only between start and stop, and they begin collecting again
            // each time the screen is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.detailStateFlow.collect { uiModel ->

                        val menu = uiModel.menu
                        // The title is empty while no menu is loaded. A null or empty menu name
                        // falls back to the no_menu_name string.
                        binding.toolbar.title =
                            if (menu == null) {
                                ""
                            } else {
                                menu.name.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.no_menu_name)
                            }
                        binding.toolbar.subtitle = menu?.shop?.name
                        binding.buttonMore.isVisible = uiModel.reviews.isNotEmpty()

                        // Adapters are found by their type inside the ConcatAdapter. If no adapter
                        // of that type is found, the lookup yields null and the update is skipped.
                        val menuAdapter =
                            binding.recyclerView.adapter.let {
                                if (it is ConcatAdapter) {
                                    it.adapters.firstOrNull {
                                        it is MenuDetailAdapter
                                    }
                                        as MenuDetailAdapter?
                                } else {
                                    it as? MenuDetailAdapter
                                }
                            }
                        // The menu adapter gets exactly one item, the whole UI model, once a menu
                        // exists. Before that it gets no items.
                        menuAdapter?.setItems(
                            if (uiModel.menu != null) {
                                listOf(uiModel)
                            } else {
                                emptyList()
                            }
                        )

                        val reviewAdapter =
                            binding.recyclerView.adapter.let {
                                if (it is ConcatAdapter) {
                                    it.adapters.firstOrNull {
                                        it is ReviewAdapter
                                    }
                                        as ReviewAdapter?
                                } else {
                                    it as? ReviewAdapter
                                }
                            }
                        // The review adapter always receives the full current list, including an
                        // empty one.
                        reviewAdapter?.setItems(uiModel.reviews)

                        // A null menu or a null clipped value both leave the button unchecked.
                        binding.buttonFirst.isChecked = menu?.clipped == true
                    }
                }

                launch {
                    viewModel.networkStateFlow.collect { networkState ->
                        val errorAdapter =
                            binding.recyclerView.adapter.let {
                                if (it is ConcatAdapter) {
                                    it.adapters.firstOrNull {
                                        it is ErrorStateAdapter
                                    }
                                        as ErrorStateAdapter?
                                } else {
                                    it as? ErrorStateAdapter
                                }
                            }
                        // The error row is updated for each network state, so loading, error and
                        // idle all pass through here.
                        errorAdapter?.setState(networkState)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A fetch starts only from Idle. Any other state, such as Loading, skips it on resume, and
        // recovery after an error goes through the retry row.
        if (viewModel.networkState.value is NetworkState.Idle) {
            viewModel.fetch()
        }
    }

    // region MenuDetailActionsDialog.ReviewActionListener

    override fun editReview(reviewId: Long) {
        // Editing is handed to NavigationDialog with only the review id.
        val navigationType =
            SarahNavigationType.ReviewEdit(
                reviewId
            )
        NavigationDialog.newInstance(navigationType).show(
            supportFragmentManager,
            null
        )
    }

    override fun deleteReview(reviewId: Long) {
        // The review is deleted only after the user confirms. Cancel just closes the dialog.
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.message_are_you_sure_to_delete)
            .setPositiveButton(R.string.delete) { _, _ ->
                viewModel.deleteReview(reviewId)
            }.setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun reportReview(reviewId: Long) {
        // The report dialog receives only the review id, under "review_id".
        ReportPhotoDialog()
            .apply {
                arguments = bundleOf("review_id" to reviewId)
            }.show(supportFragmentManager, null)
    }

    // endregion MenuDetailActionsDialog.ReviewActionListener

    override fun onPhotosSelected(checkedUris: List<Uri>) {
        // Each guard returns silently. The method stops if the menu has not loaded, if the menu
        // has no shop, or if the selection is empty. Only the first selected uri is used to start
        // the review, and the rest are dropped. The uri guard runs while the arguments are
        // evaluated, before any dialog is created.
        val menu = viewModel.detailStateFlow.value.menu ?: return
        val shop = menu.shop ?: return
        NavigationDialog
            .newInstance(
                SarahNavigationType.ReviewCreate(
                    checkedUris.firstOrNull() ?: return,
                    shop,
                    menu
                )
            ).show(supportFragmentManager, null)
    }

    companion object Navigator {
        fun start(
            activity: FragmentActivity,
            menuId: Long,
            review: Review?
        ) {
            // The menu id goes under "menu_id" and the optional review under "review". This class
            // never reads either extra itself.
            val intent = Intent(activity, MenuDetailActivity::class.java)
            intent.putExtra("menu_id", menuId)
            intent.putExtra("review", review)
            activity.startActivity(intent)
        }
    }
}
