/*
 * Routes many unrelated library and UI callbacks through one class. Each interface method casts
 * [target] to the type it expects and acts on it, and where one method serves several screens,
 * [kind] picks the branch. The only state is the two constructor values. A mismatched pairing of
 * [kind] and [target] therefore fails with a ClassCastException only when that callback fires.
 * Methods that do not read [kind] always treat [target] as one fixed type.
 */
package app.dispatch

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Canvas
import android.os.Build
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.settings.click.WorldIdLinkAction
import app.ui.hashtags.SaveHashtagsContinuation
import com.google.android.datatransport.Event
import com.google.android.datatransport.Transport
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.internal.ViewUtils
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.search.SearchView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.abt.AbtException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.WakeLockHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.linecorp.linesdk.LineApiResponse
import com.linecorp.linesdk.api.internal.LineApiClientImpl
import com.linecorp.linesdk.internal.InternalAccessToken
import com.linecorp.linesdk.internal.nwclient.LineAuthenticationApiClient
import com.linecorp.linesdk.internal.nwclient.TalkApiClient
import com.linecorp.linesdk.utils.UriUtils
import com.torlanix.android.R
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.ProofResult
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.ui.hashtags.edit.HashtagsEditActivity
import com.torlanix.android.ui.notifications.NotificationsFragment
import com.torlanix.android.ui.reviews.comments.ReviewCommentsActivity
import com.torlanix.android.ui.timeline.TimelineEntriesFragment
import com.torlanix.android.ui.topics.MenuListsFragment
import com.torlanix.android.ui.users.index.FollowingsActivity
import com.torlanix.android.ui.users.settings.UserLinkedProvidersActivity
import analytics.ErrorDialogs
import analytics.MediaAccess
import java.io.Serializable
import java.util.Collections
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONException
import androidx.core.view.WindowInsetsCompat

/**
 * Shared callback implementation; [kind] selects the behaviour and [target] is the object it acts on.
 */
class MultiActionListener(
  val kind: Int,
  val target: Any,
) : NavigationBarView.c_2, SynchronizationGuard.CriticalSection<Any?>, ViewUtils.OnApplyWindowInsetsListener, Continuation<Any?, Any?>,
  Deferred.DeferredHandler<Any?>, ca.k0_2.b_2, OnCompleteListener<Any?>, SuccessContinuation<Any?, Any?>, LineApiClientImpl.APIWithAccessToken, Toolbar.OnMenuItemClickListener,
  SwipeRefreshLayout.OnRefreshListener, com.google.android.material.slider.d_2, GoogleMap.OnCameraIdleListener, ActivityResultCallback<Any?>,
  TabLayoutMediator.TabConfigurationStrategy {

  override fun onComplete(task: Task<Any?>) {
    // Releases the wake lock tied to the intent once the task finishes. OnCompleteListener fires
    // on both success and failure, so the lock is released in either case.
    WakeLockHolder.completeWakefulIntent(target as Intent)
  }

  override fun onActivityResult(value: Any?) {
    // Kind 21 handles the media-permission result for the menu lists screen. Any other kind
    // handles the linked-providers sign-in flow and reads the value as an ActivityResult.
    when (kind) {
      21 -> {
        val fragment = target as MenuListsFragment
        // Nothing is fetched while permission is still denied. The loading state is set before
        // fetch() so the UI shows progress first.
        if (MediaAccess.isGranted(fragment.requireContext())) {
          val model = fragment.viewModel
          model.fetchState.update { FetchRequestState.Loading }
          model.fetch()
        }
      }
      else -> {
        val activity = target as UserLinkedProvidersActivity
        val result = value as ActivityResult
        val resultCode = result.resultCode
        // A result code of -1 is RESULT_OK and 0 is RESULT_CANCELED. A cancel shows the
        // authentication error dialog, and any other non-OK code is ignored without feedback.
        if (resultCode != -1) {
          if (resultCode == 0) {
            ErrorDialogs.show(activity, R.string.message_authentication_error)
          }
        } else {
          val data = result.data
          if (data != null) {
            // The class-typed getSerializableExtra exists only from API 33. Older versions use the
            // untyped call with a safe cast, so a value of the wrong type yields null instead of
            // throwing.
            val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
              data.getSerializableExtra("proof_result", ProofResult::class.java)
            } else {
              data.getSerializableExtra("proof_result") as? ProofResult
            }
            val proofResult = serializable as ProofResult?
            if (proofResult != null) {
              val model = activity.viewModel
              model.viewModelScope.launch(block = WorldIdLinkAction(model, proofResult, null))
            }
          }
        }
      }
    }
  }

  override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, padding: ViewUtils.RelativePadding): WindowInsetsCompat {
    val container = (target as SearchView).toolbar
    val isRtl = ViewUtils.isLayoutRtl(container)
    // In right-to-left layouts, start and end padding are swapped so that start padding stays on
    // the reading-start side. For example, start 16 and end 8 in RTL give a left padding of 8 plus
    // the left inset and a right padding of 16 plus the right inset.
    val start = if (isRtl) padding.end else padding.start
    val end = if (isRtl) padding.start else padding.end
    // Only horizontal system insets are added, while top and bottom keep the saved padding. The
    // insets are returned unchanged.
    container.setPadding(insets.getSystemWindowInsetLeft() + start, padding.top, insets.getSystemWindowInsetRight() + end, padding.bottom)
    return insets
  }

  fun d(): Int? {
    // Reads the scaled minimum fling velocity from the stored ViewConfiguration and returns it
    // boxed as Int?.
    return (target as ViewConfiguration).scaledMinimumFlingVelocity
  }

  /**
   * Runs when the deferred dependency becomes available and writes the resolved value onto the
   * target's field.
   */
  override fun handle(provider: Provider<Any?>) {
    (target as ca.r0_2).a = provider.get()
  }

  /**
   * Runs inside the synchronization guard and clears the client health metrics. It always returns
   * null.
   */
  override fun execute(): Any? {
    (target as Uploader).clientHealthMetricsStore.resetClientMetrics()
    return null
  }

  override fun call(accessToken: InternalAccessToken): LineApiResponse {
    // Kind 13 queries the friendship status, with the token in the request headers. Any other kind
    // clears the local token store and then revokes the refresh token.
    return when (kind) {
      13 -> {
        val client = target as TalkApiClient
        val uri = UriUtils.buildUri(client.apiBaseUrl, "friendship/v1", "status")
        val headers = TalkApiClient.buildRequestHeaders(accessToken)
        // The status GET carries no query parameters, so an empty map is passed.
        val params = Collections.emptyMap<String, String>()
        client.httpClient.get(uri, headers, params, TalkApiClient.FRIENDSHIP_STATUS_PARSER)
      }
      else -> {
        val authClient = target as LineApiClientImpl
        // The whole preference file is cleared before the revoke request is sent. The local token
        // is therefore gone even if the network call later fails.
        val storage = authClient.accessTokenCache
        // Forget the stored token before revoking it
        storage.context.getSharedPreferences(storage.sharedPreferenceKey, 0).edit().clear().apply()
        val apiClient = authClient.oauthApiClient
        val uri = UriUtils.buildUri(apiClient.apiBaseUrl, "oauth2/v2.1", "revoke")
        // Revocation sends the refresh token and the channel id as parameters, with no extra
        // headers. The response parser expects no result body.
        val params = UriUtils.buildParams("refresh_token", accessToken.refreshToken, "client_id", authClient.channelId)
        apiClient.httpClient.post(uri, Collections.emptyMap<String, String>(), params, LineAuthenticationApiClient.NO_RESULT_RESPONSE_PARSER)
      }
    }
  }

  override fun then(result: Any?): Task<Any?> {
    // Ignores the incoming result and wraps the fetch response held in target in an already
    // completed task, so the chain continues with that response.
    val fetchResponse = target as ConfigFetchHandler.FetchResponse
    return Tasks.forResult<Any?>(fetchResponse)
  }

  fun h(bytes: ByteArray) {
    val transport = target as Transport<ByteArray>
    val event = Event.ofData(bytes)
    // Wraps the raw bytes in a data event and hands it to the transport for scheduling.
    transport.schedule(event, g2.u_2(1))
  }

  override fun onRefresh() {
    // Kind 16 refreshes notifications and kind 17 reloads review comments. Every other kind treats
    // target as the timeline entries fragment.
    when (kind) {
      16 -> {
        val fragment = target as NotificationsFragment
        fragment.viewModel.refresh()
      }
      17 -> {
        val activity = target as ReviewCommentsActivity
        val model = activity.viewModel
        // The refreshing flag is raised before loadComments() is called and lowered as soon as
        // that call returns, in that order.
        model.uiState.update { it.copy(isRefreshing = true) }
        model.loadComments()
        model.uiState.update { it.copy(isRefreshing = false) }
      }
      else -> {
        val fragment = target as TimelineEntriesFragment
        fragment.viewModel.refresh()
      }
    }
  }

  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    val activity = target as FollowingsActivity
    tab.setText(activity.getString(if (position == 0) R.string.users else R.string.hashtag))
  }

  override fun then(task: Task<Any?>): Any? {
    // Kind 7 only counts down the latch so a waiting thread can proceed. Other kinds process the
    // result of activating fetched remote config.
    return when (kind) {
      7 -> {
        (target as CountDownLatch).countDown()
        null
      }
      else -> {
        val remoteConfig = target as FirebaseRemoteConfig
        // On success, the fetched cache is emptied both in memory (under the cache's lock) and in
        // storage, and the method yields true. A failed task yields false and clears nothing.
        if (task.isSuccessful) {
          val fetchedCache = remoteConfig.fetchedConfigsCache
          synchronized(fetchedCache) {
            fetchedCache.cachedContainerTask = Tasks.forResult(null)
          }
          fetchedCache.storageClient.clear()
          // A null result skips the experiment update but still yields true.
          if (task.result != null) {
            val experiments = (task.result as ConfigContainer).abtExperiments
            val abtClient = remoteConfig.firebaseAbt
            // Without an A/B testing client, the experiments are left untouched.
            if (abtClient != null) {
              // Failures while updating experiments are ignored
              try {
                abtClient.replaceAllExperiments(FirebaseRemoteConfig.toExperimentInfoMaps(experiments))
              } catch (e: JSONException) {
              } catch (e: AbtException) {
              }
            }
          }
          true
        } else {
          false
        }
      }
    }
  }

  /**
   * Begins a transaction on the database and returns null; nothing here ends the transaction.
   */
  fun l(): Any? {
    (target as SQLiteDatabase).beginTransaction()
    return null
  }

  fun m(canvas: Canvas) {
    NavigationView.f(target as NavigationView, canvas)
  }

  override fun onMenuItemClick(item: MenuItem): Boolean {
    val activity = target as HashtagsEditActivity
    // Only the save item is consumed. It sets the update state to loading before launching the
    // save coroutine. Other items return false, which leaves them unhandled by this listener.
    if (item.itemId == R.id.menu_save) {
      val model = activity.viewModel
      model.updateState.update { UpdateRequestState.Loading }
      model.viewModelScope.launch(block = SaveHashtagsContinuation(model, null))
      return true
    }
    return false
  }
}
