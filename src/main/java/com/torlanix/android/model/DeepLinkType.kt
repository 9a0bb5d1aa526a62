/*
 * Turns an incoming link into one value of a closed set of destinations, so callers can branch on
 * a sealed type instead of on raw URIs. parse accepts two kinds of link: https links whose host
 * matches a string resource, and links on a custom scheme also read from resources. For https,
 * whole paths and some query parameters are tested first, then the first path segment. For the
 * custom scheme the host names the destination, and path segments or query parameters carry ids; a
 * null link, another scheme or host, or a missing or non-numeric id resolves to Main.
 */
package com.torlanix.android.model

import android.content.Context
import android.net.Uri
import com.torlanix.android.R

/**
 * Each case is either an object for a destination without arguments or a data class carrying the
 * id, name or query text taken from the link.
 */
sealed class DeepLinkType {
    data class Menu(val id: Long) : DeepLinkType()
    /**
     * Holds the raw, undecoded query string rather than parsed parameters; it is null when the
     * link had no query.
     */
    data class Menus(val queryString: String?) : DeepLinkType()
    data class Shop(val id: Long) : DeepLinkType()
    data class Users(val id: Long) : DeepLinkType()
    object ReviewsNew : DeepLinkType()
    data class ReviewEdit(val id: Long) : DeepLinkType()
    data class ReviewWithHashTagName(val hashtagName: String): DeepLinkType()
    data class ReviewWithTagGroupId(val tagGroupId: Long): DeepLinkType()
    data class ReviewWithMenuListId(val menuListId: Long): DeepLinkType()
    data class ReviewWithPickedUp(val title: String): DeepLinkType()
    /**
     * In parse, sort stays null when absent, while hashtag falls back to an empty string.
     */
    data class ReviewWithUserId(val userid: Long, val sort: String?, val hashtag: String): DeepLinkType()
    object HashTags : DeepLinkType()
    object HashTagSetting : DeepLinkType()
    object Main : DeepLinkType()
    object Notification : DeepLinkType()
    object Drafts : DeepLinkType()
    object MyPage : DeepLinkType()
    object MyPageWithClips : DeepLinkType()
    object MyPageWithClipList : DeepLinkType()
    object MyPageWithClipMap : DeepLinkType()
    object Album : DeepLinkType()
    object Topics : DeepLinkType()

    data class UserAward(val code: String) : DeepLinkType()
    /**
     * deviceId comes from the "d" query parameter of a custom-scheme clean link.
     */
    data class Clean(val deviceId: String) : DeepLinkType()

    // プッシュ通知許諾ダイアログ表示
    object PushNotificationRequestAuthorization : DeepLinkType()

    /**
     * target is the first path segment after the custom_dialog host.
     */
    data class CustomDialog(val target: String) : DeepLinkType()

    object Setting: DeepLinkType()
    object AccountSetting: DeepLinkType()

    companion object {
        /**
         * Uses the Context only to read the expected https host and the custom scheme name from
         * string resources; links that match no rule resolve to Main.
         */
        fun parse(context: Context, uri: Uri?): DeepLinkType {
            uri ?: return Main
            return when (uri.scheme) {
                "https" -> {
                    // Returns from parse directly, so an https link on any other host never
                    // reaches path matching.
                    if (uri.host != context.getString(R.string.deep_link_host)) {
                        return Main
                    }

                    // Exact paths are tested before the first-segment switch below. For example,
                    // /eats gives Drafts, while /eats/12 falls through and gives ReviewEdit(12).
                    if (uri.path == "/post/drafts" || uri.path == "/eats") {
                        Drafts
                    } else if (uri.path == "/menus") {
                        // Once the path is exactly /menus, only three query shapes give a listing
                        // and anything else gives Main. The three shapes are tag_group_name with
                        // current_position, tag_group_name with a later state_ids[] entry, and a
                        // query that starts with rail_station_ids[]. Example:
                        // /menus?tag_group_name=x&current_position=3 gives
                        // Menus("tag_group_name=x&current_position=3").
                        if (uri.getQueryParameter("tag_group_name") != null && uri.getQueryParameter("current_position") != null) {
                            Menus(uri.query)
                        } else if (uri.getQueryParameter("tag_group_name") != null && uri.query?.contains("&state_ids[]=") == true) {
                            Menus(uri.query)
                        } else if (uri.query?.startsWith("rail_station_ids[]=") == true) {
                            Menus(uri.query)
                        } else {
                            Main
                        }
                    } else if (uri.path == "/reviews" && uri.getQueryParameter("hashtag_name") != null) {
                        // The non-null assertion holds because the condition just checked the same
                        // parameter; hashtag_name takes priority over tag_group_id on /reviews.
                        ReviewWithHashTagName(uri.getQueryParameter("hashtag_name")!!)
                    } else if (uri.path == "/reviews" && uri.getQueryParameter("tag_group_id") != null) {
                        // A tag_group_id that is not a valid Long gives Main, not ReviewsNew.
                        uri.getQueryParameter("tag_group_id")?.toLongOrNull()?.let { ReviewWithTagGroupId(it) } ?: Main
                    } else if (uri.path == "/mypage" && uri.getQueryParameter("type") == "clips") {
                        MyPageWithClips
                    } else if (uri.path == "/topic_channels/1") {
                        Topics
                    } else {
                        // The second segment is read as the id where one is needed. For example,
                        // /shops/abc gives Main because toLongOrNull fails, while /reviews with
                        // any further path gives ReviewsNew.
                        when (uri.pathSegments.firstOrNull()) {
                            "mypage" -> MyPage
                            "topics" -> Topics
                            "user_awards" -> uri.pathSegments.getOrNull(1)?.let { UserAward(it) } ?: Main
                            "eats" -> uri.pathSegments.getOrNull(1)?.toLongOrNull()?.let { ReviewEdit(it) } ?: Main
                            "menus" -> uri.pathSegments.getOrNull(1)?.toLongOrNull()?.let { Menu(it) } ?: Main
                            "shops" -> uri.pathSegments.getOrNull(1)?.toLongOrNull()?.let { Shop(it) } ?: Main
                            "users" -> uri.pathSegments.getOrNull(1)?.toLongOrNull()?.let { Users(it) } ?: Main
                            "reviews" -> ReviewsNew
                            else -> Main
                        }
                    }
                }
                // On the custom scheme the destination sits in the host, so ids move to the first
                // path segment; for example, a users link with path /42 gives Users(42).
                context.getString(R.string.deep_link_custom_scheme) -> {
                    // A custom link without a host returns Main from parse at once.
                    when (uri.host ?: return Main) {
                        "mypage" -> when (uri.getQueryParameter("type")) {
                            "clips" -> MyPageWithClips
                            "clips_list" -> MyPageWithClipList
                            "clips_map" -> MyPageWithClipMap
                            // A mypage link without type opens MyPage, but an unrecognized type
                            // gives Main.
                            null -> MyPage
                            else -> Main
                        }
                        "menus" -> when {
                            // With no path segment the raw query is passed on, which may be null.
                            uri.pathSegments.isEmpty() -> Menus(uri.query)
                            else -> uri.pathSegments.first().toLongOrNull()?.let { Menu(it) } ?: Main
                        }
                        "reviews" -> {
                            // Every candidate parameter is read up front, and the when below ranks
                            // them: menu_list_id, pickedup, tag_group_id, hashtag_name, then
                            // user_id. A non-numeric id becomes null and yields to the next
                            // candidate.
                            val menuListId = uri.getQueryParameter("menu_list_id")?.toLongOrNull()
                            val pickedup = uri.getQueryParameter("pickedup")
                            val tagGroupId = uri.getQueryParameter("tag_group_id")?.toLongOrNull()
                            val hashtagName = uri.getQueryParameter("hashtag_name")
                            val useridNum = uri.getQueryParameter("user_id")?.toLongOrNull()
                            when {
                                menuListId != null -> ReviewWithMenuListId(menuListId)
                                // Only the presence of pickedup counts; its value is ignored and a
                                // fixed title is used.
                                pickedup != null -> ReviewWithPickedUp("ピックアップ")
                                tagGroupId != null -> ReviewWithTagGroupId(tagGroupId)
                                hashtagName != null -> ReviewWithHashTagName(hashtagName)
                                useridNum != null -> ReviewWithUserId(
                                    useridNum,
                                    uri.getQueryParameter("sort"),
                                    uri.getQueryParameter("hashtag") ?: ""
                                )
                                else -> Main
                            }
                        }
                        "eats" -> uri.pathSegments.firstOrNull()?.toLongOrNull()?.let { ReviewEdit(it) } ?: Main
                        "review_drafts" -> uri.pathSegments.firstOrNull()?.toLongOrNull()?.let { ReviewEdit(it) } ?: Main
                        "user_awards" -> uri.pathSegments.firstOrNull()?.let { UserAward(it) } ?: Main
                        "clean" -> uri.getQueryParameter("d")?.let { Clean(it) } ?: Main
                        "hashtags" -> HashTags
                        "hashtag_setting" -> HashTagSetting
                        "setting" -> Setting
                        "account_setting" -> AccountSetting
                        "users" -> uri.pathSegments.firstOrNull()?.toLongOrNull()?.let { Users(it) } ?: Main
                        "shops" -> uri.pathSegments.firstOrNull()?.toLongOrNull()?.let { Shop(it) } ?: Main
                        "push_notification_request_authorization" -> PushNotificationRequestAuthorization
                        "custom_dialog" -> uri.pathSegments.firstOrNull()?.let { CustomDialog(it) } ?: Main
                        "post" -> when (uri.pathSegments.firstOrNull()) {
                            "drafts" -> Drafts
                            "album" -> Album
                            else -> Main
                        }
                        "notifications" -> Notification
                        "topic_channels" -> Topics
                        else -> Main
                    }
                }
                else -> Main
            }
        }
    }
}
