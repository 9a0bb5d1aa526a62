/*
 * Loads the sign-up reviews from ReviewsRepository once, on a background dispatcher, when the view
 * model is created. It exposes them through a read-only StateFlow that starts as an empty list.
 */
package com.torlanix.android.ui.users.login.signup

import analytics.AppDispatchers
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.torlanix.android.model.Review as AppReview
import app.review.ReviewsRepository

@HiltViewModel
class SignUpViewModel @Inject constructor(private val reviewsRepository: ReviewsRepository) :
  ViewModel() {

  private val state: MutableStateFlow<List<AppReview>> = MutableStateFlow(emptyList())
  val stateFlow: StateFlow<List<AppReview>> = state.asStateFlow()

  init {
    // This runs once per view model instance. Collectors see the empty list until the repository
    // call returns, and the work is cancelled when viewModelScope is cleared.
    viewModelScope.launch(AppDispatchers.background()) {
      state.value = reviewsRepository.getSignUpReviews()
    }
  }
}
