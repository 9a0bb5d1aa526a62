package com.torlanix.android.ui.navigation

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.LocalStorage
import app.domain.GetHashtagsEditDataUseCase
import app.review.V4ReviewsRepository
import app.users.UsersRepository
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.SarahNavigationType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Loads the data for one navigation target, picked by the type stored under "type" in the saved
 * state, and exposes the outcome as a FetchRequestState.
 */
class NavigationViewModel(
    private val usersRepository: UsersRepository,
    private val v4ReviewsRepository: V4ReviewsRepository,
    private val getHashtagsEditDataUseCase: GetHashtagsEditDataUseCase,
    private val application: Application,
    private val filesRepository: LocalStorage,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * A missing type fails construction at once, so every later branch can rely on a known target.
     */
    private val navigationType = savedStateHandle.get<SarahNavigationType>(PARAM_TYPE)
        ?: throw IllegalArgumentException(EXC_NOT_SET_TYPE)

    private val mutableState =
        MutableStateFlow<FetchRequestState>(FetchRequestState.Loading)
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            flow {
                emit(FetchRequestState.Loading)

                // Runs before any branch, so every target sees the account from the "accountName"
                // saved-state entry stored first.
                usersRepository.saveUserToContentResolver(savedStateHandle[PARAM_ACCOUNT_NAME])

                // The when covers every navigation type with no else branch, so a new type fails
                // to compile until it is handled here.
                val state = when (navigationType) {
                    SarahNavigationType.Recent -> {
                        val reviews = v4ReviewsRepository.getDashboardNews(
                            savedStateHandle[NAVIGATION_OBJECT_CODE]!!,
                            savedStateHandle[NAVIGATION_OBJECT_VERSION]!!
                        )

                        FetchRequestState.Success(reviews.mapToReviewResponseModels())
                    }

                    SarahNavigationType.Hashtag -> {
                        v4ReviewsRepository.getSocialReviews(
                            savedStateHandle[NAVIGATION_OBJECT_CODE]!!
                        )

                        // The fetched reviews are dropped; only a finished request is reported,
                        // with no data.
                        FetchRequestState.Success(null)
                    }

                    SarahNavigationType.HashtagEditReviews -> {
                        val response = v4ReviewsRepository.getSocialReviews(
                            savedStateHandle[NAVIGATION_OBJECT_CODE]!!
                        )

                        FetchRequestState.Success(getHashtagsEditDataUseCase(response))
                    }

                    SarahNavigationType.EditReview -> {
                        val response = v4ReviewsRepository.getEditReviews(
                            savedStateHandle[NAVIGATION_OBJECT_CODE]!!
                        )

                        FetchRequestState.Success(response.mapToReviewResponseModel())
                    }

                    SarahNavigationType.NotificationSystemSettings -> {
                        // Clearing user data counts as success; a thrown error still becomes Error
                        // through catch.
                        filesRepository.clearUserData()

                        FetchRequestState.Success(null)
                    }

                    SarahNavigationType.Migration -> {
                        val id = savedStateHandle[NAVIGATION_OBJECT_ID]!!
                        val accessToken = savedStateHandle[NAVIGATION_OBJECT_ACCESS_TOKEN]!!

                        // Reviews reached through migration are always shown read-only, whatever
                        // the mapped model says.
                        FetchRequestState.Success(
                            v4ReviewsRepository.getEditReviews(id, accessToken)
                                .mapToReviewResponseModel()
                                .copy(isEditable = false)
                        )
                    }
                }

                emit(state)
            }
                .catch { error ->
                    emit(FetchRequestState.Error(error))
                }
                .collect(mutableState)
        }
    }

    private companion object {
        const val EXC_NOT_SET_TYPE = "SET TYPE"

        private const val PARAM_ACCOUNT_NAME = "accountName"
        private const val PARAM_TYPE = "type"
    }
}
