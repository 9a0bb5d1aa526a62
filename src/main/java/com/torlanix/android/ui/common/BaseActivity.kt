/*
 * Base activity that, while at least started, listens to the injected event bus and turns three
 * event kinds into UI. Plain text and string resource messages become long snackbars with white
 * text, and HTTP errors become an alert dialog. Each collector runs in its own coroutine under
 * whenStarted, so collection pauses when the activity stops and ends when it is destroyed.
 */
package com.torlanix.android.ui.common

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.google.android.material.snackbar.Snackbar
import com.torlanix.android.R
import dagger.hilt.android.AndroidEntryPoint
import app.paging.FinishAffinityClickListener
import app.paging.TwitterLinkClickListener
import app.event.EventBus
import app.event.HttpErrorEvent
import event.ResourceMessage
import app.event.SnackbarMessage
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity {

    constructor() : super()
    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    @Inject
    lateinit var eventBus: EventBus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Show events from the event bus while the activity is started
        lifecycleScope.launch {
            whenStarted {
                // Separate launches are needed because collect does not return until the flow
                // completes; collecting in sequence would leave the later event types unhandled.
                launch {
                    eventBus.eventFlow.filterIsInstance<SnackbarMessage>().collect { message: SnackbarMessage ->
                        Snackbar.make(
                            findViewById(android.R.id.content),
                            message.message,
                            Snackbar.LENGTH_LONG,
                        )
                            .apply {
                                // If the snackbar layout has no snackbar_text view, the color step
                                // is skipped and the default color stays.
                                val snackbarTextView =
                                    view.findViewById<TextView>(R.id.snackbar_text)

                                snackbarTextView?.setTextColor(Color.WHITE)

                                show()
                            }
                    }
                }
                launch {
                    // These events carry a string resource id, resolved here with getString.
                    eventBus.eventFlow.filterIsInstance<ResourceMessage>().collect { message: ResourceMessage ->
                        Snackbar.make(
                            findViewById(android.R.id.content),
                            getString(message.messageId),
                            Snackbar.LENGTH_LONG,
                        )
                            .apply {
                                val snackbarTextView =
                                    view.findViewById<TextView>(R.id.snackbar_text)

                                snackbarTextView?.setTextColor(Color.WHITE)

                                show()
                            }
                    }
                }
                launch {
                    eventBus.eventFlow.filterIsInstance<HttpErrorEvent>().collect { event: HttpErrorEvent ->
                        var message: String =
                            if (event.message != null && event.message!!.isNotEmpty())
                                event.message as String
                            else {
                                if (event.code == HttpURLConnection.HTTP_UNAVAILABLE) getString(R.string.service_unavailable)
                                else getString(R.string.message_network_error)
                            }
                        message += "\n" + getString(R.string.message_check_latest_info_online)

                        // Each event builds and shows a new dialog; nothing here dismisses an
                        // earlier one, so several errors stack several dialogs.
                        AlertDialog.Builder(this@BaseActivity)
                            .setMessage(message)
                            .setPositiveButton(R.string.check_detail, TwitterLinkClickListener(this@BaseActivity))
                            .setNegativeButton(R.string.close, FinishAffinityClickListener(this@BaseActivity))
                            .show()
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
