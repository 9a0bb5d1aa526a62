package app.ui.listeners

import analytics.ErrorDialogs
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ThumbnailUtils
import android.os.Build
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.o_2
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.domain.ProofOutcome
import com.torlanix.android.R
import com.torlanix.android.model.ProofResult
import com.torlanix.android.ui.reviews.edit.EditPhotoFragment
import com.torlanix.android.ui.reviews.index.ReviewIndexFragment
import com.torlanix.android.ui.users.login.LoginActivity
import com.torlanix.android.ui.users.login.LoginViewModel
import app.ui.listeners.t_2
import kotlinx.coroutines.launch
import app.reviews.list.ReviewListsFragment
import refreshable.RefreshableFragment
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledFuture
import kotlin.math.abs
import c9.t0_2

/**
 * Callback shared by several listeners; [kind] selects the behaviour where one method serves more than one caller.
 */
class CallbackRouter(
    val kind: Int,
    val target: Any,
) : t_2.a_2<Cursor, Any?>,
    f7.a_2<Any?, Any?>,
    f7.e_2,
    f7.d_2<Any?>,
    f7.h_2<Void?, Any?>,
    ib.b_2.a_2<Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    Toolbar.g_2,
    d.a_2<ActivityResult> {

    override fun a(task: f7.i_2<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Each row adds one tag to the set for the id in column 0, so repeated ids merge into one
     * entry and an empty cursor leaves the map untouched.
     */
    override fun apply(input: Cursor): Any? {
        @Suppress("UNCHECKED_CAST")
        val target = target as MutableMap<Long, MutableSet<t_2.b_2>>

        while (input.moveToNext()) {
            val itemId = input.getLong(0)
            val tags = target.getOrPut(itemId) { HashSet() }
            tags += t_2.b_2(
                input.getString(1),
                input.getString(2),
            )
        }
        // The result lives only in the map passed in as target; the return value carries nothing.
        return null
    }

    override fun b(input: ActivityResult) {
        val target = target as LoginActivity

        // -1 and 0 are the Activity RESULT_OK and RESULT_CANCELED codes; any other code is
        // ignored.
        when (input.resultCode) {
            -1 -> {
                input.data?.let {
                    // From API 33 the typed serializable lookup is used; older releases fall back
                    // to the untyped extra read under the same key.
                    val serializable = if (Build.VERSION.SDK_INT >= 33) {
                        o_2.d(it)
                    } else {
                        it.getSerializableExtra("proof_result") as? ProofResult
                    }
                    (serializable as ProofResult?)?.let { result ->
                        val viewModel = target.viewModel.value as LoginViewModel
                        viewModel.login(ProofOutcome.ResultOutcome(result))
                    }
                }
            }
            // A cancelled proof flow shows an authentication error instead of logging in.
            0 -> ErrorDialogs.show(target, R.string.message_authentication_error)
        }
    }

    /**
     * The exception is handed over before the second call, so that call runs after the failure is
     * recorded.
     */
    override fun c(exception: Exception) {
        val caller = target as rf.c_2.a_2
        caller.b(exception)
        caller.a()
    }

    @Suppress("UNCHECKED_CAST")
    override fun f(p0: lb.d_2): gb.b_2<Any?> {
        // Kind 6 builds the profile request; every other kind is read as the terms agreement
        // request, so a wrong kind fails at the cast.
        when (kind) {
            6 -> {
                val userListRequestFactory = target as mb.i_2
                val uri = rb.c_2.c(userListRequestFactory.a, "v2", "profile")
                val headers = mb.i_2.a(p0)
                val queryParameters = Collections.emptyMap<String, String>()
                return userListRequestFactory.b.a(uri, headers, queryParameters, mb.i_2.c) as gb.b_2<Any?>
            }
            else -> {
                val requiredPortalRequestFactory = target as ib.b_2
                val apiClient = requiredPortalRequestFactory.c
                val uri = rb.c_2.c(apiClient.a, "openchat/v1", "terms/agreement")
                val headers = mb.i_2.a(p0)
                val queryParameters = Collections.emptyMap<String, String>()
                return apiClient.b.a(uri, headers, queryParameters, mb.i_2.f) as gb.b_2<Any?>
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(p0: Void?): f7.i_2<Any?> {
        val target = target as qa.g_2

        val montageTask = target.c.b()
        val continuationTask = target.d.b()
        // Both tasks are started before waiting, so they run together; the continuation runs on
        // the executor held by target.
        return f7.l_2.g(montageTask, continuationTask)
            .e(
                target.b,
                qa.f_2(target, montageTask, continuationTask),
            ) as f7.i_2<Any?>
    }

    override fun onRefresh() {
        // Kinds 8 and 10 pick their fragments; any other kind expects a ReviewIndexFragment.
        when (kind) {
            8 -> {
                val target = target as RefreshableFragment

                target.viewModel.refresh()
            }
            10 -> {
                val target = target as ReviewListsFragment

                target.reviewListsViewModel.refresh()
            }
            else -> {
                val target = target as ReviewIndexFragment

                target.viewModel.refresh()
            }
        }
    }

    override fun k(task: f7.i_2<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val executionResult = target as f7.j_2<Any?>

        val mainThreadExecutor: ExecutorService = t0_2.a
        // A successful task passes its result on; otherwise only a non-null exception is
        // forwarded, so a task with neither leaves the result unset.
        if (task.k()) {
            executionResult.d(task.g())
        } else {
            task.f()?.let(executionResult::c)
        }
        return null
    }

    override fun onMenuItemClick(item: MenuItem) {
        val fragment = target as EditPhotoFragment

        val uri = fragment.uri
        // Only the save item with a loaded uri and bitmap goes on to crop.
        if (item.itemId != R.id.menu_save || uri == null) return
        val bitmap = fragment.bitmap ?: return

        // calculate bounding rect
        val displayRect = fragment.binding.photoView.displayRect
        val drawableWidth = displayRect.right - displayRect.left
        val drawableHeight = displayRect.bottom - displayRect.top

        // top/left of the image boundaries compared to the displayed window
        // left and top
        val leftNormal = abs(displayRect.left) / drawableWidth
        val topNormal = abs(displayRect.top) / drawableHeight
        // right and bottom
        val rightNormal = (abs(displayRect.left) + fragment.binding.photoView.width) / drawableWidth

        // The fractions are scaled to bitmap pixels; a 4000 px wide bitmap with 0.1 starts the
        // crop at 400.
        val boundingRectLeft = (bitmap.width * leftNormal).toInt()
        val boundingRectTop = (bitmap.height * topNormal).toInt()
        val boundingRectWidth = (bitmap.width * rightNormal).toInt() - boundingRectLeft
        // The crop is square, its side set by the visible width, but is cut short at the bitmap's
        // bottom edge.
        val boundingRectHeight = if (boundingRectTop + boundingRectWidth > bitmap.height) {
            (bitmap.height - boundingRectTop)
        } else {
            boundingRectWidth
        }
        var croppedBmp = Bitmap.createBitmap(bitmap, boundingRectLeft, boundingRectTop, boundingRectWidth, boundingRectHeight)
        // The square is scaled and centre-cropped to 1280 by 1280.
        croppedBmp = ThumbnailUtils.extractThumbnail(croppedBmp, 1280, 1280)

        val matrix = Matrix()
        // The rotation shown on screen is applied to the saved bitmap after cropping, so the crop
        // rectangle is taken in unrotated coordinates.
        matrix.postRotate(fragment.binding.photoView.rotation)

        croppedBmp = Bitmap.createBitmap(croppedBmp, 0, 0, croppedBmp.width, croppedBmp.height, matrix, true)

        val rotatedBmp = croppedBmp
        // Saving runs in the fragment's lifecycle scope and is cancelled if the fragment is
        // destroyed.
        fragment.lifecycleScope.launch {
            fragment.saveBitmap(rotatedBmp, uri)
        }
    }
}
