/*
 * Implements many framework and library callbacks in one class, where each override casts `target`
 * to the type it works on and `accept`, `onActivityResult` and `onRefresh` also branch on `kind`.
 * Pairing a `kind` with a `target` of another type makes the cast throw. The bodies cover
 * completing a service-bind task, storing or writing campaign responses as RxJava Completables,
 * storage-permission results, delivering keyboard-committed content to a view, forwarding
 * analytics events, swipe-to-refresh, turning a registration reply bundle into a token, and
 * dropdown accessibility.
 */
package app.dispatch2

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dispatch2.h0_2
import app.dispatch2.n0_2
import app.dispatch2.q_2
import app.dispatch2.t0_2
import app.dispatch2.u0_2
import app.dispatch2.y_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.DropdownMenuEndIconDelegate
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.torlanix.android.ui.drafts.DraftPhotosContainerFragment
import com.torlanix.android.ui.drafts.StoragePermissionFragment
import com.torlanix.android.ui.menus.index.MenusFragment
import com.torlanix.android.ui.reviews.index.ReviewsFragment
import com.torlanix.android.ui.topics.MenuListsFragment
import com.torlanix.android.ui.ume.index.UmeActivitiesActivity
import analytics.Permissions
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.io.IOException

/**
 * Shared callback implementation. [kind] selects which callback body runs and [target] is the
 * object that body works on.
 */
class TaskDispatcher(@JvmField val kind: Int, @JvmField val target: Any) :
    Consumer<Any?>, InputConnectionCompat.OnCommitContentListener, AccessibilityManagerCompat.TouchExplorationStateChangeListener, AnalyticsEventLogger, Function<Any?, Any?>, Continuation<Any?, Any?>, OnCompleteListener<Any?>,
    ActivityResultCallback<Any?>, SwipeRefreshLayout.OnRefreshListener, u6.a_2.c_2 {

  override fun onComplete(task: Task<Any?>) {
    val target = target as com.google.firebase.messaging.WithinAppServiceConnection.BindRequest
    // The bind request completes with null whatever the task's outcome; `trySetResult` returns
    // quietly if the source is already complete.
    target.taskCompletionSource.trySetResult(null)
  }

  override fun accept(input: Any?) {
    when (kind) {
      0 -> {
        val target = target as y_2
        val result = input as CampaignImpressionList
        // Kind 0 wraps the impression list in a `Maybe` and stores it on the target, replacing any
        // earlier value.
        target.b = Maybe.just(result)
      }

      else -> {
        val target = target as h0_2
        val response = input as FetchEligibleCampaignsResponse
        val cacheClient = target.c
        val storage = cacheClient.a
        // Nothing runs until `subscribe()` below, since the chain is built lazily. On success the
        // two `doOnComplete` hooks run in chaining order; an error goes to `q_2(2)` and then to
        // `onErrorResumeNext` with `q_2(8)` instead of reaching the subscriber.
        val read = Completable.fromCallable(n0_2(storage, response))
        val written = read.doOnComplete(e5.m_2(cacheClient, 3, response))
        val logged = written.doOnComplete(f5.k_2(10))
        val errorLogged = logged.doOnError(q_2(2))
        errorLogged.onErrorResumeNext(q_2(8)).subscribe()
      }
    }
  }

  override fun apply(input: Any?): Any? {
    val target = target as u0_2
    val candidate = input as t0_2
    val storage = target.a
    val read = Completable.fromCallable(n0_2(storage, candidate))
    // The Completable is returned unsubscribed, so the caller must subscribe for the callable or
    // the completion hook to run.
    return read.doOnComplete(e5.i_2(target, 4, candidate))
  }

  override fun onActivityResult(result: Any?) {
    when (kind) {
      7 -> {
        val target = target as DraftPhotosContainerFragment
        target.loadBuckets()
      }

      else -> {
        val target = target as StoragePermissionFragment
        // The activity result value is ignored; permission is re-checked directly. When the
        // permission is still missing, or the parent does not implement the listener, nothing
        // happens.
        if (Permissions.hasStoragePermission(target.requireContext())) {
          val parent = target.parentFragment
          val listener =
              if (parent is StoragePermissionFragment.Listener) {
                parent
              } else {
                null
              }
          listener?.onStoragePermissionGranted()
        }
      }
    }
  }

  override fun onCommitContent(
    input: InputContentInfoCompat,
    flags: Int,
    opts: Bundle?,
  ): Boolean {
    val view = target as View
    val sdkVersion = Build.VERSION.SDK_INT
    var bundle = opts
    // On API 25 and higher with bit 1 of `flags` set, read permission is requested first; if that
    // throws, the content is rejected by returning false.
    if (sdkVersion >= 25 && (flags and 1) != 0) {
      try {
        input.requestPermission()
      } catch (e: Exception) {
        return false
      }
      val contentInfo = input.unwrap() as Parcelable
      // The incoming bundle is copied rather than edited, so the caller's `opts` keeps its
      // original entries.
      bundle =
          if (bundle == null) {
            Bundle()
          } else {
            Bundle(bundle)
          }
      bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
    }
    val clip = ClipData(input.description, ClipData.Item(input.contentUri))
    val builder: ContentInfoCompat.BuilderCompat
    // API 31 and higher use the platform-backed builder; older versions fill the compat builder's
    // clip and source fields directly.
    if (sdkVersion >= 31) {
      builder = ContentInfoCompat.BuilderCompat31Impl(clip, 2)
    } else {
      val compatBuilder = ContentInfoCompat.BuilderCompatImpl()
      builder = compatBuilder
      compatBuilder.mClip = clip
      compatBuilder.mSource = 2
    }
    builder.setLinkUri(input.linkUri)
    builder.setExtras(bundle)
    // Returns true only when the view consumes all the content, that is, when no remaining content
    // comes back.
    return ViewCompat.performReceiveContent(view, builder.build()) == null
  }

  override fun logEvent(input: Bundle?) {
    val target = target as AnalyticsDeferredProxy
    // The logger is read from the proxy on each call, so events go to whichever logger it holds at
    // that moment.
    target.analyticsEventLogger.logEvent(input)
  }

  override fun onRefresh() {
    when (kind) {
      9 -> {
        val target = target as MenusFragment
        target.viewModel.refresh()
      }

      10 -> {
        val target = target as ReviewsFragment
        target.viewModel.refresh()
      }

      12 -> {
        val target = target as MenuListsFragment
        target.viewModel.refresh()
      }

      else -> {
        // Every kind other than 9, 10 and 12 is handled as this activity.
        val target = target as UmeActivitiesActivity
        target.viewModel.refresh()
      }
    }
  }

  @Throws(IOException::class)
  override fun then(task: Task<Any?>): Any? {
    // An IOException from the task is rethrown as is; a null bundle means no reply and becomes
    // SERVICE_NOT_AVAILABLE.
    val bundle = task.getResult(IOException::class.java) as Bundle?
    if (bundle == null) {
      throw IOException("SERVICE_NOT_AVAILABLE")
    }
    var token = bundle.getString("registration_id")
    // `registration_id` takes priority, then the `unregistered` value is returned as the result.
    // Without either, an `error` of `RST` becomes INSTANCE_ID_RESET, any other error text is
    // thrown as the message, and no error at all gives SERVICE_NOT_AVAILABLE.
    if (token == null) {
      token = bundle.getString("unregistered")
      if (token == null) {
        val error = bundle.getString("error")
        if ("RST" == error) {
          throw IOException("INSTANCE_ID_RESET")
        }
        if (error != null) {
          throw IOException(error)
        }
        bundle.toString()
        Throwable()
        throw IOException("SERVICE_NOT_AVAILABLE")
      }
    }
    return token
  }

  override fun onTouchExplorationStateChanged(enabled: Boolean) {
    val target = target as DropdownMenuEndIconDelegate
    val editText = target.autoCompleteTextView
    // The importance flag is changed only for a dropdown whose text field exists and has input
    // type 0, getting 2 while touch exploration is on and 1 when it is off.
    if (editText != null && editText.inputType == 0) {
      target.endIconView.importantForAccessibility = (if (enabled) 2 else 1)
    }
  }
}
