/*
 * Flips one award row's expanded flag in the adapter, then syncs that row's primary button check
 * state and left container visibility to the stored flag.
 */
package app.brarivia

import android.view.View
import com.torlanix.android.ui.brarivia.UserAwardListAdapter
import app.databinding.TabPagerBaseBinding

class AwardCheckClickListener(
    val adapter: UserAwardListAdapter, val position: Int,
    val binding: TabPagerBaseBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.toggleExpanded(position)
        // The flag is read back after toggleExpanded, so both views follow the adapter's state.
        binding.buttonPrimary.isChecked = adapter.expandedStates[position].expanded
        binding.containerLeft.visibility =
            if (adapter.expandedStates[position].expanded) View.VISIBLE else View.GONE
    }
}
