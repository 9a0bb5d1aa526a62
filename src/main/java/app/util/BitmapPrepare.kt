package app.util

import android.graphics.Bitmap

/** The longest side, in pixels, of a photo sent as a review draft. */
private const val MAX_UPLOAD_SIDE = 1920

/**
 * Scales a photo down so that its longest side is at most [MAX_UPLOAD_SIDE] pixels, keeping its
 * proportions; a smaller photo is returned as it is.
 */
fun prepare(bitmap: Bitmap): Bitmap {
    val longest = maxOf(bitmap.width, bitmap.height)
    if (longest <= MAX_UPLOAD_SIDE) return bitmap
    val scale = MAX_UPLOAD_SIDE.toFloat() / longest
    val width = (bitmap.width * scale).toInt().coerceAtLeast(1)
    val height = (bitmap.height * scale).toInt().coerceAtLeast(1)
    return Bitmap.createScaledBitmap(bitmap, width, height, true)
}
