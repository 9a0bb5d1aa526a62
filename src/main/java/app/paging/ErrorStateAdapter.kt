/*
 * Shows a single footer row whose layout follows a NetworkState: loading, error or idle. The
 * layout resource id doubles as the view type, which onCreateViewHolder inflates directly. Only
 * the error row is filled in, with a message and a button text chosen by the exception type, and
 * the button hands that exception to onRetry.
 */
package app.paging

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonTextBinding
import com.torlanix.android.R
import com.torlanix.android.model.GpsException
import com.torlanix.android.model.LocationPermissionException
import com.torlanix.android.model.NetworkState

class ErrorStateAdapter(
    val onRetry: (Exception) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The renamed JVM setter avoids a clash with the setState function below. Assigning state
     * directly does not refresh the row.
     */
    @set:JvmName("assignState")
    var state: NetworkState = NetworkState.Idle

    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = when (state) {
        is NetworkState.Loading -> R.layout.list_item_paging_network_state_loading
        is NetworkState.Error -> R.layout.list_item_paging_network_state_error
        is NetworkState.Idle -> R.layout.list_item_paging_network_state_idle
    }

    /**
     * Same as setNetworkState: the row follows the new state.
     */
    fun setState(state: NetworkState) = setNetworkState(state)

    fun setNetworkState(state: NetworkState) {
        this.state = state
        // The single row's view type may change with the state, so the whole adapter is refreshed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading and idle rows, or any binding other than ButtonTextBinding, return here without
        // being bound.
        val binding = (holder as BaseViewHolder).binding as? ButtonTextBinding ?: return

        val exception = (state as? NetworkState.Error)?.e ?: return

        val buttonText: TextView
        when (exception) {
            is LocationPermissionException -> {
                binding.text.setText(R.string.message_location_permission_required)
                buttonText = binding.button
                buttonText.setText(R.string.open_settings)
            }
            is GpsException -> {
                binding.text.setText(R.string.message_enable_gps)
                buttonText = binding.button
                buttonText.setText(R.string.open_settings)
            }
            else -> {
                binding.text.setText(R.string.message_network_error)
                buttonText = binding.button
                buttonText.setText(R.string.reconnect)
            }
        }
        // onRetry gets the exception captured at bind time, not whatever the state is when the
        // button is clicked.
        binding.button.setOnClickListener { onRetry(exception) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseViewHolder.BindingViewHolderFactory.create(parent, viewType)
    }
}
