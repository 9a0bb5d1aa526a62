/*
 * Builds search filter conditions, each with a display title, a type tag and a list of key/value
 * parameter pairs. The companion factories produce one SearchQuery per filter kind. They take
 * titles from string resources or from the input, and encode the condition as parameter pairs.
 * createQueries flattens those pairs into a single map. The class is also bound to JSON keys
 * through Gson annotations, and can be written to a Parcel and rebuilt by CREATOR in the same
 * field order.
 */
package com.torlanix.android.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import analytics.ImageUrlHelper
import pricing.PriceRange
import pricing.max
import pricing.min
import app.model.types.SearchSortType
import com.google.android.gms.maps.model.LatLng
import com.torlanix.android.R
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * As a data class, equality compares title, type and the whole queries list, and list equality
 * depends on order.
 */
data class SearchQuery(

    @SerializedName("title")
    val title: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("queries")
    val queries: List<Query>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is title, type, the number of queries, then each Query written inline. CREATOR
     * reads them back in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(type)
        val queries_ = queries
        out.writeInt(queries_.size)
        for (element in queries_) {
            element.writeToParcel(out, flags)
        }
    }

    /**
     * A later pair overwrites an earlier one with the same key. For example, entries ("k", "a")
     * then ("k", "b") leave only k to b. An empty queries list gives an empty map.
     */
    fun createQueries(): Map<String, String> {
        val queryMap = HashMap<String, String>()
        for (query in queries) {
            queryMap[query.key] = query.value
        }
        return queryMap
    }

    companion object {
        /**
         * This public constant is the parameter key that createHashtagNamesQuery writes.
         */
        const val KEY_HASHTAG_NAMES = "hashtag_names"

        fun createCurrentLocationQuery(context: Context): SearchQuery {
            return SearchQuery(
                title = context.getString(R.string.current_location),
                type = "current_position",
                queries = listOf(Query("current_position", "1"))
            )
        }

        /**
         * The user_reviews entry always comes first and has no parameters of its own. A null or
         * empty hashtag adds nothing, so the result has one or two entries.
         */
        fun createUserReviewsQueries(
            context: Context,
            displayName: String,
            hashtag: String?
        ): List<SearchQuery> {
            val queries = mutableListOf<SearchQuery>()
            queries.add(
                SearchQuery(
                    title = context.getString(R.string.users_reviews, displayName),
                    type = "user_reviews",
                    queries = listOf()
                )
            )
            if (!hashtag.isNullOrEmpty()) {
                queries.add(createHashtagNamesQuery(hashtag))
            }
            return queries
        }

        fun createUserClipsQuery(
            context: Context,
            userName: String,
            userId: Long
        ): SearchQuery {
            // The user id is sent as its decimal string, so 42 becomes "42".
            return SearchQuery(
                title = context.getString(R.string.users_clips, userName),
                type = "user_clips",
                queries = listOf(
                    Query("clipped_user_id", userId.toString())
                )
            )
        }

        /**
         * Each bound is added only when it differs from 0 for the lower end or 5500 for the upper
         * end. A range of 0 to 3000 yields just price[to]=3000. A range of 0 to 5500 yields no
         * parameters but still gets a title.
         */
        fun createPriceRangeQuery(context: Context, range: PriceRange): SearchQuery {
            val queries = mutableListOf<Query>()
            if (range.min != 0) {
                queries.add(Query("price[from]", range.min.toString()))
            }
            if (range.max != 5500) {
                queries.add(Query("price[to]", range.max.toString()))
            }
            return SearchQuery(
                title = ImageUrlHelper.priceRangeTitle(context, range),
                type = "price_range",
                queries = queries
            )
        }

        fun createKeywordQuery(keyword: String): SearchQuery {
            return SearchQuery(
                title = keyword,
                type = "keyword",
                queries = listOf(
                    Query("q", keyword)
                )
            )
        }

        fun createTagGroupQuery(title: String, tagGroupId: String): SearchQuery {
            return SearchQuery(
                title = title,
                type = "tag_group",
                queries = listOf(
                    Query("tag_group_ids[]", tagGroupId)
                )
            )
        }

        /**
         * Uses the same "#" title as createHashtagNamesQuery, but with type hashtag and the
         * hashtags[] key instead of hashtag_names.
         */
        fun createHashtagQuery(hashtag: String): SearchQuery {
            return SearchQuery(
                title = "#$hashtag",
                type = "hashtag",
                queries = listOf(
                    Query("hashtags[]", hashtag)
                )
            )
        }

        fun createHashtagNamesQuery(hashtag: String): SearchQuery {
            return SearchQuery(
                title = "#$hashtag",
                type = "hashtag_name",
                queries = listOf(
                    Query(KEY_HASHTAG_NAMES, hashtag)
                )
            )
        }

        fun createSortQuery(sortValue: String): SearchQuery {
            // The title falls back to SearchSortType.Rank's value when no entry matches, but the
            // parameter keeps sortValue as given. An unknown "foo" gives Rank's value as the title
            // and sort=foo as the parameter.
            val type = SearchSortType.values().find { it.value == sortValue } ?: SearchSortType.Rank
            return SearchQuery(
                title = type.value,
                type = "sort",
                queries = listOf(
                    Query("sort", sortValue)
                )
            )
        }

        fun createPickupQuery(title: String): SearchQuery {
            return SearchQuery(
                title = title,
                type = "pickup_from_timeline",
                queries = listOf(
                    Query("pickup", "1")
                )
            )
        }

        fun createSearchThisAreaQuery(
            context: Context,
            cameraPosition: LatLng,
            distance: Float
        ): SearchQuery {
            // The coordinates and distance are converted with Double and Float toString, so a
            // distance of 1500f is sent as "1500.0".
            return SearchQuery(
                title = context.getString(R.string.map_display_area),
                type = "search_this_area",
                queries = listOf(
                    Query("lat", cameraPosition.latitude.toString()),
                    Query("lng", cameraPosition.longitude.toString()),
                    Query("distance_to", distance.toString())
                )
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SearchQuery> = object : Parcelable.Creator<SearchQuery> {
            // readInt runs once to fix the range size, and map then reads that many Query values
            // in sequence. A null title or type in the Parcel throws at the !!.
            override fun createFromParcel(parcel: Parcel): SearchQuery {
                return SearchQuery(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    (0 until parcel.readInt()).map { parcelableCreator<Query>().createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<SearchQuery?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Takeout and delivery share the receive_types[] key and differ only in value and title.
         */
        fun createTakeoutQuery(context: Context): SearchQuery {
            return SearchQuery(
                title = context.getString(R.string.takeout),
                type = "takeout",
                queries = listOf(
                    Query("receive_types[]", "takeout")
                )
            )
        }

        fun createDeliveryQuery(context: Context): SearchQuery {
            return SearchQuery(
                title = context.getString(R.string.delivery),
                type = "delivery",
                queries = listOf(
                    Query("receive_types[]", "delivery")
                )
            )
        }

        /**
         * Morning, lunch and dinner each set their own time[...] key to "1", so their pairs never
         * share a key.
         */
        fun createMorningQuery(context: Context): SearchQuery {
            return SearchQuery(
                title = context.getString(R.string.morning),
                type = "morning",
                queries = listOf(Query("time[morning]", "1"))
            )
        }

        fun createLunchQuery(context: Context): SearchQuery {
            return SearchQuery(
                title = context.getString(R.string.lunch),
                type = "lunch",
                queries = listOf(Query("time[lunch]", "1"))
            )
        }

        fun createDinnerQuery(context: Context): SearchQuery {
            return SearchQuery(
                title = context.getString(R.string.dinner),
                type = "dinner",
                queries = listOf(Query("time[dinner]", "1"))
            )
        }
    }
}
