/*
 * Shows a paged list of hashtags whose source depends on a type read from the saved state, and
 * keeps each item's follow flag current. The init block picks one paging source for that type and
 * starts the first load, then applies every follow state the repository emits to the loaded items.
 * Following or unfollowing changes the item in the list at once and sends the request afterwards;
 * if the request fails, the previous item is put back.
 */
package com.torlanix.android.ui.hashtags.index

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.hashtags.FollowingHashtagsPager
import app.hashtags.HashtagsRepository
import app.hashtags.NewlyPostedHashtagsPagingSource
import app.hashtags.PopularHashtagsPagingSource
import app.hashtags.SearchHashtagsPagingSource
import app.paging.PagingViewModel
import app.reviews.paging.PagingSource
import listutils.replaceIfExists
import logging.logE
import com.torlanix.android.model.Hashtag
import com.torlanix.android.repository.hashtags.HashtagsPagingSourceType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HashtagsViewModel(
    private val hashtagsRepository: HashtagsRepository,
    savedStateHandle: SavedStateHandle,
) : PagingViewModel<Hashtag, Int>(100) {
    /**
     * A missing "source_type" throws, so the screen must be opened with it set.
     */
    val sourceType: HashtagsPagingSourceType =
        savedStateHandle["source_type"] ?: throw IllegalArgumentException("SET SOURCE_TYPE")

    private val pagingSource: PagingSource<Hashtag, Int>

    init {
        // Following passes its followingId and Search its keyword; the other two types need only
        // the repository.
        pagingSource = when (sourceType) {
            is HashtagsPagingSourceType.Following ->
                FollowingHashtagsPager(hashtagsRepository, sourceType.followingId)

            is HashtagsPagingSourceType.PopularHashtag ->
                PopularHashtagsPagingSource(hashtagsRepository)

            is HashtagsPagingSourceType.Search ->
                SearchHashtagsPagingSource(hashtagsRepository, sourceType.keyword)

            is HashtagsPagingSourceType.NewlyPosted ->
                NewlyPostedHashtagsPagingSource(hashtagsRepository)
        }
        // Called only after pagingSource is assigned, since createSource hands out that field.
        load()

        // Apply follow state changes from the repository to the loaded items.
        viewModelScope.launch {
            hashtagsRepository.followStateFlow.collect { followState ->
                items.update { list ->
                    list.map { listItem ->
                        listItem.updateFollowedState(followState)
                    }
                }
            }
        }
    }

    /**
     * Returns the same instance on every call rather than building a new one.
     */
    override fun createSource() = pagingSource

    fun onFollowClicked(hashtag: Hashtag) {
        val hashtagPostFollow = hashtag.toggleFollow()
        items.update { list ->
            replaceIfExists(hashtagPostFollow, list) { it.id == hashtag.id }
        }

        viewModelScope.launch {
            try {
                // Tests the state before the toggle: a followed hashtag gets its follow deleted,
                // an unfollowed one gets a follow posted.
                if (hashtag.followed) {
                    hashtagsRepository.deleteFollow(hashtag.id)
                } else {
                    hashtagsRepository.postFollow(hashtag.id)
                }
            } catch (e: Exception) {
                // Any exception restores the hashtag as passed in, matched by id, undoing the
                // toggled copy.
                logE(e)
                // Revert the optimistic update.
                items.update { list ->
                    replaceIfExists(hashtag, list) { it.id == hashtag.id }
                }
            }
        }
    }

    /**
     * Pull to refresh: reloads from the first page.
     */
    fun onRefresh() {
        refresh()
    }
}
