/*
 * Shows a user's linked sign-in providers and drives linking and unlinking. Unlink taps go
 * straight to the view model. A World ID link tap opens WorldIdLoginActivity, and the proof it
 * returns is passed to WorldIdLinkAction on the view model's scope. While the activity is started,
 * it feeds the provider list into the adapter and turns each update state into a progress dialog,
 * toast or error dialog, then resets the state to Idle.
 */
package com.torlanix.android.ui.users.settings

import analytics.EdgeToEdgeHelper
import analytics.ErrorDialogs
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.settings.click.WorldIdLinkAction
import com.torlanix.android.model.ProofResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanix.android.R
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.model.UserLinkedProvider
import com.torlanix.android.ui.users.login.WorldIdLoginActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarRecyclerBinding
import app.viewbinding.viewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.types.IdentityType

@AndroidEntryPoint
class UserLinkedProvidersActivity :
	Hilt_UserLinkedProvidersActivity(R.layout.activity_user_linked_providers) {
	
	companion object {
		const val DEFAULT_POSITION = 0

		/**
		 * The view model reads the providers from the "user_linked_providers" extra.
		 */
		fun start(activity: Activity, userLinkedProviders: List<UserLinkedProvider>) {
			val intent = Intent(activity, UserLinkedProvidersActivity::class.java)
			// The list is copied into an ArrayList because putParcelableArrayListExtra takes an
			// ArrayList.
			intent.putParcelableArrayListExtra("user_linked_providers", ArrayList(userLinkedProviders))
			activity.startActivity(intent)
		}
	}
	
	private val binding: ToolbarRecyclerBinding by viewBinding()
	private val viewModel: UserLinkedProvidersViewModel by viewModels()
	/**
	 * Created in onCreate before the state collectors start, because they show and dismiss it.
	 */
	private lateinit var progressDialog: AlertDialog
	
	private val activityLauncher =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			// Only a cancelled World ID sign-in shows the authentication error; a result with a
			// proof links the provider.
			if (result.resultCode != Activity.RESULT_OK) {
				// Result codes other than OK and CANCELED are ignored.
				if (result.resultCode == Activity.RESULT_CANCELED) {
					ErrorDialogs.show(this, R.string.message_authentication_error)
				}
			} else {
				val proofResult = result.data?.getSerializableExtra("proof_result") as? ProofResult
				if (proofResult != null) {
					// Launched on the view model's scope rather than the activity's, so the link
					// call is not tied to this activity instance.
					viewModel.viewModelScope.launch { WorldIdLinkAction(viewModel, proofResult)() }
				}
			}
		}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		EdgeToEdgeHelper.setup(this, binding.root)
		progressDialog = AlertDialog.Builder(this)
			.setView(R.layout.layout_progress_dialog)
			.setCancelable(false)
			.create()
		binding.toolbar.setNavigationOnClickListener {
			finish()
		}
		
		val recyclerView = binding.recyclerView.apply {
			layoutManager = LinearLayoutManager(this@UserLinkedProvidersActivity)
			adapter = ProviderAdapter(object : ProviderAdapter.ProviderActionListener {
				override fun onUnlink(provider: UserLinkedProvider) {
					viewModel.unlinkProvider(provider)
				}
				
				override fun onLink(provider: UserLinkedProvider) {
					// Only World ID has a link flow; taps on other provider types do nothing.
					when (provider.type) {
						IdentityType.WorldID -> {
							val worldIdLoginActivity = Intent(this@UserLinkedProvidersActivity, WorldIdLoginActivity::class.java)
							activityLauncher.launch(worldIdLoginActivity)
						}
						
						else -> Unit
					}
				}
			})
		}
		
		lifecycleScope.launch {
			whenStarted {
				launch {
					viewModel.providersFlow.collect {
						(recyclerView.adapter as? ProviderAdapter)?.setItems(it)
					}
				}
				launch {
					// This collector is launched in lifecycleScope itself, so only its start waits
					// for STARTED; after that it keeps collecting until the activity is destroyed.
					viewModel.updateStateFlow.onEach {
						when (it) {
							is UpdateRequestState.Idle -> progressDialog.dismiss()
							is UpdateRequestState.Loading -> progressDialog.show()
							
							is UpdateRequestState.Success<*> -> {
								progressDialog.dismiss()
								// Success carries a String, cast to CharSequence for the toast.
								Toast.makeText(this@UserLinkedProvidersActivity, it.data as CharSequence, Toast.LENGTH_SHORT).show()
								// Resetting to Idle keeps a later collector, such as one after
								// rotation, from replaying this toast, since a StateFlow hands its
								// current value to each new collector.
								viewModel.updateState.update { UpdateRequestState.Idle }
							}
							
							is UpdateRequestState.Error -> {
								progressDialog.dismiss()
								ErrorDialogs.show(this@UserLinkedProvidersActivity, it.e)
								// The same reset makes the error dialog show only once.
								viewModel.updateState.update { UpdateRequestState.Idle }
							}
						}
					}.launchIn(lifecycleScope)
				}
			}
		}
	}
}
