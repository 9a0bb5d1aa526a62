/*
 * Click handler that switches `textFive` between two opening-hours texts based on the state of
 * `buttonFive`.
 */
package app.menu.detail

import android.view.View
import app.databinding.ProfileBaseBinding
import com.torlanix.android.ui.menus.detail.textFive

internal class OpeningHoursToggleListener(
        private val binding: ProfileBaseBinding,
        private val otherHours: String?,
        private val openingHoursToday: String
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The checked state is read on every click, so the text follows the button whenever this
        // listener runs.
        binding.textFive.text = if (binding.buttonFive.isChecked) otherHours else openingHoursToday
    }
}
