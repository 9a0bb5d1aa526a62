/*
 * Uses the key as a page number, starting at 0, and asks MediaRepository for that page.
 */
package app.media

import android.net.Uri
import app.reviews.paging.PagingSource

/**
 * Pages the photos of one album (or of all, for an empty [bucketId]); an empty page ends paging.
 */
class PhotosPagingSource(
    private val mediaRepository: MediaRepository,
    private val bucketId: String,
) : PagingSource<Uri, Int> {

    override val initialKey: Int = 0

    override suspend fun load(key: Int, pageSize: Int): Pair<List<Uri>, Int?> {
        val photos = mediaRepository.getPhotos(bucketId, key, pageSize)
        // Any non-empty page leads to the next number, so 45 photos at 30 a page load pages 0, 1
        // and 2; the empty page 2 ends paging.
        return photos to if (photos.isEmpty()) null else key + 1
    }
}
