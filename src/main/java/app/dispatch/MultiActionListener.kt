package app.dispatch

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Canvas
import android.os.Build
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.settings.click.WorldIdLinkAction
import app.ui.hashtags.SaveHashtagsContinuation
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.search.SearchView
import com.google.android.material.tabs.TabLayout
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
import app.dispatch.x0_2

/**
 * Shared callback implementation; [kind] selects the behaviour and [target] is the object it acts on.
 */
class MultiActionListener(
  val kind: Int,
  val target: Any,
) : NavigationBarView.c_2, g5.b_2.a_2<Any?>, com.google.android.material.internal.w_2.b_2, f7.a_2<Any?, Any?>,
  ha.a_2.a_3<Any?>, ca.k0_2.b_2, f7.d_2<Any?>, f7.h_2<Any?, Any?>, ib.b_2.a_2, Toolbar.g_2,
  SwipeRefreshLayout.f_2, com.google.android.material.slider.d_2, u6.a_2.e_2, d.a_2<Any?>,
  com.google.android.material.tabs.d_2.b_2 {

  /**
   * The task argument is ignored; only the held intent is passed on.
   */
  override fun a(task: f7.i_2<Any?>) {
    na.d0_2.a(target as Intent)
  }

  override fun b(value: Any?) {
    when (kind) {
      21 -> {
        val fragment = target as MenuListsFragment
        // Loading starts only when media access has been granted; otherwise nothing happens.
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
        // Result code -1 is RESULT_OK and 0 is RESULT_CANCELED; only a cancellation shows the
        // authentication error, and any other code is ignored.
        if (resultCode != -1) {
          if (resultCode == 0) {
            ErrorDialogs.show(activity, R.string.message_authentication_error)
          }
        } else {
          val data = result.data
          if (data != null) {
            // From API 33 the extra is read through a separate call, while older releases use the
            // deprecated untyped getSerializableExtra with a safe cast; either path may yield
            // null, which skips linking.
            val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
              androidx.appcompat.app.o_2.d(data)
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

  /**
   * Horizontal insets are added to the relative start and end padding, so under right-to-left
   * layout the start padding goes on the right side; the insets are returned unchanged for other
   * listeners.
   */
  override fun c(view: View, insets: x0_2, padding: com.google.android.material.internal.w_2.c_2): x0_2 {
    val container = (target as SearchView).f0
    val isRtl = com.google.android.material.internal.w_2.f(container)
    val start = if (isRtl) padding.c else padding.a
    val end = if (isRtl) padding.a else padding.c
    container.setPadding(insets.b() + start, padding.b, insets.c() + end, padding.d)
    return insets
  }

  fun d(): Int? {
    return (target as ViewConfiguration).scaledMinimumFlingVelocity
  }

  override fun e(provider: ha.b_2<Any?>) {
    (target as ca.r0_2).a = provider.get()
  }

  override fun execute(): Any? {
    (target as e5.p_2).i.b()
    return null
  }

  override fun f(accessToken: lb.d_2): gb.b_2 {
    return when (kind) {
      13 -> {
        val client = target as mb.i_2
        val uri = rb.c_2.c(client.a, "friendship/v1", "status")
        val headers = mb.i_2.a(accessToken)
        val params = Collections.emptyMap<String, String>()
        client.b.a(uri, headers, params, mb.i_2.d)
      }
      else -> {
        val authClient = target as ib.b_2
        val storage = authClient.d
        // Forget the stored token before revoking it
        storage.a.getSharedPreferences(storage.b, 0).edit().clear().apply()
        val apiClient = authClient.b
        val uri = rb.c_2.c(apiClient.a, "oauth2/v2.1", "revoke")
        // The revoke request sends the refresh token and client id as parameters with no extra
        // headers.
        val params = rb.c_2.b("refresh_token", accessToken.d, "client_id", authClient.a)
        apiClient.b.g(uri, Collections.emptyMap<String, String>(), params, mb.e_2.h)
      }
    }
  }

  override fun g(result: Any?): f7.i_2<Any?> {
    val fetchResponse = target as com.google.firebase.remoteconfig.internal.c_2.a_2
    return f7.l_2.e<Any?>(fetchResponse)
  }

  fun h(bytes: ByteArray) {
    val transport = target as v4.f_2
    val event = v4.a_2(bytes, v4.d_2.DEFAULT)
    (transport as y4.u_2).a(event, g2.u_2(1))
  }

  override fun i() {
    when (kind) {
      16 -> {
        val fragment = target as NotificationsFragment
        fragment.viewModel.refresh()
      }
      17 -> {
        val activity = target as ReviewCommentsActivity
        val model = activity.viewModel
        // The refreshing flag is set before loading and cleared afterwards, so the indicator shows
        // while the comments load.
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

  override fun j(tab: TabLayout.g_2, position: Int) {
    val activity = target as FollowingsActivity
    // Position 0 is labelled with the users string and every other position with the hashtag
    // string.
    tab.a(activity.getString(if (position == 0) R.string.users else R.string.hashtag))
  }

  override fun k(task: f7.i_2<Any?>): Any? {
    return when (kind) {
      7 -> {
        (target as CountDownLatch).countDown()
        null
      }
      else -> {
        val remoteConfig = target as qa.g_2
        // A successful task replaces the cached fetch with an already-completed task and returns
        // true; a failed task returns false and leaves the cache as it was.
        if (task.k()) {
          val fetchedCache = remoteConfig.c
          synchronized(fetchedCache) {
            // The cache field is written under the cache's own lock so concurrent readers do not
            // see a half-updated task.
            fetchedCache.c = f7.l_2.e(null)
          }
          fetchedCache.b.a()
          if (task.g() != null) {
            val experiments = (task.g() as com.google.firebase.remoteconfig.internal.b_2).d
            val abtClient = remoteConfig.a
            if (abtClient != null) {
              // Failures while updating experiments are ignored
              try {
                // A JSON or experiment-update error here does not turn the activation result into
                // false.
                abtClient.b(qa.g_2.d(experiments))
              } catch (e: JSONException) {
              } catch (e: q8.a_2) {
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
   * Only opens the transaction; ending it is left to whoever invoked this.
   */
  fun l(): Any? {
    (target as SQLiteDatabase).beginTransaction()
    return null
  }

  fun m(canvas: Canvas) {
    NavigationView.f(target as NavigationView, canvas)
  }

  override fun onMenuItemClick(item: MenuItem) {
    val activity = target as HashtagsEditActivity
    if (item.itemId == R.id.menu_save) {
      val model = activity.viewModel
      model.updateState.update { UpdateRequestState.Loading }
      model.viewModelScope.launch(block = SaveHashtagsContinuation(model, null))
    }
  }
}
