/*
 * Implements many unrelated callback interfaces in one class. Each method casts target to the one
 * type its caller needs and acts on it. kind changes the behaviour only in call (6 against any
 * other value) and onRefresh (8, 10 or any other value). A router must therefore be built with a
 * target, and where relevant a kind, that matches the single interface it is registered for. If
 * the target has the wrong type, the cast fails with ClassCastException only when the callback
 * fires.
 */
package app.ui.listeners

import analytics.ErrorDialogs
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ThumbnailUtils
import android.os.Build
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.domain.ProofOutcome
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.linecorp.linesdk.LineApiResponse
import com.linecorp.linesdk.api.internal.LineApiClientImpl
import com.linecorp.linesdk.internal.InternalAccessToken
import com.linecorp.linesdk.internal.nwclient.TalkApiClient
import com.linecorp.linesdk.utils.UriUtils
import com.torlanix.android.R
import com.torlanix.android.model.ProofResult
import com.torlanix.android.ui.reviews.edit.EditPhotoFragment
import com.torlanix.android.ui.reviews.index.ReviewIndexFragment
import com.torlanix.android.ui.users.login.LoginActivity
import com.torlanix.android.ui.users.login.LoginViewModel
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import io.reactivex.internal.operators.maybe.MaybeCreate
import kotlinx.coroutines.launch
import app.reviews.list.ReviewListsFragment
import refreshable.RefreshableFragment
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledFuture
import kotlin.math.abs
import com.google.firebase.crashlytics.internal.common.Utils

/**
 * Callback shared by several listeners; [kind] selects the behaviour where one method serves more than one caller.
 */
class CallbackRouter(
    val kind: Int,
    val target: Any,
) : SQLiteEventStore.Function<Cursor, Any?>,
    Continuation<Any?, Any?>,
    OnFailureListener,
    OnCompleteListener<Any?>,
    SuccessContinuation<Void?, Any?>,
    LineApiClientImpl.APIWithAccessToken<Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    Toolbar.OnMenuItemClickListener,
    ActivityResultCallback<ActivityResult> {

    /**
     * Cancels the target ScheduledFuture when the task finishes, whether it succeeded or failed.
     * Passing false lets an action that is already running finish without being interrupted.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Reads every remaining cursor row. Column 0 is the key, and columns 1 and 2 are the two
     * Metadata strings. Each row is added to the set for its key in the target map, and the method
     * always returns null. For example, rows (5,a,b) and (5,c,d) give target[5] holding
     * Metadata(a,b) and Metadata(c,d).
     */
    override fun apply(input: Cursor): Any? {
        @Suppress("UNCHECKED_CAST")
        val target = target as MutableMap<Long, MutableSet<SQLiteEventStore.Metadata>>

        while (input.moveToNext()) {
            val itemId = input.getLong(0)
            // getOrPut creates an empty set the first time a key appears, so rows that repeat a
            // key build up in one shared set.
            val tags = target.getOrPut(itemId) { HashSet() }
            tags += SQLiteEventStore.Metadata(
                input.getString(1),
                input.getString(2),
            )
        }
        return null
    }

    /**
     * A result code of -1 (RESULT_OK) that carries a ProofResult extra logs in through the view
     * model. A code of 0 (RESULT_CANCELED) shows an authentication error dialog. Other codes, or
     * OK with no data or no extra, do nothing.
     */
    override fun onActivityResult(input: ActivityResult) {
        val target = target as LoginActivity

        when (input.resultCode) {
            -1 -> {
                input.data?.let {
                    // API 33 added the typed getSerializableExtra overload. Older versions use the
                    // untyped call with a safe cast, so an extra of the wrong type gives null
                    // instead of throwing.
                    val serializable = if (Build.VERSION.SDK_INT >= 33) {
                        it.getSerializableExtra("proof_result", ProofResult::class.java)
                    } else {
                        it.getSerializableExtra("proof_result") as? ProofResult
                    }
                    (serializable as ProofResult?)?.let { result ->
                        val viewModel = target.viewModel.value as LoginViewModel
                        viewModel.login(ProofOutcome.ResultOutcome(result))
                    }
                }
            }
            0 -> ErrorDialogs.show(target, R.string.message_authentication_error)
        }
    }

    /**
     * Passes the failure to the target emitter as an error, then calls onComplete on it.
     */
    override fun onFailure(exception: Exception) {
        val caller = target as MaybeCreate.Emitter<Any?>
        caller.onError(exception)
        caller.onComplete()
    }

    /**
     * Sends a GET for the token's user with headers built from the token and no query parameters.
     * kind 6 reads the v2 profile through the target TalkApiClient. Any other kind reads the open
     * chat terms agreement status through the talk client of the target LineApiClientImpl.
     */
    @Suppress("UNCHECKED_CAST")
    override fun call(p0: InternalAccessToken): LineApiResponse<Any?> {
        when (kind) {
            6 -> {
                val userListRequestFactory = target as TalkApiClient
                val uri = UriUtils.buildUri(userListRequestFactory.apiBaseUrl, "v2", "profile")
                val headers = TalkApiClient.buildRequestHeaders(p0)
                val queryParameters = Collections.emptyMap<String, String>()
                return userListRequestFactory.httpClient.get(uri, headers, queryParameters, TalkApiClient.PROFILE_PARSER) as LineApiResponse<Any?>
            }
            else -> {
                val requiredPortalRequestFactory = target as LineApiClientImpl
                val apiClient = requiredPortalRequestFactory.talkApiClient
                val uri = UriUtils.buildUri(apiClient.apiBaseUrl, "openchat/v1", "terms/agreement")
                val headers = TalkApiClient.buildRequestHeaders(p0)
                val queryParameters = Collections.emptyMap<String, String>()
                return apiClient.httpClient.get(uri, headers, queryParameters, TalkApiClient.OPEN_CHAT_AGREEMENT_STATUS_PARSER) as LineApiResponse<Any?>
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(p0: Void?): Task<Any?> {
        val target = target as FirebaseRemoteConfig

        val montageTask = target.fetchedConfigsCache.get()
        val continuationTask = target.activatedConfigsCache.get()
        return Tasks.whenAllComplete(montageTask, continuationTask)
            .continueWithTask(
                target.executor,
                qa.f_2(target, montageTask, continuationTask),
            ) as Task<Any?>
    }

    /**
     * kind 8 refreshes a RefreshableFragment, kind 10 a ReviewListsFragment, and any other kind a
     * ReviewIndexFragment.
     */
    override fun onRefresh() {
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

    /**
     * Copies the task's outcome into the target TaskCompletionSource. The trySet calls leave a
     * source that is already complete unchanged instead of throwing. An unsuccessful task with no
     * exception sets nothing. Always returns null.
     */
    override fun then(task: Task<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val executionResult = target as TaskCompletionSource<Any?>

        val mainThreadExecutor: ExecutorService = Utils.TASK_CONTINUATION_EXECUTOR_SERVICE
        if (task.isSuccessful) {
            executionResult.trySetResult(task.result)
        } else {
            task.exception?.let(executionResult::trySetException)
        }
        return null
    }

    /**
     * Handles only the save item. It returns false for any other item, or when the fragment has no
     * uri or bitmap. Otherwise it crops the bitmap to the region visible in the photo view, scales
     * it, rotates it, starts saving and returns true at once.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = target as EditPhotoFragment

        val uri = fragment.uri
        if (item.itemId != R.id.menu_save || uri == null) return false
        val bitmap = fragment.bitmap ?: return false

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

        val boundingRectLeft = (bitmap.width * leftNormal).toInt()
        val boundingRectTop = (bitmap.height * topNormal).toInt()
        val boundingRectWidth = (bitmap.width * rightNormal).toInt() - boundingRectLeft
        // The height copies the width, which makes a square crop, unless that would run past the
        // bitmap's bottom edge; then it is cut to fit. For a 4000x3000 bitmap, left is 400 and
        // width is 2400-400 = 2000. With a top of 2000, 2000+2000 > 3000, so the height becomes
        // 1000.
        val boundingRectHeight = if (boundingRectTop + boundingRectWidth > bitmap.height) {
            (bitmap.height - boundingRectTop)
        } else {
            boundingRectWidth
        }
        var croppedBmp = Bitmap.createBitmap(bitmap, boundingRectLeft, boundingRectTop, boundingRectWidth, boundingRectHeight)
        // extractThumbnail scales the crop and centre-crops it to exactly 1280x1280.
        croppedBmp = ThumbnailUtils.extractThumbnail(croppedBmp, 1280, 1280)

        val matrix = Matrix()
        matrix.postRotate(fragment.binding.photoView.rotation)

        // Applies the view's rotation in degrees. Passing true filters the pixels while the
        // rotated copy is drawn.
        croppedBmp = Bitmap.createBitmap(croppedBmp, 0, 0, croppedBmp.width, croppedBmp.height, matrix, true)

        val rotatedBmp = croppedBmp
        // The save runs in the fragment's lifecycle scope, so it is cancelled if that lifecycle is
        // destroyed before the save finishes.
        fragment.lifecycleScope.launch {
            fragment.saveBitmap(rotatedBmp, uri)
        }
        return true
    }
}
