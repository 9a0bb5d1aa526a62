/*
 * Reads and writes the app's private preferences file as typed values: the signed-in user id, the
 * logged-in flag, an OAuth token stored as Gson JSON, and a fallback search sort order. prefs and
 * sharedPreferences return the same object, so writes made through them are seen here. A header or
 * token exists only after saveOauthToken has written that key.
 */
package app.prefs

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.core.content.edit
import com.torlanix.android.model.OauthAccessToken
import com.torlanix.android.model.SearchQuery
import com.google.gson.Gson
import logging.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.model.types.SearchSortType

class AppPreferences(application: Application) {

    val preferences =
        application.getSharedPreferences("${application.packageName}_preferences", Context.MODE_PRIVATE)

    /**
     * An explicit sortType always wins. Otherwise the stored search_sort_type is read only when
     * some query has type user_clips or user_reviews. If the stored value matches no entry's
     * value, the result is Rank. An empty list or any other query type also gives Rank.
     */
    fun resolveSortType(searchQueries: List<SearchQuery>, sortType: SearchSortType?): SearchSortType {
        if (sortType != null) return sortType
        val defaultSortType = SearchSortType.Rank
        if (searchQueries.isNotEmpty()) {
            for (searchQuery in searchQueries) {
                if (searchQuery.type == "user_clips" || searchQuery.type == "user_reviews") {
                    val value = preferences.getString("search_sort_type", "rank") ?: "rank"
                    return SearchSortType.values().firstOrNull { it.value == value } ?: defaultSortType
                }
            }
        }
        return defaultSortType
    }

    fun clear() {
        // commit = true writes synchronously, so nothing is left on disk when this returns.
        preferences.edit(commit = true) { clear() }
    }

    /**
     * 0 when no id has been stored.
     */
    val myId: Long
        get() = preferences.getLong("my_id", 0L)

    /** The same preferences, under the names the workers and use cases read them by. */
    val prefs: SharedPreferences
        get() = preferences

    val sharedPreferences: SharedPreferences
        get() = preferences

    fun getUserId(): Long = myId

    /** Set by a completed sign-in and cleared with everything else on logout. */
    fun isLoggedIn(): Boolean = preferences.getBoolean("logged_in", false)

    /**
     * A missing or empty value gives null. JSON that Gson cannot parse is logged, sent to
     * Crashlytics, and also gives null.
     */
    fun loadOauthToken(): OauthAccessToken? {
        val json = preferences.getString("oauth_access_token", "")
        if (TextUtils.isEmpty(json)) return null
        try {
            return Gson().fromJson(json, OauthAccessToken::class.java)
        } catch (e: Exception) {
            Logger.error(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return null
    }

    fun saveOauthToken(accessToken: OauthAccessToken) {
        preferences.edit(commit = true) { putString("oauth_access_token", Gson().toJson(accessToken)) }
    }

    /**
     * Null when no token is stored or the token has no access token.
     */
    fun getAuthorizationHeader() = loadOauthToken()?.accessToken?.let { "Bearer $it" }
}
