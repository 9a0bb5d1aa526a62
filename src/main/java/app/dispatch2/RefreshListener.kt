package app.dispatch2

import android.net.Uri
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dispatch2.h_2
import app.dispatch2.r_2
import com.linecorp.linesdk.LineAccessToken
import com.linecorp.linesdk.LineApiError
import com.linecorp.linesdk.LineCredential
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

/**
 * Shared listener implementation. [kind] selects which callback body runs and [target] is the
 * object that body works on.
 */
class RefreshListener(@JvmField val kind: Int, @JvmField val target: Any) :
    kf.b_2<Any?>, g5.b_2.a_2<Any?>, kf.d_2<Any?>, kf.a_2, ib.b_2.a_2<LineCredential>,
    SwipeRefreshLayout.f_2, Toolbar.g_2, t4.f_2, u6.a_2.b_2, d.a_2<Any?> {

  override fun accept(input: Any?) {
    when (kind) {
      0 -> {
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
            // Payloads that are neither vanilla nor experimental return here, so P() runs only for
            // those two kinds.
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

  override fun b(result: Any?) {
    val target = target as UserEditActivity
    val uri = result as Uri?
    if (uri != null) {
      val viewModel = target.viewModel
      val uiState = viewModel.uiState
      // Replace the state value atomically before starting the upload.
      do {
        val current = uiState.a()
      } while (!uiState.d(current, UserEditUiState.Loading))
      // The upload coroutine starts only after the state has been set to Loading; a null uri
      // changes nothing.
      hj.e_2.c(g6.a_2.F(viewModel), null, null, UploadImageBlock(uri, viewModel, null), 3)
    }
  }

  override fun execute(): Any? {
    val target = target as e5.r_2
    for (entry in target.b.P()) {
      target.c.a(entry, 1)
    }
    return null
  }

  override fun f(accessToken: lb.d_2): gb.b_2<LineCredential> {
    val target = target as ib.b_2
    val endpoint = target.b
    val uri = rb.c_2.c(endpoint.a, "oauth2/v2.1", "verify")
    val token = accessToken.a
    val params = rb.c_2.b("access_token", token)
    val response = endpoint.b.a(uri, Collections.emptyMap(), params, mb.e_2.f)
    val result: gb.b_2<LineCredential>
    // A failed verify response passes its error through unchanged, and nothing is written to the
    // token cache.
    if (!response.d()) {
      result = gb.b_2.a(response.a, response.c)
    } else {
      val verification = response.c() as lb.b_2
      // Taken once so the stored issuedClientTime and the returned LineAccessToken carry the same
      // value.
      val issuedClientTime = System.currentTimeMillis()
      try {
        val tokenCache = target.d
        val expiresIn = verification.b
        val refreshToken = accessToken.d
        val prefsName = tokenCache.b
        tokenCache.a.getSharedPreferences(prefsName, 0).edit()
            .putString("accessToken", tokenCache.b(token))
            .putString("expiresIn", tokenCache.a(expiresIn))
            .putString("issuedClientTime", tokenCache.a(issuedClientTime))
            .putString("refreshToken", tokenCache.b(refreshToken))
            .apply()
      } catch (e: Exception) {
        // If storing fails, the call reports INTERNAL_ERROR even though the server verified the
        // token.
        return gb.b_2.a(gb.c_2.INTERNAL_ERROR, LineApiError("save access token fail:" + e.message))
      }
      result = gb.b_2.b(
          LineCredential(LineAccessToken(accessToken.a, verification.b, issuedClientTime), verification.c)
      )
    }
    return result
  }

  override fun h(input: Any?): Boolean {
    val target = target as h_2
    val response = input as cb.e_2
    val ttlInMillis = response.D()
    val tk = target.c.now()
    val file = File(target.b.applicationContext.filesDir, "fiam_eligible_campaigns_cache_file")
    // A nonzero ttlInMillis is compared as an absolute time: with ttlInMillis 5000, a now of 4999
    // is still valid and 5000 is not.
    if (ttlInMillis != 0L) {
      return tk < ttlInMillis
    }
    // Without an expiration the cache stays valid for one day after the file was written.
    if (!file.exists()) {
      // A missing cache file counts as still valid.
      return true
    }
    val lastModifiedTimeCacheFile = file.lastModified()
    // With the file last modified at 1000, the cache stays valid while now is below 86,401,000.
    return tk < TimeUnit.DAYS.toMillis(1L) + lastModifiedTimeCacheFile
  }

  override fun i() {
    when (kind) {
      6 -> {
        val target = target as PhotosFragment
        target.viewModel.refresh()
      }

      10 -> {
        val target = target as BrariViaFragment
        val viewModel = target.viewModel
        val isRefreshing = viewModel.isRefreshing
        // Retry the compare-and-set until isRefreshing is true, so the flag is raised before
        // fetchAwards runs.
        do {
          val current = isRefreshing.a()
        } while (!isRefreshing.d(current, true))
        viewModel.fetchAwards()
      }

      else -> {
        val target = target as UsersFragment
        target.viewModel.refresh()
      }
    }
  }

  override fun onMenuItemClick(item: MenuItem) {
    val target = target as NotificationsFragment
    // Other menu items are ignored.
    if (item.itemId == R.id.menu_info) {
      ErrorDialogs.openUrl(target.requireActivity(), "https://help.example/notifications")
    }
  }

  override fun run() {
    val target = target as r_2
    target.j = true
  }
}
