/*
 * Toggles one award row's expanded flag through the adapter and makes the primary button's checked
 * state and the left container's visibility match it.
 */
package app.brarivia

import android.view.View
import com.torlanix.android.ui.brarivia.UserAwardListAdapter
import app.databinding.TabPagerBaseBinding

class AwardCheckRowClickListener(
    val adapter: UserAwardListAdapter, val position: Int,
    val binding: TabPagerBaseBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The toggle must come first, because the two updates below read the new flag.
        adapter.toggleExpanded(position)
        binding.buttonPrimary.isChecked = adapter.expandedStates[position].expanded
        binding.containerLeft.visibility =
            if (adapter.expandedStates[position].expanded) View.VISIBLE else View.GONE
    }
}
