/*
 * Keeps small app data in files: uploaded image URIs as newline-separated text, saved addresses as
 * a JSON array, and one cached JPEG. The constructor creates both data files and the cache
 * directory, so the reads below never meet a missing file. addUploadedUri reads the whole URI list
 * through readUploadedUris, adds the URI only if new, and rewrites the file. readAddresses and
 * writeAddresses use the same Moshi list adapter, so what one writes the other reads.
 */
package app.cache

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.torlanix.android.model.MyAddress
import java.io.File
import logging.Logger2
import com.google.firebase.crashlytics.FirebaseCrashlytics

class LocalStorage(application: Application) {
    private val cacheDir = application.cacheDir.toString() + "/larkmoor"
    private val uploadedUrisFile = application.filesDir.toString() + "/uploaded_image_uris"
    private val addressFilePath = application.filesDir.toString() + "/my_addresses"

    init {
        // create files if not exist
        File(uploadedUrisFile).apply {
            if (exists().not()) {
                // Left empty, which readUploadedUris reads as no URIs.
                createNewFile()
            }
        }
        File(cacheDir).apply {
            if (!exists()) {
                mkdirs()
            }
        }
        File(addressFilePath).apply {
            if (!exists()) {
                // Seeded with an empty array so the first readAddresses parses cleanly.
                writeText("[]")
            }
        }
    }

    fun addUploadedUri(uri: Uri) {
        val uriList = readUploadedUris()
        // Skips duplicates, so adding the same URI twice leaves the file unchanged in content.
        if (uri.toString() !in uriList) {
            uriList.add(uri.toString())
        }
        // Rewrites the whole file. For example, ["a","b"] is written as "a\nb", with no trailing
        // newline, and reads back as two lines.
        File(uploadedUrisFile).writeText(TextUtils.join("\n", uriList))
    }

    fun readUploadedUris(): ArrayList<String> {
        ArrayList<String>().apply {
            // Each line becomes one element, in file order; an empty file gives an empty list.
            File(uploadedUrisFile).forEachLine(action = ListAppender(this))
            return this
        }
    }

    fun readAddresses(): List<MyAddress> {
        val json = File(addressFilePath).absoluteFile.readText()
        return try {
            // An empty file is parsed as "[]", and a JSON null result becomes an empty list.
            json.ifEmpty { "[]" }.let {
                Moshi.Builder().build()
                    .adapter<List<MyAddress>>(Types.newParameterizedType(List::class.java, MyAddress::class.java)).fromJson(it).orEmpty()
            }
        } catch (e: Exception) {
            // On malformed JSON the error is logged and reported, and callers get an empty list
            // rather than an exception.
            Logger2.log(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            listOf()
        }
    }

    /** Replaces the stored addresses with [addresses], as the JSON array that readAddresses reads. */
    fun writeAddresses(addresses: List<MyAddress>) {
        val json = Moshi.Builder().build()
            .adapter<List<MyAddress>>(Types.newParameterizedType(List::class.java, MyAddress::class.java))
            .toJson(addresses)
        File(addressFilePath).writeText(json)
    }

    fun cacheBitmap(bitmap: Bitmap): File {
        // Deletes every plain file first, so at most one cached bitmap stays in the directory
        // after each call.
        File(cacheDir).listFiles().orEmpty().forEach { file ->
            if (!file.isDirectory) {
                file.delete()
            }
        }
        // Named by the current time in milliseconds.
        val file = File(cacheDir + "/" + System.currentTimeMillis() + ".jpg")
        file.createNewFile()
        val fileOutputStream = file.outputStream()
        // JPEG at quality 100, written straight to the new file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        fileOutputStream.close()
        return file
    }
}
