/*
 * Routes many callback interfaces through one class: every override casts `target` to the type
 * that body needs, and `accept` and `onRefresh` further pick a body from `kind`. A caller must
 * pair each `kind` with a `target` of the matching type, or the cast throws a ClassCastException.
 * The bodies cover campaign impression checks, starting an image upload after a pick, rescheduling
 * stored contexts, verifying and persisting a LINE access token, judging whether a cached campaign
 * response is still fresh, swipe-to-refresh, and a toolbar menu click.
 */
package app.dispatch2

import android.net.Uri
import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dispatch2.h_2
import app.dispatch2.r_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.linecorp.linesdk.LineAccessToken
import com.linecorp.linesdk.LineApiError
import com.linecorp.linesdk.LineApiResponse
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineCredential
import com.linecorp.linesdk.api.internal.LineApiClientImpl
import com.linecorp.linesdk.internal.AccessTokenVerificationResult
import com.linecorp.linesdk.internal.InternalAccessToken
import com.linecorp.linesdk.internal.nwclient.LineAuthenticationApiClient
import com.linecorp.linesdk.utils.UriUtils
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import com.torlanix.android.R
import com.torlanix.android.ui.drafts.PhotosFragment
import com.torlanix.android.ui.notifications.NotificationsFragment
import com.torlanix.android.ui.brarivia.BrariViaFragment
import com.torlanix.android.ui.users.edit.UploadImageBlock
import com.torlanix.android.ui.users.edit.UserEditActivity
import com.torlanix.android.ui.users.edit.UserEditUiState
import com.torlanix.android.ui.users.index.UsersFragment
import analytics.ErrorDialogs
import java.io.File
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * Shared listener implementation. [kind] selects which callback body runs and [target] is the
 * object that body works on.
 */
class RefreshListener(@JvmField val kind: Int, @JvmField val target: Any) :
    Consumer<Any?>, SynchronizationGuard.CriticalSection<Any?>, Predicate<Any?>, Action, LineApiClientImpl.APIWithAccessToken<LineCredential>,
    SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener, t4.f_2, u6.a_2.b_2, ActivityResultCallback<Any?> {

  override fun accept(input: Any?) {
    when (kind) {
      0 -> {
        // Kind 0 only clears field `d` on the `h_2` target; `input` is ignored.
        val target = target as h_2
        target.d = null
      }

      else -> {
        val target = target as bb.b_2
        val setImpression = input as Boolean?
        if (target.E() == bb.b_2.c_2.VANILLA_PAYLOAD) {
          String.format(
              "Already impressed campaign %s ? : %s",
              target.H().C(),
              setImpression
          )
        } else {
          if (target.E() != bb.b_2.c_2.EXPERIMENTAL_PAYLOAD) {
            return
          }
          String.format(
              "Already impressed experiment %s ? : %s",
              target.C().C(),
              setImpression
          )
        }
        b.w_2.P()
      }
    }
  }

  override fun onActivityResult(result: Any?) {
    val target = target as UserEditActivity
    val uri = result as Uri?
    if (uri != null) {
      val viewModel = target.viewModel
      val uiState = viewModel.uiState
      // Replace the state value atomically before starting the upload.
      do {
        val current = uiState.value
      } while (!uiState.compareAndSet(current, UserEditUiState.Loading))
      // The upload starts only after the state is `Loading`; a null URI, such as a cancelled pick,
      // leaves the state and view model untouched.
      viewModel.viewModelScope.launch(block = UploadImageBlock(uri, viewModel, null))
    }
  }

  override fun execute(): Any? {
    val target = target as WorkInitializer
    // Each active context from the store is handed to the scheduler with 1 as the second argument.
    // The method returns null because the critical-section interface requires a value and there is
    // none to return.
    for (entry in target.store.loadActiveContexts()) {
      target.scheduler.schedule(entry, 1)
    }
    return null
  }

  override fun call(accessToken: InternalAccessToken): LineApiResponse<LineCredential> {
    val target = target as LineApiClientImpl
    val endpoint = target.oauthApiClient
    // The token is checked with a GET to `oauth2/v2.1/verify`, passing it as the `access_token`
    // query parameter with no extra headers.
    val uri = UriUtils.buildUri(endpoint.apiBaseUrl, "oauth2/v2.1", "verify")
    val token = accessToken.accessToken
    val params = UriUtils.buildParams("access_token", token)
    val response = endpoint.httpClient.get(uri, Collections.emptyMap(), params, LineAuthenticationApiClient.VERIFICATION_RESULT_PARSER)
    val result: LineApiResponse<LineCredential>
    if (!response.isSuccess) {
      // A failed verification passes the server's response code and error data through unchanged,
      // and nothing is written to preferences.
      result = LineApiResponse.createAsError(response.responseCode, response.errorData)
    } else {
      val verification = response.responseData as AccessTokenVerificationResult
      // One timestamp is read once and used for both the stored record and the returned
      // credential, so the two always agree.
      val issuedClientTime = System.currentTimeMillis()
      try {
        val tokenCache = target.accessTokenCache
        val expiresIn = verification.expiresInMillis
        val refreshToken = accessToken.refreshToken
        val prefsName = tokenCache.sharedPreferenceKey
        // Every value is encrypted by the cache before storage, and `apply()` writes
        // asynchronously. Any exception while encrypting or editing becomes an INTERNAL_ERROR
        // response and no credential is returned.
        tokenCache.context.getSharedPreferences(prefsName, 0).edit()
            .putString("accessToken", tokenCache.encryptString(token))
            .putString("expiresIn", tokenCache.encryptLong(expiresIn))
            .putString("issuedClientTime", tokenCache.encryptLong(issuedClientTime))
            .putString("refreshToken", tokenCache.encryptString(refreshToken))
            .apply()
      } catch (e: Exception) {
        return LineApiResponse.createAsError(LineApiResponseCode.INTERNAL_ERROR, LineApiError("save access token fail:" + e.message))
      }
      // The credential combines the caller's token string with the server-reported expiry and
      // scopes.
      result = LineApiResponse.createAsSuccess(
          LineCredential(LineAccessToken(accessToken.accessToken, verification.expiresInMillis, issuedClientTime), verification.scopes)
      )
    }
    return result
  }

  override fun test(input: Any?): Boolean {
    val target = target as h_2
    val response = input as FetchEligibleCampaignsResponse
    val ttlInMillis = response.expirationEpochTimestampMillis
    val tk = target.c.now()
    // The file is resolved here but is only consulted when the response carries no expiration.
    val file = File(target.b.applicationContext.filesDir, "fiam_eligible_campaigns_cache_file")
    // A nonzero expiration is an absolute epoch time: with expiration 5,000 and now 4,999 the
    // cache is fresh; at 5,000 it is not.
    if (ttlInMillis != 0L) {
      return tk < ttlInMillis
    }
    // Without an expiration the cache stays valid for one day after the file was written.
    if (!file.exists()) {
      // A missing file counts as fresh.
      return true
    }
    val lastModifiedTimeCacheFile = file.lastModified()
    // For example, with the file last modified at 0, now 86,399,999 gives true and 86,400,000
    // gives false.
    return tk < TimeUnit.DAYS.toMillis(1L) + lastModifiedTimeCacheFile
  }

  override fun onRefresh() {
    when (kind) {
      6 -> {
        val target = target as PhotosFragment
        target.viewModel.refresh()
      }

      // Before fetching, kind 10 sets `isRefreshing` to true through a compare-and-set retry loop,
      // so a concurrent write cannot be lost between the read and the set.
      10 -> {
        val target = target as BrariViaFragment
        val viewModel = target.viewModel
        val isRefreshing = viewModel.isRefreshing
        do {
          val current = isRefreshing.value
        } while (!isRefreshing.compareAndSet(current, true))
        viewModel.fetchAwards()
      }

      else -> {
        // Every kind other than 6 and 10 lands here, not just the intended one.
        val target = target as UsersFragment
        target.viewModel.refresh()
      }
    }
  }

  override fun onMenuItemClick(item: MenuItem): Boolean {
    val target = target as NotificationsFragment
    if (item.itemId == R.id.menu_info) {
      ErrorDialogs.openUrl(target.requireActivity(), "https://help.example/notifications")
    }
    // Only the info item reports itself handled; other item IDs return false so they stay
    // unhandled here.
    return item.itemId == R.id.menu_info
  }

  override fun run() {
    val target = target as r_2
    // Sets flag `j` on the `r_2` target and does nothing else.
    target.j = true
  }
}
