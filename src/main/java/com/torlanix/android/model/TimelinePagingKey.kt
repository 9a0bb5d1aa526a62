/*
 * Holds the paging parameters for a timeline request and turns them into a query map; startedAt
 * defaults to the current UTC time, taken when the key is built, and page defaults to 1.
 */
package com.torlanix.android.model

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

/**
 * Timeline取得APIのリクエストパラメータ。
 *
 * @param startedAt 型はyyyy-MM-dd HH:mm:ssのDateTime型（デフォルトはUTCの現在時刻）
 * @param page デフォルト値1
 * @param cursorReviewId 次ページ用カーソル（未指定時はクエリに含めない）
 */
data class TimelinePagingKey(
    val startedAt: String = LocalDateTime
        .now(ZoneOffset.UTC)
        .format(
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        ),
    val page: Int = 1,
    val cursorReviewId: Long? = null
) {

    fun toQueries(): Map<String, String> = mutableMapOf<String, String>().apply {
        this["started_at"] = startedAt
        this["page"] = page.toString()
        // cursor_review_id is added only when cursorReviewId is non-null, so a default key sends
        // only started_at and page.
        cursorReviewId?.let { this["cursor_review_id"] = it.toString() }
    }
}
