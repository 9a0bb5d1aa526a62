/*
 * Turns an incoming URI into a navigation destination and publishes it through the view model's
 * state. DeepLinkType.parse classifies the URI, and a single when expression maps each variant to
 * a DestinationType. Some branches first suspend on a repository or use-case call to fetch data
 * that the destination carries. The result is written into vm.destinationState, and any exception
 * on the way publishes DestinationType.Finish instead.
 */
package app.deeplink

import android.net.Uri
import com.torlanix.android.model.DeepLinkType
import com.torlanix.android.model.DestinationType
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.ui.deeplink.DeepLinkViewModel
import kotlinx.coroutines.flow.update
import util.parseQueryString

/**
 * Suspends, so it must run in a coroutine. Because the when is used as an expression without an
 * else branch, the compiler requires it to cover every variant.
 */
suspend fun handleDeepLink(vm: DeepLinkViewModel, uri: Uri) {
    // The try spans parsing and every fetch, so a failure at any point leaves no partially built
    // destination, only Finish.
    try {
        val deepLinkType = DeepLinkType.parse(vm.application, uri)
        val destinationType = when (deepLinkType) {
            is DeepLinkType.AccountSetting -> {
                val user = vm.usersRepository.getMe()
                DestinationType.AccountSetting(user)
            }

            is DeepLinkType.Clean -> {
                val deviceId = deepLinkType.deviceId
                val preferences = vm.prefsRepository.preferences
                // A missing stored id reads as 0L, which becomes "0". A stored 42 becomes "42", so
                // it matches a link deviceId of "42" exactly.
                val id = preferences.getLong("device_id", 0L).toString()
                // Device data is cleared only when the link's deviceId equals this install's
                // stored id. On a mismatch nothing is cleared and the user lands on Main.
                if (id == deviceId) {
                    vm.logoutUseCase.clearDeviceData()
                    DestinationType.Clean
                } else {
                    DestinationType.Main()
                }
            }

            is DeepLinkType.CustomDialog -> {
                // Only one target string is recognised here, and any other target falls back to
                // Main.
                when (deepLinkType.target) {
                    "push_notification_request_authorization" -> DestinationType.PushNotificationCustomDialog
                    else -> DestinationType.Main()
                }
            }

            is DeepLinkType.Drafts -> DestinationType.Drafts
            is DeepLinkType.Album,
            is DeepLinkType.ReviewsNew,
                -> DestinationType.Album

            is DeepLinkType.ReviewEdit -> {
                val reviewDraft = vm.v4ReviewsRepository.getReviewDraft(deepLinkType.id)
                DestinationType.ReviewEdit(reviewDraft)
            }

            is DeepLinkType.HashTags -> {
                val userId = vm.prefsRepository.myId
                DestinationType.Following(userId)
            }

            is DeepLinkType.HashTagSetting -> {
                val hashtagsEditData = vm.getHashtagsEditDataUseCase.getHashtagsEditData()
                DestinationType.HashtagSetting(hashtagsEditData)
            }

            is DeepLinkType.Main -> DestinationType.Main()
            is DeepLinkType.Menu -> DestinationType.MenuDetail(deepLinkType.id)
            is DeepLinkType.Menus -> {
                // The sort value is applied separately from the search criteria below, so a sort
                // query always ends up last in the list.
                val queries = parseQueryString(deepLinkType.queryString)
                val result = vm.menusRepository.getSearchCriteria(queries)
                val searchQueryList = result
                    .map { it.searchQuery }
                    .toMutableList()
                // With no "sort" key in the query string, the list holds only the criteria
                // converted from the repository result.
                queries["sort"]?.let {
                    val sortQuery = SearchQuery.createSortQuery(it)
                    searchQueryList.add(sortQuery)
                }
                DestinationType.SearchResults(searchQueryList)
            }

            is DeepLinkType.MyPage -> DestinationType.Main(3)
            is DeepLinkType.MyPageWithClipList -> {
                // MyPageWithClipList and MyPageWithClipMap resolve to the same UserClips
                // destination, built from the current user's id and username.
                val user = vm.usersRepository.getMe()
                DestinationType.UserClips(user.id, user.username)
            }

            is DeepLinkType.MyPageWithClipMap -> {
                val user = vm.usersRepository.getMe()
                DestinationType.UserClips(user.id, user.username)
            }
            is DeepLinkType.MyPageWithClips -> DestinationType.Main(3, 1)
            is DeepLinkType.Notification -> DestinationType.Main(2)
            is DeepLinkType.PushNotificationRequestAuthorization -> {
                DestinationType.PushNotificationRequestAuthorization
            }

            is DeepLinkType.ReviewWithHashTagName ->
                DestinationType.ReviewsContainer(
                    "#" + deepLinkType.hashtagName,
                    listOf(SearchQuery.createHashtagQuery(deepLinkType.hashtagName)),
                )

            is DeepLinkType.ReviewWithMenuListId -> {
                val menuList = vm.menusRepository.getMenuList(deepLinkType.menuListId)
                // A null menu list title becomes an empty string, and the list's own searchQuery
                // is used unchanged.
                DestinationType.ReviewsContainer(
                    menuList.title.orEmpty(),
                    listOf(menuList.searchQuery),
                )
            }

            is DeepLinkType.ReviewWithPickedUp ->
                DestinationType.ReviewsContainer(
                    deepLinkType.title,
                    listOf(SearchQuery.createPickupQuery(deepLinkType.title)),
                )

            is DeepLinkType.ReviewWithTagGroupId -> {
                val tagGroupId = deepLinkType.tagGroupId
                val tagGroup = vm.menusRepository.getTagGroup(tagGroupId)
                // The same name serves as the container title and as the tag group query label,
                // while the id is passed as a string.
                val name = tagGroup.name.orEmpty()

                DestinationType.ReviewsContainer(
                    name,
                    listOf(
                        SearchQuery.createTagGroupQuery(
                            name,
                            tagGroupId.toString(),
                        ),
                    ),
                )
            }

            is DeepLinkType.ReviewWithUserId -> {
                val userId = deepLinkType.userid
                val user = vm.usersRepository.getUser(userId)

                // The display name falls back to empty, while hashtag and sort pass through from
                // the link as they are.
                DestinationType.UserReviews(
                    userId,
                    user.displayName.orEmpty(),
                    user.username,
                    deepLinkType.hashtag,
                    deepLinkType.sort,
                )
            }

            is DeepLinkType.Setting -> DestinationType.Setting
            is DeepLinkType.Shop -> {
                val shop = vm.shopsRepository.getShop(deepLinkType.id)
                DestinationType.DalvaRia(shop)
            }

            is DeepLinkType.Topics -> DestinationType.Main(1)
            is DeepLinkType.UserAward -> {
                DestinationType.UserAwardSearch(deepLinkType.code)
            }

            is DeepLinkType.Users -> DestinationType.Users(deepLinkType.id)
        }

        // copy replaces only destinationType and keeps the other fields of the current state.
        vm.destinationState.update { it.copy(destinationType = destinationType) }
    } catch (e: Exception) {
        // Catching Exception means any parse or repository failure ends the flow with Finish
        // rather than propagating to the caller.
        vm.destinationState.update { it.copy(destinationType = DestinationType.Finish) }
    }
}
