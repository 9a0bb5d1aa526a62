/*
 * Works as an invisible fragment: onCreate turns off its dialog and launches the picker only on
 * first creation. The callback registered at construction copies any picked photo and then
 * dismisses. Each copy is named by the current time in milliseconds, so every pick writes a new
 * cache file.
 */
package photo

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import java.io.File

/**
 * Picks the photo of a review with the system's photo picker. The photo is copied into the app's
 * cache, so the review's editor can read and upload it as a file; its Uri goes to the screen (the
 * Listener activity). Nothing picked closes the picker without a call.
 */
class PhotoPickerDialog : DialogFragment() {

    /** The screen that takes the picked photo. */
    interface Listener {
        fun onPhotoSelected(uri: Uri)
    }

    /**
     * Registered as a property initializer, before the fragment is created, as the Activity Result
     * API requires.
     */
    private val picker = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { picked ->
        if (picked != null) {
            (activity as? Listener)?.onPhotoSelected(copyToCache(picked))
        }
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showsDialog = false
        // A recreated fragment gets its pending result through the same registration, so it must
        // not launch a second picker.
        if (savedInstanceState == null) {
            picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    private fun copyToCache(uri: Uri): Uri {
        val context = requireContext()
        val file = File(context.cacheDir, "review_photo_${System.currentTimeMillis()}.jpg")
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return Uri.fromFile(file)
    }
}
