package app.ui.util

/**
 * The kinds of activity notification, by the key that the API sends with each notification and
 * push setting. The last one, the announcement setting, has no notification row of its own.
 */
enum class NotificationTypes(val key: String) {
    FOLLOW("follow.create"),
    LIKE("review_like.create"),
    COMMENT("review_comment.create"),
    CLIP("clip.create"),
    MENTION("mention.create"),
    HASHTAG_REVIEW("hashtag_review.create"),
    FRIEND_JOIN("friend_join.create"),
    ACHIEVEMENT("achievement.create"),
    MENU_REVIEW("menu_review.create"),
    ANNOUNCEMENT("annoucement.create")
}
