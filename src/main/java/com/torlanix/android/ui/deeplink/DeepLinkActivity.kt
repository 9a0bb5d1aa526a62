/*
 * Routes an incoming deep link to a screen. onCreate starts collecting DeepLinkViewModel's state,
 * then passes it the link's URI. Each state it receives either sends a logged-out user to the
 * splash screen or, once a destination type is present, opens the matching activity and closes
 * this one. The collector only runs from STARTED, which comes after handleDeepLink is called in
 * onCreate. Because the state is a StateFlow that holds its latest value, the collector still
 * receives whatever was set before it began.
 */
package com.torlanix.android.ui.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlanix.android.R
import com.torlanix.android.model.DestinationType
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.model.SearchType
import com.torlanix.android.ui.MainActivity
import com.torlanix.android.ui.drafts.DraftsActivity
import com.torlanix.android.ui.hashtags.edit.HashtagsEditActivity
import com.torlanix.android.ui.menus.detail.MenuDetailActivity
import com.torlanix.android.ui.menus.index.DalvaRiaActivity
import com.torlanix.android.ui.notifications.NotificationSettingsActivity
import com.torlanix.android.ui.reviews.edit.ReviewEditActivity
import com.torlanix.android.ui.reviews.index.ReviewsContainerActivity
import com.torlanix.android.ui.search.container.SearchResultsContainerActivity
import com.torlanix.android.ui.brarivia.UserAwardSearchActivity
import com.torlanix.android.ui.users.detail.UserDetailActivity
import com.torlanix.android.ui.users.edit.AccountSettingsActivity
import com.torlanix.android.ui.users.index.FollowingsActivity
import com.torlanix.android.ui.users.settings.SettingsActivity
import com.torlanix.android.ui.users.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import logging.logger
import app.model.types.PublishedState as PublishStatus
import app.model.types.SearchSortType

/**
 * deeplinkのフローについて。
 *
 * (1) ログイン済みかどうか確認する
 * (2) ログイン済みだった場合、画面遷移の種類を決定する
 * (3) 準備されたDestinationTypeから画面遷移を実行する
 */

@AndroidEntryPoint
class DeepLinkActivity : Hilt_DeepLinkActivity(R.layout.activity_deep_link) {
  /**
   * Obtained through viewModels, so it is scoped to this activity and survives configuration
   * changes, which keeps the handled link from being lost on rotation.
   */
  private val viewModel by viewModels<DeepLinkViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    lifecycleScope.launch {
      // Collection is cancelled when the activity stops and restarted when it starts again, and
      // the StateFlow re-delivers its current value on each restart.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The first value delivered can be the initial state, whose login flag is read at
        // construction. If that flag is false, the user goes to the splash screen before the link
        // is processed at all.
        viewModel.destinations.collect { state ->
          if (state.isLoggedIn) {
            val destinationType = state.destinationType
            // A null destination means the link has not been resolved yet. In that case the
            // activity stays open and does nothing, waiting for a later state.
            if (destinationType != null) {
              when (destinationType) {
                is DestinationType.AccountSetting -> {
                  AccountSettingsActivity.start(this@DeepLinkActivity, destinationType.me)
                }
                is DestinationType.Clean -> {
                  SplashActivity.Launcher.start(this@DeepLinkActivity)
                }
                is DestinationType.Drafts -> {
                  // Drafts and Album open the same screen and differ only in this flag.
                  DraftsActivity.Launcher.start(this@DeepLinkActivity, fromAlbumDeepLink = false)
                }
                is DestinationType.Album -> {
                  DraftsActivity.Launcher.start(this@DeepLinkActivity, fromAlbumDeepLink = true)
                }
                is DestinationType.ReviewEdit -> {
                  // The draft is turned into an edit model marked as not yet published.
                  val model = destinationType.reviewDraft.toReviewEditUiModel(PublishStatus.NotPublished)
                  ReviewEditActivity.Starter.start(this@DeepLinkActivity, model, false)
                }
                is DestinationType.Finish -> {
                  // 遷移せずに閉じる
                }
                is DestinationType.Following -> {
                  // This branch builds the intent by hand with literal extra keys, unlike the
                  // launcher helpers used by most other branches.
                  startActivity(Intent(this@DeepLinkActivity, FollowingsActivity::class.java)
                      .putExtra("user_id", destinationType.myId).putExtra("tab_position", destinationType.tabPosition))
                }
                is DestinationType.PushNotificationRequestAuthorization -> {
                  // アプリの詳細設定画面を開く
                  val intent = Intent()
                  // This is the string value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
                  // Together with the "package:" URI below, it opens the system page for this app.
                  intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                  intent.data = Uri.fromParts("package", packageName, null)
                  startActivity(intent)
                }
                is DestinationType.Setting -> {
                  startActivity(Intent(this@DeepLinkActivity, SettingsActivity::class.java))
                }
                is DestinationType.UserClips -> {
                  val query = SearchQuery.createUserClipsQuery(
                    this@DeepLinkActivity,
                    destinationType.userName,
                    destinationType.userId
                  )
                  // User clips are shown as a Menus search built from a single query, with no sort
                  // order.
                  SearchResultsContainerActivity.Starter.start(this@DeepLinkActivity, SearchType.Menus, listOf(query), null)
                }
                is DestinationType.HashtagSetting -> {
                  HashtagsEditActivity.start(this@DeepLinkActivity, uiState = destinationType.uiState)
                }
                is DestinationType.Main -> {
                  MainActivity.Launcher.start(this@DeepLinkActivity, bottomTabPosition = destinationType.bottomTabPosition, pagerTabPosition = destinationType.pagerTabPosition)
                }
                is DestinationType.MenuDetail -> {
                  MenuDetailActivity.Navigator.start(this@DeepLinkActivity, menuId = destinationType.id, review = null)
                }
                is DestinationType.PushNotificationCustomDialog -> {
                  startActivity(Intent(this@DeepLinkActivity, NotificationSettingsActivity::class.java))
                }
                is DestinationType.ReviewsContainer -> {
                  ReviewsContainerActivity.Launcher.start(this@DeepLinkActivity, destinationType.title, destinationType.searchQueries)
                }
                is DestinationType.SearchResults -> {
                  // sortクエリがなければ並び順は指定しない
                  val sort = destinationType.queries.find { query -> query.type == "sort" }
                    ?.queries?.firstOrNull()?.value
                    ?.let { sortValue ->
                      SearchSortType.values().firstOrNull { sortType -> sortType.value == sortValue } ?: SearchSortType.Rank
                    }

                  // Sort is taken from the first value of the first query whose type is "sort". If
                  // that value matches a SearchSortType value, that type is used; any other value,
                  // for example one matching no type, falls back to Rank. The "sort" entries are
                  // filtered out, so they are not passed on as search conditions.
                  SearchResultsContainerActivity.Starter.start(this@DeepLinkActivity, SearchType.Menus, destinationType.queries.filter { it.type != "sort" }, sort,)
                }
                is DestinationType.DalvaRia -> {
                  // The shop is passed as an extra under the literal key "shop".
                  startActivity(Intent(this@DeepLinkActivity, DalvaRiaActivity::class.java).putExtra("shop", destinationType.shop))
                }
                is DestinationType.UserAwardSearch -> {
                  UserAwardSearchActivity.Launcher.start(this@DeepLinkActivity, destinationType.code)
                }
                is DestinationType.UserReviews -> {
                  val queries = SearchQuery.createUserReviewsQueries(
                    this@DeepLinkActivity,
                    destinationType.displayName,
                    destinationType.hashtag
                  )
                  // Same lookup as in SearchResults, but the raw value comes straight from the
                  // destination: null stays null, and an unmatched value becomes Rank.
                  val sort = destinationType.sort
                    ?.let { sortValue ->
                      SearchSortType.values().firstOrNull { sortType -> sortType.value == sortValue } ?: SearchSortType.Rank
                    }

                  // The search type carries the user's id and username, while the queries were
                  // built from displayName and hashtag.
                  SearchResultsContainerActivity.Starter.start(this@DeepLinkActivity, SearchType.UserReviews(destinationType.userId, destinationType.username), queries, sort)
                }
                is DestinationType.Users -> {
                  UserDetailActivity.Launcher.start(this@DeepLinkActivity, userId = destinationType.id)
                }
              }
              // Runs for every resolved destination, including Finish, so this routing screen does
              // not stay in the back stack.
              finish()
            }
          } else {
            // A logged-out user always goes to the splash screen, and the link is dropped.
            SplashActivity.Launcher.start(this@DeepLinkActivity)
            finish()
          }
        }
      }
    }

    // This covers only reading the URI and calling handleDeepLink. Failures inside the coroutine
    // that handleDeepLink launches are not caught here.
    try {
    // Intent data is used first, then the "deep_link" string extra. If both are missing, Uri.parse
    // receives null and throws, and the catch below handles it.
    val uri = intent?.data ?: Uri.parse(intent.getStringExtra("deep_link"))
      viewModel.handleDeepLink(uri)
    } catch (e: Exception) {
      logger(e)
      // On any failure the user is sent to the main screen instead.
      MainActivity.Launcher.launch(this)
      finish()
    }
  }
}
