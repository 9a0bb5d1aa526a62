package app.users.edit

import android.widget.RadioGroup
import com.torlanix.android.R
import com.torlanix.android.ui.users.edit.UserEditActivity

/**
 * Sets a listener to listen for changes in the state for the Male, Female or None radio button
 * that indicates the chosen gender.
 *
 * @property activity The [UserEditActivity].
 */

class UserEditRadioListener(private val activity: UserEditActivity): RadioGroup.OnCheckedChangeListener {


    override fun onCheckedChanged(
        group: RadioGroup?,
        checkedId: Int) {
        // Check ids outside these three buttons, such as -1 when the selection is cleared, leave
        // the view model unchanged.
        when (checkedId) {
            R.id.buttonMale -> activity.viewModel.updateGender("male")
            R.id.buttonFemale -> activity.viewModel.updateGender("female")
            R.id.buttonNone -> activity.viewModel.updateGender("")
        }
    }
}
