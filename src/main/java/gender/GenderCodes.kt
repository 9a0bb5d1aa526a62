package gender

import com.torlanix.android.ui.users.setup.Gender

/**
 * Reads the API's gender string back into the setup screen's choice; "male" and "female" are the
 * values that UserSetupUiState.toRequestParams sends, any other value is "rather not say".
 */
fun genderCodeOf(value: String): Gender = when (value) {
    "male" -> Gender.MALE
    "female" -> Gender.FEMALE
    else -> Gender.UNSELECTED
}
