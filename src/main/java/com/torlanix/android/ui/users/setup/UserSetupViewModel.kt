package com.torlanix.android.ui.users.setup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.EventLogger
import app.domain.LoginUseCase
import app.domain.ProofOutcome
import app.users.UsersRepository
import com.torlanix.android.model.UpdateRequestState
import dagger.hilt.android.lifecycle.HiltViewModel
import gender.genderCodeOf
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import logging.log

@HiltViewModel
class UserSetupViewModel @Inject constructor(
  private val usersRepository: UsersRepository,
  private val loginUseCase: LoginUseCase,
  private val savedStateHandle: SavedStateHandle,
  eventLogger: EventLogger,
) : ViewModel() {

  /**
   * The screen cannot start without an "is_guest" argument, so a missing value fails construction
   * instead of defaulting to false.
   */
  val isGuest: Boolean = savedStateHandle.get<Boolean>("is_guest")
    ?: throw IllegalArgumentException("SET IS_GUEST")

  private val _uiState =
    MutableStateFlow(
      savedStateHandle.get<UserSetupUiState>("ui_state") ?: run {
        // An absent gender becomes the empty string, which maps to code 0 below.
        val gender: String = savedStateHandle.get<String>("gender") ?: ""
        var birthday: String = savedStateHandle.get<String>("birthday") ?: ""
        // Fall back to a default birthday when the saved one is not a valid date
        try {
          // Only a strict "yyyy-MM-dd" value is kept, for example "2001-7-4" or an empty string
          // falls back to "1990-01-01".
          LocalDate.parse(birthday, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        } catch (e: Exception) {
          birthday = "1990-01-01"
        }
        UserSetupUiState(
          screenPosition = 0,
          gender = if (gender == "") null else genderCodeOf(gender),
          birthday = birthday,
        )
      },
    )
  val uiStateFlow = _uiState.asStateFlow()

  /**
   * The screen writes the step straight into this, as it does with the request state below.
   */
  val uiState: MutableStateFlow<UserSetupUiState> get() = _uiState

  fun setGender(gender: Gender?) {
    _uiState.update { it.copy(gender = gender) }
  }

  private val _requestStateFlow = MutableStateFlow<UpdateRequestState<Any>>(UpdateRequestState.Idle)
  val requestStateFlow = _requestStateFlow.asStateFlow()

  val updateRequestState: MutableStateFlow<UpdateRequestState<Any>> get() = _requestStateFlow
  val updateRequestStateFlow = requestStateFlow

  fun selectGender(gender: Gender) = setGender(gender)

  /**
   * DatePicker months are zero-based, so (2000, 2, 15) is stored as "2000-03-15".
   */
  fun updateBirthday(year: Int, month: Int, dayOfMonth: Int) {
    val birthday = LocalDate.of(year, month + 1, dayOfMonth)
    _uiState.update { it.copy(birthday = birthday.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))) }
  }

  /**
   * The confirm button: on the gender step it moves on to the birthday step; on the birthday step
   * it sends gender and birthday.
   */
  fun updateBirthday() {
    if (uiStateFlow.value.screenPosition == 0) {
      _uiState.update { it.copy(screenPosition = 1) }
    } else {
      postGuestUserOrPatchUser(true)
    }
  }

  /**
   * The skip button: on the gender step it moves on to the birthday step without an answer; on
   * the birthday step it sends the gender alone.
   */
  fun skip() {
    if (uiStateFlow.value.screenPosition == 0) {
      _uiState.update { it.copy(screenPosition = 1) }
    } else {
      postGuestUserOrPatchUser(false)
    }
  }

  fun postGuestUserOrPatchUser(guest: Boolean) {
    _requestStateFlow.update { UpdateRequestState.Loading }
    viewModelScope.launch {
      try {
        val params = uiStateFlow.value.toRequestParams(guest)
        // The choice of request follows the launch argument, not the guest flag passed in, which
        // only shapes the params.
        if (isGuest) {
          loginUseCase.login(ProofOutcome.ValuesOutcome(params))
        } else {
          usersRepository.patchUser(params)
        }

        // Any exception from building params or the request ends as Error, so the state never
        // stays Loading.
        _requestStateFlow.update { UpdateRequestState.Success("") }
      } catch (exception: Exception) {
        exception.log()
        _requestStateFlow.update { UpdateRequestState.Error(exception) }
      }
    }
  }

  init {
    // Every state change is written back to "ui_state", which is what the restore path above
    // reads.
    uiStateFlow
      .onEach { uiState ->
        savedStateHandle["ui_state"] = uiState
      }
      .launchIn(viewModelScope)
  }

}
