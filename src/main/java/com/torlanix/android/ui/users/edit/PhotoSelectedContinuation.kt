/*
 * Turns a picked image into a 300×300 thumbnail cached as a file, points the edit form's uri at
 * that file, and reports the outcome through loadState: SavedState on success, or FailedState
 * carrying the exception otherwise.
 */
package com.torlanix.android.ui.users.edit

import android.media.ThumbnailUtils
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.torlanix.android.ui.users.edit.UserEditState.FailedState
import com.torlanix.android.ui.users.edit.UserEditState.SavedState
import analytics.getBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

fun UserEditViewModel.onPhotoSelected(uri: Uri)
{
    viewModelScope.launch {
        try {
            // Decoding, scaling and writing the bitmap run on the IO dispatcher, and only the
            // state updates come back to the launching context.
            val file = withContext(Dispatchers.IO) {
                thumbnailFile(uri)
            }
            mutableUiState.update {
                it.copy(uri = Uri.fromFile(file))
            }
            loadState.update { SavedState.INSTANCE }
        }
        catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            loadState.update { FailedState(e) }
        }
    }
}

private suspend fun UserEditViewModel.thumbnailFile(uri: Uri): File
{
    val bitmap = getBitmap(uri, application!!)
    val resizedBitmap = ThumbnailUtils.extractThumbnail(bitmap, 300, 300)
    return filesRepository.cacheBitmap(resizedBitmap)
}
