/*
 * Uploads queued photo URIs one at a time as review drafts from a single worker coroutine.
 * addItems queues items and starts the worker. The worker flags the head item, caches a prepared
 * JPEG of it and posts it with its EXIF body, then drops the item and emits the returned review.
 * isBusy and the list together derive paused.
 */
package com.torlanix.android.model

import android.app.Application
import android.net.Uri
import app.cache.LocalStorage
import logging.Logger
import app.review.V4ReviewsRepository
import app.util.prepare
import dates.DateParser
import analytics.PhotoUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

class DraftUploadManager(
    private val coroutineScope: CoroutineScope,
    private val application: Application,
    private val v4ReviewsRepository: V4ReviewsRepository,
    private val filesRepository: LocalStorage,
) {
    /**
     * UI 用に処理しているアイテムにフラグをつけた状態で保持。
     */
    private val isBusy = MutableStateFlow(false)
    private val _items = MutableStateFlow<List<UploadingItem>>(emptyList())
    val items = _items.asStateFlow()

    private val _uploadedItem = MutableSharedFlow<V4Review>()
    val uploadedItem = _uploadedItem.asSharedFlow()

    /**
     * True only when the worker has stopped while items remain, which after the catch block means
     * a failed upload; an idle empty queue gives false.
     */
    val paused = combine(isBusy, items) { busy, list ->
        !busy && list.isNotEmpty()
    }.stateIn(coroutineScope, SharingStarted.Eagerly, false)

    /**
     * リストの先頭に追加して、アップロードを開始。
     */
    fun addItems(uris: List<Uri>) {
        // The capture time comes from EXIF; if it can't be read, the item keeps a null epoch
        // second.
        val newItems = uris.map {
            UploadingItem(
                uri = it,
                ateAtEpochSecond = PhotoUtils.readExif(application, it).toAteAtOrNull()?.let { DateParser.toEpochSecond(it) }
            )
        }
        // Prepending means items added during a running upload are taken next, ahead of older
        // queued ones.
        _items.update { newItems + it }
        startDownloading()
    }

    fun cancel(uri: Uri) {
        // Removes every entry with this URI; an upload already in flight for it still posts.
        _items.value = _items.value.filter { it.uri != uri }
    }

    /**
     * アップロードの実装。
     */
    fun startDownloading() {
        if (isBusy.value) {
            // 二重実行防止
            return
        }
        isBusy.value = true
        coroutineScope.launch {
            try {
                while (_items.value.isNotEmpty()) {
                    // Flags only the head for the UI; the head may differ from the previous pass
                    // because addItems prepends.
                    _items.value = items.value.mapIndexed { index, uploadingItem ->
                        if (index == 0) uploadingItem.copy(isUploading = true) else uploadingItem
                    }
                    val item = items.value.first()
                    val bitmap = PhotoUtils.loadBitmap(item.uri, application)
                    val newBitmap = prepare(bitmap)

                    val file = filesRepository.cacheBitmap(newBitmap)
                    PhotoUtils.attachFile(item.uri, application, file)
                    val part = MultipartBody.Part.createFormData(
                        "photo",
                        file.name,
                        file.asRequestBody("image/jpeg".toMediaType())
                    )
                    val body = PhotoUtils.readExif(application, item.uri).toRequestBody()
                    v4ReviewsRepository.postReviewDraft(part, body).also {
                        // Removal is by URI rather than index because new items may be prepended
                        // during the post; any duplicates of the URI go too.
                        _items.update { list -> list.filter { v -> v.uri != item.uri } }
                        _uploadedItem.emit(it)
                        filesRepository.addUploadedUri(item.uri)
                    }
                }
                isBusy.value = false
            } catch (e: java.lang.Exception) {
                // 例外時はここで処理を止め、後続のリストはスルー。
                Logger.log(e)
                FirebaseCrashlytics.getInstance().recordException(e)
                isBusy.value = false
                // Remaining items, including the failed one, stay queued with their flags cleared,
                // so paused stays true until startDownloading runs again.
                _items.value = _items.value.map { it.copy(isUploading = false) }
            }
        }
    }
}
