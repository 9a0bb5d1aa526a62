/*
 * Decodes the picture behind a content uri into a Bitmap, by ImageDecoder from API 28 and by
 * BitmapFactory before that; loadBitmap makes the same call.
 */
package analytics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import java.io.FileNotFoundException

/**
 * Decodes the picture at uri into a software bitmap, turned upright as its EXIF orientation says
 * from API 28 (ImageDecoder).
 */
fun getBitmap(uri: Uri, context: Context): Bitmap {
    val resolver = context.contentResolver
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // The software allocator is forced because the default may give a hardware bitmap, whose
        // pixels cannot be read.
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(resolver, uri)) { decoder, _, _ ->
            decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
        }
    } else {
        // A null stream and undecodable data both end in a FileNotFoundException naming the uri.
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: throw FileNotFoundException(uri.toString())
    }
}

fun loadBitmap(uri: Uri, context: Context): Bitmap = getBitmap(uri, context)
