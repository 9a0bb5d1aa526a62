/*
 * Handles a dialog confirm press by the constructor's integer type, each branch casting the
 * untyped target to its expected class. Type 0 only logs an analytics event, type 1 reads the date
 * picker and hands the date to the host activity, type 2 closes the user editor, and any other
 * value asks the settings view model to log out.
 */
package id

import android.content.DialogInterface
import com.torlanix.android.model.AnalyticsEvent
import com.torlanix.android.ui.reviews.edit.ReviewEditActivity
import com.torlanix.android.ui.users.edit.DatePickerDialogFragment
import com.torlanix.android.ui.users.edit.UserEditActivity
import com.torlanix.android.ui.users.settings.SettingsActivity
import org.threeten.bp.LocalDate

class DialogConfirmListener(
    private val type: Int,
    private val target: Any
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> handleCloseReviewEditRequest(target)
            1 -> handleDateSetClicked(target)
            2 -> handleCloseUserEditRequest(target)
            else -> handleConfirmLogout(target)
        }
    }

    private fun handleCloseReviewEditRequest(target: Any) {
        target as ReviewEditActivity
        target.eventLogger.log(AnalyticsEvent.No334, null)
    }

    private fun handleDateSetClicked(target: Any) {
        target as DatePickerDialogFragment
        val year = target.binding.datePicker.year
        // The picker's month is zero-based while LocalDate.of takes 1 to 12, so March read as 2
        // becomes 3.
        val month = target.binding.datePicker.month + 1
        val dayOfMonth = target.binding.datePicker.dayOfMonth
        // The date reaches the host activity only if it implements OnDateSetListener; otherwise
        // the safe cast yields null and nothing happens.
        val date = LocalDate.of(year, month, dayOfMonth)
        (target.activity as? DatePickerDialogFragment.OnDateSetListener)?.onDateSelected(date)
    }

    private fun handleCloseUserEditRequest(target: Any) {
        target as UserEditActivity
        target.finish()
    }

    private fun handleConfirmLogout(target: Any) {
        target as SettingsActivity
        target.viewModel.logout()
    }
}
