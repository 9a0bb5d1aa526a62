/*
 * Pages the photo Uris of one media bucket, named by the saved "bucket_id", and starts loading as
 * soon as it is created.
 */
package com.torlanix.android.ui.drafts

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.paging.PagingViewModel
import app.reviews.paging.PagingSource
import app.media.MediaRepository
import app.media.PhotosPagingSource

class PhotosViewModel(
    mediaRepository: MediaRepository,
    savedStateHandle: SavedStateHandle
)
    : PagingViewModel<Uri, Int>() {
    override fun createSource(): PagingSource<Uri, Int> {
        return photosPagingSource
    }

    private val photosPagingSource = PhotosPagingSource(mediaRepository, savedStateHandle.get<String>("bucket_id") ?: "")

    /**
     * Kotlin runs initializers in declaration order, so photosPagingSource is already assigned
     * when load runs.
     */
    init {
        load()
    }
}
