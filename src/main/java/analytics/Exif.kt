/*
 * Reads the EXIF position and shooting time of a picture behind a content uri, and copies them
 * into a saved file. readExif turns the tags into an ExifData of nullable fields. copyExif carries
 * a fixed list of tags from the source picture into the file. The objects below only forward to
 * these two functions and to getBitmap, under other names.
 */
package analytics

import android.content.Context
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.torlanix.android.model.ExifData
import java.io.File

/**
 * The position and time of shooting written in the picture at uri; fields the picture lacks (or
 * an unreadable picture) give nulls.
 */
fun readExif(context: Context, uri: Uri): ExifData {
    // A null stream, or any failure while opening or parsing, leaves exif null. Every field then
    // comes out null instead of an exception being thrown.
    val exif = try {
        context.contentResolver.openInputStream(uri)?.use { ExifInterface(it) }
    } catch (e: Exception) {
        null
    }
    // Null when the picture has no usable GPS tags; otherwise index 0 is the latitude and index 1
    // the longitude.
    val latLong = exif?.latLong
    return ExifData(
        latitude = latLong?.get(0),
        longitude = latLong?.get(1),
        dateTimeOriginal = exif?.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL),
        offsetTimeOriginal = exif?.getAttribute(ExifInterface.TAG_OFFSET_TIME_ORIGINAL)
    )
}

/**
 * Writes the position and time of shooting of the picture at uri into the JPEG file, which was
 * saved from a decoded copy of it and so has lost them.
 */
fun copyExif(uri: Uri, context: Context, file: File) {
    // With no stream there is nothing to copy, and the file is left alone. Errors while parsing or
    // writing are not caught here.
    val source = context.contentResolver.openInputStream(uri)?.use { ExifInterface(it) } ?: return
    val target = ExifInterface(file.absolutePath)
    // A tag the source lacks is skipped, so the file keeps any value it already had for it.
    for (tag in COPIED_TAGS) {
        source.getAttribute(tag)?.let { target.setAttribute(tag, it) }
    }
    // The file stays unchanged until this call rewrites it.
    target.saveAttributes()
}

/**
 * Each coordinate comes with its ref tag, because EXIF stores latitude and longitude without a
 * sign and the ref tag gives the hemisphere.
 */
private val COPIED_TAGS = listOf(
    ExifInterface.TAG_GPS_LATITUDE,
    ExifInterface.TAG_GPS_LATITUDE_REF,
    ExifInterface.TAG_GPS_LONGITUDE,
    ExifInterface.TAG_GPS_LONGITUDE_REF,
    ExifInterface.TAG_DATETIME,
    ExifInterface.TAG_DATETIME_ORIGINAL,
    ExifInterface.TAG_OFFSET_TIME,
    ExifInterface.TAG_OFFSET_TIME_ORIGINAL
)

object PhotoUtils {
    fun readExif(context: Context, uri: Uri): ExifData = analytics.readExif(context, uri)

    fun loadBitmap(uri: Uri, context: Context) = getBitmap(uri, context)

    fun attachFile(uri: Uri, context: Context, file: File) = copyExif(uri, context, file)
}

object UriUtils {
    fun decodeBitmap(uri: Uri, context: Context) = getBitmap(uri, context)

    fun copyToFile(uri: Uri, context: Context, file: File) = copyExif(uri, context, file)

    fun readBytes(context: Context, uri: Uri): ExifData = readExif(context, uri)
}

object UriContentReader {
    fun read(context: Context, uri: Uri): ExifData = readExif(context, uri)
}

object ImageLocation {
    fun of(context: Context, uri: Uri): ExifData = readExif(context, uri)
}
