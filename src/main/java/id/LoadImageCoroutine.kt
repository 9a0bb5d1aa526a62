/*
 * Runs between showing and dismissing the progress dialog, decoding on the IO dispatcher and then
 * setting zoom bounds and an initial scale centered in the view; any exception is logged and
 * reported through the host activity.
 */
package id

import android.net.Uri
import com.torlanix.android.R
import com.torlanix.android.ui.reviews.edit.EditPictureDialog
import analytics.loadBitmap
import analytics.showError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Loads the picture at [uri] into the photo view and fits its zoom levels to the picture.
suspend fun EditPictureDialog.loadImage(uri: Uri) {
    progressDialog.show()
    try {
        bitmap = withContext(Dispatchers.IO) { loadBitmap(uri, requireContext()) }
        binding.photoView.setImageBitmap(bitmap)
        val displayRect = binding.photoView.displayRect
        // A null display rect throws here and is handled by the catch below like any other load
        // failure.
        val width = displayRect!!.right - displayRect.left
        val height = displayRect.bottom - displayRect.top
        val viewWidth = binding.photoView.width.toFloat()
        // Worked example: a 400x800 displayed image in a 1000-wide view gives 1000/400 = 2.5, so
        // medium becomes 3.75 and maximum 5.625.
        val minScale = if (width < height)
            viewWidth / width else viewWidth / height

        // Minimum fits the shorter side; medium and maximum are 1.5x steps above it
        binding.photoView.setMinimumScale(0f)
        // Lowering the minimum to 0 and medium to 0.01 first, then setting maximum, medium and
        // minimum in that order, keeps minimum below medium below maximum at every step whatever
        // the old values were.
        binding.photoView.setMediumScale(0.01f)
        val mediumScale = minScale * 1.5f
        val maxScale = 1.5f * mediumScale
        binding.photoView.setMaximumScale(maxScale)
        binding.photoView.setMediumScale(mediumScale)
        binding.photoView.setMinimumScale(minScale)

        // Waits 200 ms before the initial zoom to minScale, which is applied without animation.
        delay(200)
        binding.photoView.setScale(
            minScale,
            (binding.photoView.right / 2).toFloat(),
            (binding.photoView.bottom / 2).toFloat(),
            false
        )
    } catch (error: Exception) {
        logging.Logger2.log(error)
        activity?.let { it.showError(R.string.failed_to_load_image) }
    }
    // Runs after success or after any caught exception, since the catch covers every Exception.
    progressDialog.dismiss()
}
