/*
 * Builds the pages of a review list screen by mixing review rows with paged rows of selected
 * hashtags. The first page gathers several repository results concurrently through combined
 * one-shot flows and turns them into header rows followed by hashtag rows. Later pages carry
 * hashtag rows only. Paging stops once a page comes back empty.
 */
package app.reviews.paging

import com.torlanix.android.model.FivePair
import com.torlanix.android.model.ReviewListAdapterItem
import app.domain.GetHashtagsEditDataUseCase
import app.hashtags.HashtagsRepository
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import app.review.ReviewsRepository
import app.users.UsersRepository

/**
 * userId is handed to the user-scoped review and hashtag queries; reviewUserId is used only in the
 * comparison that picks the first-page layout.
 */
class ReviewListsPagingSource(
    private val usersRepository: UsersRepository,
    private val reviewsRepository: ReviewsRepository,
    private val hashtagsRepository: HashtagsRepository,
    private val getHashtagsEditDataUseCase: GetHashtagsEditDataUseCase,
    private val userId: Long,
    private val reviewUserId: Long
) : PagingSource<ReviewListAdapterItem, Int> {
    /**
     * Page keys start at 1, and the same key is passed on as the hashtag page number.
     */
    override val initialKey: Int get() {
        return 1
    }

    override suspend fun load(key: Int, loadSize: Int): Pair<List<ReviewListAdapterItem>, Int?> {
        // The first case tests both key and user, so the else case is reached only for key 1 when
        // reviewUserId equals userId.
        val items = when {
            // 自分以外のユーザーのレビュー
            key == 1 && reviewUserId != userId -> {
                // Reviews are always fetched as page 1 with 10 items, whatever key and loadSize
                // are; only the hashtag query follows the paging arguments.
                val flow1 = suspend {
                    reviewsRepository.getUserReviews(
                        userId,
                        emptyMap(),
                        1,
                        10
                    )
                }.asFlow()
                val flow2 = suspend {
                    hashtagsRepository.getSelectedHashtags(
                        userId,
                        key,
                        loadSize
                    )
                }.asFlow()
                // combine collects both single-value flows concurrently, and first() returns its
                // first emission, which comes only after each request has produced its value; a
                // failure in either request propagates out of load.
                val (reviewsPair, hashtags) = combine(flow1, flow2, ::Pair).first()
                val (metaInfo, reviews) = reviewsPair
                val result = java.util.ArrayList<ReviewListAdapterItem>().apply {
                    // The reviews row is left out when the list is empty, so the page may hold
                    // hashtag rows only, or nothing at all.
                    if (reviews.isNotEmpty()) {
                        add(ReviewListAdapterItem.AllReviewsRow(metaInfo.count, reviews))
                    }
                    addAll(hashtags.map {
                        ReviewListAdapterItem.HashtagRow(it)
                    })
                }
                result
            }
            // 2ページ目以降
            key != 1 -> {
                // For example, key 2 with loadSize 20 asks for hashtag page 2 of size 20.
                val hashtags = hashtagsRepository.getSelectedHashtags(
                    userId,
                    key,
                    loadSize
                )
                val result = java.util.ArrayList<ReviewListAdapterItem>().apply {
                    addAll(hashtags.map {
                        ReviewListAdapterItem.HashtagRow(it)
                    })
                }
                result
            }
            // 自分のレビュー用の初期データ
            else -> {
                // Drafts are capped at 5, while reviews use the same fixed first page of 10 as the
                // other first-page branch.
                val flow1 = suspend { usersRepository.getMe() }.asFlow()
                val flow2 = suspend { reviewsRepository.getReviewDrafts2(5) }.asFlow()
                val flow3 = suspend {
                    reviewsRepository.getUserReviews(
                        userId,
                        emptyMap(),
                        1,
                        10
                    )
                }.asFlow()
                val flow4 = suspend { getHashtagsEditDataUseCase.getHashtagsEditData() }.asFlow()
                val flow5 = suspend {
                    hashtagsRepository.getSelectedHashtags(
                        userId,
                        key,
                        loadSize
                    )
                }.asFlow()
                // 5つのデータを並行して取得する
                val fivePair = combine(flow1, flow2, flow3, flow4, flow5, ::FivePair).first()
                val me = fivePair.first
                val drafts = fivePair.second
                val (metaInfo, reviews) = fivePair.third
                val hashtagsEdit = fivePair.fourth
                val hashtags = fivePair.fifth
                // Rows are appended in a fixed order: drafts, all reviews, hashtag suggestions,
                // then selected hashtags. Each header row appears only when its source list is
                // non-empty.
                val result = java.util.ArrayList<ReviewListAdapterItem>().apply {
                    // 作成中ステータスのレビューリスト
                    if (drafts.isNotEmpty()) {
                        add(ReviewListAdapterItem.DraftsRow(me, drafts))
                    }
                    // 作成済みのレビューリスト
                    if (reviews.isNotEmpty()) {
                        add(ReviewListAdapterItem.AllReviewsRow(metaInfo.count, reviews))
                    }
                    // おすすめのハッシュタグ
                    if (hashtagsEdit.candidateHashtags.isNotEmpty()) {
                        add(ReviewListAdapterItem.HashtagsEditRow(hashtagsEdit))
                    }

                    addAll(hashtags.map {
                        ReviewListAdapterItem.HashtagRow(it)
                    })
                }
                result
            }
        }

        // 空のページが返ったら次のページはない
        val nextKey = if (items.isNotEmpty()) key + 1 else null
        // For example, key 1 yields an AllReviewsRow plus three HashtagRows, so nextKey is 2; if
        // key 2 then returns no hashtags, nextKey is null and loading ends. A first page with
        // header rows but no hashtags still leads to a request for page 2.
        return items to nextKey
    }
}
