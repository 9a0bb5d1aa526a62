/*
 * Queries the media store for image ids and turns each id into a content URI, one page at a time.
 * The query runs on the given dispatcher and sorts by date added. An optional album filter picks
 * the rows, and the page number picks the cursor offset.
 */
package app.media

import android.app.Application
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The photos on the device, as the media store lists them.
 */
class MediaRepository(
    private val application: Application,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * One page of photo URIs, newest first, from the album with [bucketId]; an empty id means
     * every album. Pages are numbered from 0.
     */
    suspend fun getPhotos(bucketId: String, page: Int, pageSize: Int): List<Uri> = withContext(dispatcher) {
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // An empty id drops the filter. Otherwise the ? is bound to the id through selectionArgs,
        // so the id never becomes part of the SQL text.
        val selection = if (bucketId.isEmpty()) null else "${MediaStore.Images.Media.BUCKET_ID} = ?"
        val selectionArgs = if (bucketId.isEmpty()) null else arrayOf(bucketId)
        val uris = mutableListOf<Uri>()
        application.contentResolver.query(
            collection,
            arrayOf(MediaStore.Images.Media._ID),
            selection,
            selectionArgs,
            "${MediaStore.Images.Media.DATE_ADDED} DESC",
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            // Jumps straight to the page's first row. Page 2 with pageSize 30 starts at row 60 and
            // takes rows 60 to 89 at most. A start past the last row fails the move, and the page
            // comes back empty.
            if (cursor.moveToPosition(page * pageSize)) {
                do {
                    uris.add(ContentUris.withAppendedId(collection, cursor.getLong(idColumn)))
                } while (uris.size < pageSize && cursor.moveToNext())
            }
        }
        // A null cursor from the query also ends here, as an empty list.
        uris
    }
}
