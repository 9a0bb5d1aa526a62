/*
 * Each bind sets the switch's label and checked state from the type, plus a click listener that
 * passes that type back. The adapter never changes isChecked itself.
 */
package notificationsettings

import app.databinding.SwitchBinding
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import com.torlanix.android.R
import com.torlanix.android.model.NotificationType

/**
 * One switch per push notification type; a tap hands the type to [onTypeClick], which toggles it.
 */
class NotificationTypeAdapter(val onTypeClick: (NotificationType) -> Unit) : ItemListAdapter<NotificationType>() {

    override fun getItemViewType(position: Int): Int = R.layout.list_item_notification_setting

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // A holder with any other binding is skipped.
        val binding = holder.binding as? SwitchBinding ?: return
        val type = items[position]
        binding.switchView.text = type.title
        // The switch shows the state the server holds; a tap asks for the other one.
        binding.switchView.isChecked = type.isChecked
        // A click listener rather than a change listener, so setting isChecked during bind reports
        // nothing.
        binding.switchView.setOnClickListener { onTypeClick(type) }
    }
}
