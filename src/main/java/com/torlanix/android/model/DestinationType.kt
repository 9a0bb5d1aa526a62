/*
 * Defines the closed set of screens and actions the app can navigate to. Each target that needs
 * arguments is a data class carrying them, and each target with no arguments is a singleton
 * object, so a `when` over this type can be exhaustive.
 */
package com.torlanix.android.model

sealed class DestinationType {
    data class ReviewsContainer(val title: String, val searchQueries: List<SearchQuery>) :
        DestinationType()

    data class ReviewEdit(val reviewDraft: V4Review) : DestinationType()

    object Setting : DestinationType()
    object PushNotificationRequestAuthorization : DestinationType()
    object PushNotificationCustomDialog : DestinationType()

    data class AccountSetting(val me: User) : DestinationType()
    data class HashtagSetting(val uiState: HashtagsEditUiState) : DestinationType()

    object Finish : DestinationType()

    data class UserAwardSearch(val code: String) : DestinationType()

    object Clean : DestinationType()

    /**
     * A null tagGroupId is the default when no tag group is given.
     */
    data class UserClips(
        val userId: Long,
        val userName: String,
        val tagGroupId: Long? = null
    ) : DestinationType()

    data class UserReviews(
        val userId: Long,
        val displayName: String,
        val username: String,
        val hashtag: String,
        val sort: String? = null
    ) : DestinationType()

    data class DalvaRia(
        val shop: V4Shop
    ) : DestinationType()

    data class Users(
        val id: Long
    ) : DestinationType()

    /**
     * If no tab is passed, tabPosition is 1, which is the second tab when counting from zero.
     */
    data class Following(
        val myId: Long,
        val tabPosition: Int = 1
    ) : DestinationType()

    data class MenuDetail(
        val id: Long
    ) : DestinationType()

    data class SearchResults(
        val queries: List<SearchQuery>
    ) : DestinationType()

    /**
     * Both positions default to 0, so `Main()` opens on the first bottom tab and the first pager
     * tab.
     */
    data class Main(
        val bottomTabPosition: Int = 0,
        val pagerTabPosition: Int = 0
    ) : DestinationType()

    object Album : DestinationType()

    object Drafts : DestinationType()
}
