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
import app.shops.ShopsRepository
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

	private val _updateRequestState = MutableStateFlow<UpdateRequestState>(UpdateRequestState.Idle)
	val updateRequest = _updateRequestState.asStateFlow()

	private val editor = ReviewEditSuggestionsUseCase(
		viewModelScope = viewModelScope,
		hashtagsRepository = hashtagsRepository,
		shopsRepository = shopsRepository,
		menuRepository = menusRepository,
		locationRepository = locationRepository
	)
	val suggestionsFlow = editor.suggestionsFlow

	private val _saveStatus = MutableStateFlow(SaveState.Default)
	val saveStatus = _saveStatus

	/**
	 * The screen cannot start without a model passed under "ui_model"; a missing one fails at
	 * construction.
	 */
	private val _uiModel =
		MutableStateFlow(savedStateHandle.get<ReviewEditUiModel>("ui_model") ?: throw IllegalArgumentException("SET UI_MODEL"))
	val uiModel = _uiModel.asStateFlow()

	private var autoSaveJob: Job? = null

	private var lastSavedModel = _uiModel.value

	init {
		viewModelScope.launch(Dispatchers.Main) {
		}

		// Every change is written back to the saved state, so the editor survives process death
		// under the same key the constructor requires.
		uiModel.onEach {
			editor.uiModel = it
			savedStateHandle["ui_model"] = it
		}.launchIn(viewModelScope)
	}

	fun updateMenu(menuSelection: MenuSelection, price: String?) {
		// Rounds toward zero and drops decimals, e.g. "1200.7" becomes "1200"; a null or
		// unparsable price keeps the current one.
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
			// A menu belongs to a shop, so changing the shop clears the chosen menu.
			it.copy(shopSelection = shopSelection, menuSelection = null)
		}
		scheduleAutoSave()
	}

	fun scheduleAutoSave() {
		val uiModel = uiModel.value
		if (uiModel.publishedState == PublishedState.Published) {
			// 만약 게시물이 게시 된 상태라면 자동 저장을 하지 않는다
			return
		}
		// Skips the draft request when the model is unchanged since the last successful save;
		// lastSavedModel starts as the initial model, so opening and leaving the screen untouched
		// never saves.
		if (lastSavedModel == this@ReviewEditViewModel.uiModel.value) {
			return
		}
		// Only the newest edit is sent; a save already in flight is cancelled before a new one
		// starts.
		autoSaveJob?.cancel()
		_saveStatus.update {
			SaveState.Loading
		}
		autoSaveJob = viewModelScope.launch {
			try {
				val (mediaRequest, params) = this@ReviewEditViewModel.uiModel.value.toParams(application)
				if (mediaRequest != null) {
					_isSaving.update {
						true
					}
				}
				val response = reviewsRepository.patchReviewDraft(reviewId = this@ReviewEditViewModel.uiModel.value.reviewId, mediaRequest = mediaRequest, requestBody = params)
				val savedUiModel = response.toReviewEditUiModel(PublishedState.NotPublished)
				lastSavedModel = savedUiModel
				// The server response replaces local state only when media was uploaded, so that
				// text the user is still typing is not overwritten by an older response.
				if (mediaRequest != null) {
					_uiModel.update {
						savedUiModel
					}
				}
				_saveStatus.update {
					SaveState.Saved
				}
				_isSaving.update { false }
			} catch (e: Exception) {
				// Failure only marks the status as Error; the edit remains unsaved and is retried
				// on the next change.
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
				when (uiModel.value.publishedState) {
					PublishedState.Published -> {
						reviewsRepository.patchReview(reviewId = uiModel.value.reviewId, mediaRequest = mediaRequest, textReviewParams = textReviewParams)
						_updateRequestState.update {
							UpdateRequestState.Success(null)
						}
					}
					PublishedState.NotPublished -> {
						if (isPostStatusButton) {
							// Cancels any pending auto-save so it cannot patch the draft again
							// after the draft is published.
							autoSaveJob?.cancel()
							val review = reviewsRepository.patchReviewDraft(reviewId = uiModel.value.reviewId, mediaRequest = mediaRequest, requestBody = textReviewParams)
							// Publishes the id returned by the draft patch, which is not
							// necessarily the id held in the model.
							val postReviewResponse = reviewsRepository.postReview(reviewId = review.id)
							_updateRequestState.update {
								UpdateRequestState.Success(postReviewResponse)
							}
							val r = if (savedReviewId == 0L) 4 else 5
						} else {
							reviewsRepository.patchReviewDraft(reviewId = uiModel.value.reviewId, mediaRequest = mediaRequest, requestBody = textReviewParams)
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
	 * Declared after the model flow, so it is initialised once from the starting published state
	 * and does not follow later changes.
	 */
	private val trackingParams = mapOf(
		"ScreenMode" to when (_uiModel.value.publishedState) {
			PublishedState.Published -> "Publish"
			PublishedState.NotPublished -> "Draft"
		}
	)
}
