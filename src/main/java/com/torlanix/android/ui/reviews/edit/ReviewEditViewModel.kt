/*
 * Keeps the review being edited as one UI model, read from the SavedStateHandle under "ui_model"
 * and written back there after every change. Each edit method replaces the model and calls
 * scheduleAutoSave, which cancels the running save and starts a new draft PATCH. The suggestions
 * use case shares the current model and refetches shop, menu or hashtag suggestions as the shop or
 * menu is picked or cleared. Posting, or saving a published review, goes through
 * sendUpdateRequest. Progress reaches the screen through isSaving, saveStatus and updateRequest.
 */
package com.torlanix.android.ui.reviews.edit

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.hashtags.HashtagsRepository
import app.location.LocationRepository
import app.menu.MenuRepository
import app.review.V4ReviewsRepository
import app.domain.ReviewEditSuggestionsUseCase
import app.model.types.PublishedState
import app.users.UsersRepository
import com.torlanix.android.model.MenuSelection
import com.torlanix.android.model.ReviewEditUiModel
import com.torlanix.android.model.SaveState
import com.torlanix.android.model.ShopSelection
import com.torlanix.android.model.UpdateRequestState
import analytics.ExceptionHandler
import shops.repository.ShopsRepository
import android.net.Uri
import app.domain.UpdatePopupHashtags
import com.torlanix.android.model.ReviewEditPhoto
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger2

class ReviewEditViewModel(
	private val application: Application,
	private val reviewsRepository: V4ReviewsRepository,
	private val usersRepository: UsersRepository,
	hashtagsRepository: HashtagsRepository,
	shopsRepository: ShopsRepository,
	menusRepository: MenuRepository,
	locationRepository: LocationRepository,
	private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

	private var savedReviewId: Long? = null

	private val _isSaving = MutableStateFlow(false)
	val isSaving = _isSaving.asStateFlow()

	/**
	 * Idle until sendUpdateRequest sets Loading and then Success or Error; setUpdateRequestState
	 * lets the screen put it back.
	 */
	private val _updateRequestState = MutableStateFlow<UpdateRequestState<Any?>>(UpdateRequestState.Idle)
	val updateRequest = _updateRequestState.asStateFlow()

	/**
	 * Built on viewModelScope, so its fetches end when the ViewModel is cleared; its uiModel is
	 * kept current by the collector in init.
	 */
	private val editor = ReviewEditSuggestionsUseCase(
		viewModelScope,
		hashtagsRepository,
		shopsRepository,
		menusRepository,
		locationRepository
	)
	val suggestionsFlow = editor.suggestionsFlow

	private val _saveStatus = MutableStateFlow(SaveState.Default)
	val saveStatus = _saveStatus

	/**
	 * The screen must supply a ReviewEditUiModel under "ui_model" before creation, or construction
	 * throws; since init writes each new model back under the same key, a recreated ViewModel
	 * starts from the latest edit.
	 */
	private val _uiModel =
		MutableStateFlow(savedStateHandle.get<ReviewEditUiModel>("ui_model") ?: throw IllegalArgumentException("SET UI_MODEL"))
	val uiModel = _uiModel.asStateFlow()

	private var autoSaveJob: Job? = null

	/**
	 * Starts as the loaded model, so an edit that is undone before anything is saved (type a
	 * letter, delete it) finds an equal model and skips the request; after each save it holds the
	 * server's version instead.
	 */
	private var lastSavedModel = _uiModel.value

	init {
		viewModelScope.launch(Dispatchers.Main) {
			// The suggestions to start from: shops near where the photo was taken, or the menus of
			// the shop already chosen, and hashtags for the review as it is.
			val model = _uiModel.value
			editor.uiModel = model
			val shopId = model.shopSelection?.id
			// With no shop chosen, shops near the photo's location are suggested; otherwise the
			// chosen shop's menus.
			if (shopId == null) editor.fetchShopSuggestions(model.photoLatLng) else editor.fetchMenuSuggestions(shopId)
			updatePopupHashtags("")
		}

		// A StateFlow hands its current value to a new collector, so this also runs once for the
		// starting model.
		uiModel.onEach {
			editor.uiModel = it
			savedStateHandle["ui_model"] = it
		}.launchIn(viewModelScope)
	}

	fun updateMenu(menuSelection: MenuSelection, price: String?) {
		// "1200.7" becomes 1200f, then 1200, then "1200"; null or text that is not a number keeps
		// the current price.
		val price = price?.toFloatOrNull()?.toInt()?.toString() ?: uiModel.value.price
		_uiModel.update {
			it.copy(
				menuSelection = menuSelection,
				price = price
			)
		}
		scheduleAutoSave()
	}

	fun updateShop(shopSelection: ShopSelection) {
		_uiModel.update {
			// The menu belonged to the previous shop, so it is dropped and the new shop's menus
			// are fetched.
			it.copy(shopSelection = shopSelection, menuSelection = null)
		}
		editor.fetchMenuSuggestions(shopSelection.id)
		scheduleAutoSave()
	}

	fun scheduleAutoSave() {
		val uiModel = uiModel.value
		// Published reviews are only sent by sendUpdateRequest.
		if (uiModel.publishedState == PublishedState.Published) {
			// 만약 게시물이 게시 된 상태라면 자동 저장을 하지 않는다
			return
		}
		if (lastSavedModel == this@ReviewEditViewModel.uiModel.value) {
			return
		}
		// Only the latest edit's save runs to the end; the cancelled one rethrows
		// CancellationException below, so it never sets Error.
		autoSaveJob?.cancel()
		_saveStatus.update {
			SaveState.Loading
		}
		autoSaveJob = viewModelScope.launch {
			try {
				// The model is read when the coroutine runs, not when it was scheduled.
				val (mediaRequest, params) = this@ReviewEditViewModel.uiModel.value.toParams(application)
				if (mediaRequest != null) {
					_isSaving.update {
						true
					}
				}
				val response = reviewsRepository.patchReviewDraft(this@ReviewEditViewModel.uiModel.value.reviewId, mediaRequest, params)
				val savedUiModel = response.toReviewEditUiModel(PublishedState.NotPublished)
				lastSavedModel = savedUiModel
				// The response replaces the model only after a photo upload; for text-only saves
				// the local model is kept, so typing done while the request was in flight is not
				// overwritten.
				if (mediaRequest != null) {
					_uiModel.update {
						savedUiModel
					}
				}
				_saveStatus.update {
					SaveState.Saved
				}
				_isSaving.update { false }
			} catch (e: CancellationException) {
				throw e
			} catch (e: Exception) {
				ExceptionHandler.getInstance().handleException(e)
				_saveStatus.update {
					SaveState.Error
				}
				_isSaving.update { false }
			}
		}
	}

	fun sendUpdateRequest(isPostStatusButton: Boolean) {
		_updateRequestState.update {
			UpdateRequestState.Loading
		}
		viewModelScope.launch {
			try {
				val (mediaRequest, textReviewParams) = uiModel.value.toParams(application)
				// Published reviews are patched directly; drafts are patched and, for the post
				// button, then published.
				when (uiModel.value.publishedState) {
					PublishedState.Published -> {
						reviewsRepository.patchReview(uiModel.value.reviewId, mediaRequest, textReviewParams)
						_updateRequestState.update {
							UpdateRequestState.Success(null)
						}
					}
					PublishedState.NotPublished -> {
						if (isPostStatusButton) {
							// The pending auto-save is cancelled so it cannot patch the draft
							// after it has been posted; postReview uses the id returned by the
							// draft patch.
							autoSaveJob?.cancel()
							val review = reviewsRepository.patchReviewDraft(uiModel.value.reviewId, mediaRequest, textReviewParams)
							val postReviewResponse = reviewsRepository.postReview(review.id)
							_updateRequestState.update {
								UpdateRequestState.Success(postReviewResponse)
							}
							val r = if (savedReviewId == 0L) 4 else 5
						} else {
							// Saves the draft without posting it.
							reviewsRepository.patchReviewDraft(uiModel.value.reviewId, mediaRequest, textReviewParams)
							_updateRequestState.update {
								UpdateRequestState.Success(null)
							}
						}
					}
				}
			} catch (e: Exception) {
				Logger2.logException(e)
				ExceptionHandler.getInstance().handleException(e)
				_updateRequestState.update { UpdateRequestState.Error(e) }
			}
		}
	}

	/**
	 * Computed once at construction, so a draft posted from this screen still reports "Draft".
	 */
	val trackingParams = mapOf(
		"ScreenMode" to when (_uiModel.value.publishedState) {
			PublishedState.Published -> "Publish"
			PublishedState.NotPublished -> "Draft"
		}
	)

	/** The suggestions shown under the fields: shops, menus, and hashtags for the comment. */
	val suggestions get() = editor.suggestionsFlow

	/** True while a photo is being uploaded with the draft. */
	val isLoading get() = isSaving

	/** The lookup of hashtags for the word being typed, as the comment field follows it. */
	val postRequestInfo = PopupHashtagsRequest()

	inner class PopupHashtagsRequest {
		var hashtagSuggestionsJob: Job? = null

		fun clearPopupHashtags() {
			editor.suggestionsFlow.update { it.copy(popupHashtags = emptyList()) }
		}
	}

	/**
	 * Looks up hashtags for the word being typed after a "#", or for the whole review when the
	 * word is empty; null (no hashtag being typed) clears the popup.
	 */
	fun updatePopupHashtags(name: String?) {
		// Only the lookup for the latest word may update the popup.
		postRequestInfo.hashtagSuggestionsJob?.cancel()
		if (name == null) {
			postRequestInfo.clearPopupHashtags()
			return
		}
		postRequestInfo.hashtagSuggestionsJob = viewModelScope.launch {
			try {
				// Failures are logged only; the popup keeps its previous list.
				UpdatePopupHashtags(name, editor)()
			} catch (e: Exception) {
				Logger2.log(e)
			}
		}
	}

	fun setPhoto(uri: Uri) {
		// The new photo is sent by the auto-save that follows, which then takes the server's model
		// and turns off isSaving.
		_uiModel.update { it.copy(photo = ReviewEditPhoto(uri, uri, true)) }
		scheduleAutoSave()
	}

	fun updateAteAt(ateAt: String) {
		_uiModel.update { it.copy(ateAt = ateAt) }
		scheduleAutoSave()
	}

	fun clearAteAt() {
		_uiModel.update { it.copy(ateAt = null) }
		scheduleAutoSave()
	}

	fun updateComment(comment: String) {
		_uiModel.update { it.copy(comment = comment) }
		scheduleAutoSave()
	}

	/** Adds the hashtag (with what separates it) to the end of the comment. */
	fun appendHashtag(hashtag: String) {
		// Plain concatenation; any space or "#" must already be in hashtag.
		updateComment(uiModel.value.comment + hashtag)
	}

	fun clearShop() {
		_uiModel.update { it.copy(shopSelection = null, menuSelection = null) }
		// With no shop, suggestions go back to shops near the photo's location.
		editor.fetchShopSuggestions(uiModel.value.photoLatLng)
		scheduleAutoSave()
	}

	fun clearMenu() {
		_uiModel.update { it.copy(menuSelection = null) }
		// A cleared menu brings back the current shop's menus; with no shop nothing is fetched.
		uiModel.value.shopSelection?.id?.let(editor::fetchMenuSuggestions)
		scheduleAutoSave()
	}

	fun updatePrice(price: String) {
		_uiModel.update { it.copy(price = price) }
		scheduleAutoSave()
	}

	/** A half star is raised to one, the lowest score. */
	fun updateScore(score: Float) {
		// 0.5 becomes 1.0; any other value, such as 2.5, is kept as is.
		_uiModel.update { it.copy(score = if (score == 0.5f) 1f else score) }
		scheduleAutoSave()
	}

	/** Saves the draft now, as the retry of a failed automatic save. */
	fun saveDraft() {
		// Goes through the same checks, so a published review or an unchanged model sends nothing.
		scheduleAutoSave()
	}

	/** Posts the review (publishes the draft), or saves the changes of a posted one. */
	fun post() {
		// With true, a draft is published after its final patch; a published review is patched
		// either way.
		sendUpdateRequest(true)
	}

	fun setUpdateRequestState(state: UpdateRequestState<Any?>) {
		_updateRequestState.update { state }
	}
}
