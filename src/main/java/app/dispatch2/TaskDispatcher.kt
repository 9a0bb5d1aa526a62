package app.dispatch2

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dispatch2.h0_2
import app.dispatch2.n0_2
import app.dispatch2.q_2
import app.dispatch2.t0_2
import app.dispatch2.u0_2
import app.dispatch2.y_2
import com.torlanix.android.ui.drafts.DraftPhotosContainerFragment
import com.torlanix.android.ui.drafts.StoragePermissionFragment
import com.torlanix.android.ui.menus.index.MenusFragment
import com.torlanix.android.ui.reviews.index.ReviewsFragment
import com.torlanix.android.ui.topics.MenuListsFragment
import com.torlanix.android.ui.ume.index.UmeActivitiesActivity
import analytics.Permissions
import java.io.IOException

/**
 * Shared callback implementation. [kind] selects which callback body runs and [target] is the
 * object that body works on.
 */
class TaskDispatcher(@JvmField val kind: Int, @JvmField val target: Any) :
    kf.b_2<Any?>, w0.f_2, s0.b_2, a9.a_2, kf.c_2<Any?, Any?>, f7.a_2<Any?>, f7.d_2<Any?, Any?>,
    d.a_2<Any?>, SwipeRefreshLayout.f_2, u6.a_2.c_2 {

  override fun a(task: f7.i_2<Any?>) {
    val target = target as com.google.firebase.messaging.c_2.a_2
    target.b.d(null)
  }

  override fun accept(input: Any?) {
    when (kind) {
      0 -> {
        val target = target as y_2
        val result = input as cb.b_2
        target.b = ff.i_2.e(result)
      }

      else -> {
        val target = target as h0_2
        val response = input as cb.e_2
        val cacheClient = target.c
        val storage = cacheClient.a
        val read = pf.d_2(n0_2(storage, response))
        val written = pf.f_2(read, mf.a_2.d, e5.m_2(cacheClient, 3, response))
        val logged = pf.f_2(written, mf.a_2.d, f5.k_2(10))
        val errorLogged = pf.f_2(logged, q_2(2), mf.a_2.c)
        pf.g_2(errorLogged, q_2(8)).d()
      }
    }
  }

  override fun apply(input: Any?): Any? {
    val target = target as u0_2
    val candidate = input as t0_2
    val storage = target.a
    val read = pf.d_2(n0_2(storage, candidate))
    return pf.f_2(read, mf.a_2.d, e5.i_2(target, 4, candidate))
  }

  override fun b(result: Any?) {
    when (kind) {
      7 -> {
        val target = target as DraftPhotosContainerFragment
        target.loadBuckets()
      }

      else -> {
        val target = target as StoragePermissionFragment
        if (Permissions.hasStoragePermission(target.requireContext())) {
          val parent = target.r0_3
          val listener =
              if (parent is StoragePermissionFragment.Listener) {
                parent
              } else {
                null
              }
          // The parent is told only if permission is held and it implements Listener; otherwise
          // nothing happens.
          listener?.onStoragePermissionGranted()
        }
      }
    }
  }

  override fun c(
    input: w0.g_2,
    flags: Int,
    opts: Bundle?,
  ): Boolean {
    val view = target as View
    val sdkVersion = Build.VERSION.SDK_INT
    var bundle = opts
    // Only on API 25 and above with flag bit 1 set is the content info prepared and attached; a
    // failure while preparing rejects the input by returning false.
    if (sdkVersion >= 25 && (flags and 1) != 0) {
      try {
        input.a.c()
      } catch (e: Exception) {
        return false
      }
      val contentInfo = input.a.e() as Parcelable
      bundle =
          if (bundle == null) {
            Bundle()
          } else {
            // The caller's opts are copied, not changed, before the extra is added.
            Bundle(bundle)
          }
      bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
    }
    val clip = ClipData(input.a.a(), ClipData.Item(input.a.b()))
    val builder: r0.e_2.b_2
    // API 31 and above use one builder and older versions the compat builder with fields set
    // directly; both get the clip and the value 2.
    if (sdkVersion >= 31) {
      builder = r0.e_2.a_2(clip, 2)
    } else {
      val compatBuilder = r0.e_2.c_2()
      builder = compatBuilder
      compatBuilder.a = clip
      compatBuilder.b = 2
    }
    builder.a(input.a.d())
    builder.setExtras(bundle)
    // Reports success only when k returns null for the built payload.
    return r0.j0_2.k(view, builder.build()) == null
  }

  override fun h(input: Bundle?) {
    val target = target as y8.a_2
    target.b.h(input)
  }

  override fun i() {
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
        val target = target as UmeActivitiesActivity
        target.viewModel.refresh()
      }
    }
  }

  @Throws(IOException::class)
  override fun k(task: f7.i_2<Any?>): Any? {
    val bundle = task.h() as Bundle?
    if (bundle == null) {
      // A null result bundle is reported as SERVICE_NOT_AVAILABLE.
      throw IOException("SERVICE_NOT_AVAILABLE")
    }
    // registration_id is preferred; when absent, the unregistered value is returned as the token
    // instead.
    var token = bundle.getString("registration_id")
    if (token == null) {
      token = bundle.getString("unregistered")
      if (token == null) {
        val error = bundle.getString("error")
        // An error of RST becomes INSTANCE_ID_RESET, other errors are thrown as given, and no
        // error at all ends in SERVICE_NOT_AVAILABLE.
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
    val target = target as com.google.android.material.textfield.m_2
    val editText = target.h
    // Only for an EditText with inputType 0: while touch exploration is on, target.d is marked not
    // important for accessibility (2), otherwise important (1).
    if (editText != null && editText.inputType == 0) {
      target.d.importantForAccessibility = (if (enabled) 2 else 1)
    }
  }
}
