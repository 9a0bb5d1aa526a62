/*
 * Shows messages and errors as Material dialogs with a single close button, and opens URLs as a
 * VIEW intent carrying Custom Tabs extras. showError turns an exception into text by trying the
 * server's JSON error body first, then a validation message resource, and finally a generic
 * network-error string. The ErrorDialogs object wraps any non-Exception Throwable before it
 * reaches showError, and also exposes a coroutine handler that ignores every exception.
 */
package analytics

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.torlanix.android.R
import com.torlanix.android.model.ErrorBody
import com.torlanix.android.model.ValidationException
import kotlinx.coroutines.CoroutineExceptionHandler
import retrofit2.HttpException

    fun Activity.showMessageRes(resId: Int) {
        showMessage(getString(resId))
    }

    fun Activity.showMessage(message: String) {
        MaterialAlertDialogBuilder(this)
            .setMessage(message)
            .setPositiveButton(R.string.close, null)
            .show()
    }

    fun FragmentActivity.showError(e: Exception) {
        fun parseErrorMessage(error: Exception): String? {
            if (error is HttpException) {
                return try {
                    // OkHttp response bodies can be read only once, so this consumes the error
                    // body.
                    val json = error.response()?.errorBody()?.string()
                    // When the body is missing, Gson returns null, and the null dereference on the
                    // next line is caught, leading to the fallback message. Malformed JSON ends up
                    // in the same place.
                    val data = Gson().fromJson(json, ErrorBody::class.java)
                    data.message
                } catch (e: Exception) {
                    null
                }
            }
            // An HttpException has already returned above, so only non-HTTP errors reach this
            // check.
            return if (error is ValidationException) {
                getString(error.messageResId)
            } else {
                null
            }
        }

        // A null message from the server body also ends in the generic network-error text.
        val message = parseErrorMessage(e) ?: getString(R.string.message_network_error)
        showMessage(message)
    }

    /**
     * The handler drops every exception silently, with no dialog or log.
     */
    fun createAdapterFactory(): CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    fun Activity.openCustomTab(url: String) {
        // The Custom Tabs extras ask for the page title to be shown. They include the session
        // extra, which browsers that support Custom Tabs check for, even with a null binder. Other
        // browsers treat this as a plain VIEW intent.
        val builder: Intent = Intent("android.intent.action.VIEW").apply {
            putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)

            if (!hasExtra("android.support.customtabs.extra.SESSION")) {
                val defaultSessionBundle = Bundle().apply {
                    putBinder("android.support.customtabs.extra.SESSION", null)
                }
                this.putExtras(defaultSessionBundle)
            }
            putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)

            val initialExtras = Bundle()
            this.putExtras(initialExtras)

            data = Uri.parse(url)
        }

        // If no app can handle the URL, startActivity throws ActivityNotFoundException, and
        // nothing here catches it.
        startActivity(builder, null)
    }

    fun Location.toLatLng(): LatLng {
        return LatLng(latitude, longitude)
    }

    fun Activity.showError(resId: Int) {
        showMessageRes(resId)
    }

    fun Activity.openUrl(url: String) {
        openCustomTab(url)
    }

    @JvmName("openUrlIn")
    fun openUrl(activity: Activity, url: String) {
        activity.openCustomTab(url)
    }

    /**
     * The dialogs and handlers above, for callers that name them through ErrorDialogs.
     */
    object ErrorDialogs {
        fun show(activity: Activity, resId: Int) = activity.showMessageRes(resId)

        fun show(activity: FragmentActivity, e: Throwable) = activity.showError(e.asException())

        fun showError(context: Context, e: Throwable) = context.findActivity().showError(e.asException())

        fun handleException(activity: FragmentActivity, e: Throwable) = activity.showError(e.asException())

        fun showWebUrlDialog(activity: Activity, url: String) = activity.openCustomTab(url)

        fun openUrl(activity: Activity, url: String) = activity.openCustomTab(url)

        fun exceptionHandler(): CoroutineExceptionHandler = createAdapterFactory()

        fun toLatLng(location: Location): LatLng = location.toLatLng()

        /**
         * An Error or another non-Exception Throwable is wrapped, so it matches neither check in
         * showError and shows the generic message.
         */
        private fun Throwable.asException(): Exception = this as? Exception ?: Exception(this)
    }
