package com.torlanix.android.ui.users.onboarding

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import analytics.EventLogger
import app.onboarding.ProfileTextUpdater
import com.torlanix.android.model.AnalyticsEvent
import com.torlanix.android.model.Hashtag
import app.users.UsersRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate

/**
 * Source of truth for onboarding state (which screen to show)
 * Also used for restoring state after process death
 */
@HiltViewModel
class OnboardingViewModel @Inject constructor(
  val repository: UsersRepository,
  private val eventLogger: EventLogger,
  private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

  /**
   * A saved step wins over the default, so after process death onboarding resumes where it left
   * off.
   */
  private val uiState: MutableStateFlow<Int> = MutableStateFlow(
    savedStateHandle[KEY_UI_STATE] ?: OnboardingActivity.DEFAULT_STATE,
  )
  val uiStateFlow: StateFlow<Int> = uiState.asStateFlow()

  /**
   * No upper bound is kept here; values past 2 are handled by the activity's fallback branch.
   */
  fun advance() {
    setUiState(uiStateFlow.value + 1)
  }

  /**
   * The same step forward, for the steps that say so.
   */
  fun stepForward() = advance()

  /**
   * Logs the step's event, then moves on.
   */
  fun navigateToNextStep(event: AnalyticsEvent) {
    eventLogger.log(event, null)
    advance()
  }

  /**
   * Writes the followed hashtags into an empty profile comment (ProfileTextUpdater); failures are
   * only logged.
   */
  suspend fun followHashtags(hashtags: List<Hashtag>) {
    ProfileTextUpdater(this, hashtags).updateProfileText()
  }

  private fun setUiState(value: Int) {
    uiState.getAndUpdate { value }
    // Mirrors every change into the saved state so the step can be restored.
    savedStateHandle[KEY_UI_STATE] = uiStateFlow.value
  }

  companion object {
    private const val KEY_UI_STATE = "ui_state"
  }
}
