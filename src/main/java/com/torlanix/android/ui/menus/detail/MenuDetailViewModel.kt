/*
 * Holds the state of a menu's detail screen: the menu, its reviews and other menu images in one
 * StateFlow, plus a separate network state. A review passed in saved state seeds the first state,
 * so that menu and review are present before loading. Init starts fetch, which loads the menu and
 * reviews together, puts the passed review first and marks the network state Idle. After a load,
 * promptForShop may start loading the shop's other menu images. Clip and delete change the state
 * at once and send their requests in viewModelScope.
 */
package com.torlanix.android.ui.menus.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlanix.android.model.NetworkState
import com.torlanix.android.model.Review
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.menu.MenuRepository
import app.menu.detail.clipToggleCoroutine
import app.menu.detail.likeToggleCoroutine
import app.menu.detail.MenuDetailUiModel
import app.menu.detail.menuImagesUpdateCoroutine as MenuImagesUpdateCoroutine
import app.prefs.AppPreferences
import app.review.ReviewsRepository
import app.review.V4ReviewsRepository
import analytics.ErrorDialogs

class MenuDetailViewModel(
    val menusRepository: MenuRepository,
    val reviewsRepository: ReviewsRepository,
    val v4ReviewsRepository: V4ReviewsRepository,
    prefsRepository: AppPreferences,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val currentUserId: Long = prefsRepository.myId
    /**
     * Required; construction throws when the saved state has no "menu_id".
     */
    val menuId: Long = savedStateHandle["menu_id"]
        ?: throw IllegalArgumentException("SET MENU_ID")
    private val review: Review? = savedStateHandle["review"]

    private val _networkState = MutableStateFlow<NetworkState>(NetworkState.Loading)
    val networkStateFlow = _networkState.asStateFlow()

    private val _detailState = MutableStateFlow(
        MenuDetailUiModel(
            menu = review?.menu,
            reviews = review?.let { listOf(it) } ?: emptyList(),
            otherMenuImages = emptyList()
        )
    )
    val detailStateFlow = _detailState.asStateFlow()


    init {
        fetch()
    }

    fun fetch() {
        viewModelScope.launch {

            try {

                // combine collects both single-emission flows concurrently, so the two requests
                // run in parallel and first() resumes once each has emitted; a failure in either
                // reaches the catch below.
                val combine = flow { emit(menusRepository.getMenu(menuId)) }.combine(
                    flow { emit(reviewsRepository.getMenuReviews(menuId, 1, 99)) }) { menu, reviews -> menu to reviews }

                val (menu, v3Reviews) = combine.first()

                val reviews = v3Reviews.toMutableList()

                // Move the review passed in to the top of the list
                review?.let { rev ->
                    val r = v3Reviews.firstOrNull { rev.id == it.id }
                    r?.let {
                        reviews.remove(it)
                        reviews.add(0, it)
                    }
                }

                _detailState.update {
                    // copy keeps otherMenuImages, so images already loaded survive a refetch.
                    it.copy(menu = menu, reviews = reviews)
                }
                _networkState.update { NetworkState.Idle }

                promptForShop(this@MenuDetailViewModel)

            } catch (t: Exception) {
                val current = _networkState.value
                // Once any fetch has succeeded, later failures leave the Idle state and the loaded
                // content as they are.
                if (current is NetworkState.Idle) return@launch
                _networkState.update { NetworkState.Error(t) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun promptForShop(model: MenuDetailViewModel) {

            val menu = model.detailStateFlow.value.menu
            // Skips when images are already present, when there is no menu or shop yet, or when
            // the shop's original menu count is below 2, with null counted as 0; a count of 2 or
            // more starts the load.
            if (model.detailStateFlow.value.otherMenuImages.isNotEmpty()) return
            val shop = menu?.shop ?: return
            if ((shop.menusCount?.original ?: 0L) < 2L) return

            model.viewModelScope.launch(ErrorDialogs.exceptionHandler()) {
                MenuImagesUpdateCoroutine(model, shop)
            }
        }
    }

    /**
     * These expose the mutable flows themselves, unlike the read-only *Flow properties, so code
     * holding this model can write the state.
     */
    val detailState get() = _detailState

    val networkState get() = _networkState

    /**
     * Sends the like or unlike of the review as it was tapped; on failure the reviews go back to
     * the list given, as it was before the tap.
     */
    suspend fun updateLike(review: Review, reviews: List<Review>) {
        likeToggleCoroutine(review, this, reviews)
    }

    /**
     * Flips the menu's clip at once and sends the clip or unclip; on failure the menu goes back.
     * Nothing happens before the menu has loaded.
     */
    fun toggleClip() {
        val menu = _detailState.value.menu ?: return
        _detailState.update { it.copy(menu = menu.toggleClip()) }
        viewModelScope.launch {
            clipToggleCoroutine(menu, this@MenuDetailViewModel)
        }
    }

    /**
     * Removes one's own review from the list at once and deletes it on the server; on failure the
     * list goes back as it was.
     */
    fun deleteReview(reviewId: Long) {
        // Snapshot taken before the removal; on failure this exact list is written back, which
        // drops any other change made to reviews in the meantime.
        val reviews = _detailState.value.reviews
        _detailState.update { it.copy(reviews = reviews.filter { review -> review.id != reviewId }) }
        viewModelScope.launch {
            @Suppress("TooGenericExceptionCaught")
            try {
                v4ReviewsRepository.deleteReview(reviewId)
            } catch (e: Exception) {
                _detailState.update { it.copy(reviews = reviews) }
            }
        }
    }
}
