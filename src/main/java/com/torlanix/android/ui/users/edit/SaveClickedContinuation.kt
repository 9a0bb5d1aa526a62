/*
 * Sends the edited profile. The form's fields always go to patchUser, with a multipart "avatar"
 * part added when the form's uri points at a local file. loadState is set to CancelledState before
 * the request and to LoadingState once patchUser returns. It becomes FailedState if anything
 * throws, including a uri with no path.
 */
package com.torlanix.android.ui.users.edit

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.torlanix.android.ui.users.edit.UserEditState.CancelledState
import com.torlanix.android.ui.users.edit.UserEditState.FailedState
import com.torlanix.android.ui.users.edit.UserEditState.LoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import logging.Logger2

fun UserEditViewModel.onSaveClicked()
{
    viewModelScope.launch {
        loadState.update { CancelledState.INSTANCE }
        try {
            val uri = mutableUiState.value.uri
            val fields = mutableUiState.value.toFieldMap()
            // Remote avatars are left as they are; only local files get uploaded
            if (uri == null || uri.toString().startsWith("http")) {
                usersRepository.patchUser(fields)
            }
            else {
                val imagePart = withContext(Dispatchers.IO) {
                    uri.imagePart()
                }
                usersRepository.patchUser(imagePart, fields)
            }
            loadState.update { LoadingState.INSTANCE }
        }
        catch (e: Exception) {
            Logger2.log(e)
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            loadState.update { FailedState(e) }
        }
    }
}

private fun Uri.imagePart(): MultipartBody.Part
{
    val imagePath = path ?: throw RuntimeException("Image path is not found")
    val imageFile = File(imagePath)
    val requestBody = imageFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
    return MultipartBody.Part.createFormData(
        "avatar",
        imageFile.name,
        requestBody
    )
}
