/*
 * Declares the v4 endpoints as a Retrofit interface: followers and followings, announcements,
 * follow state, the current user, reviews, review drafts, shops and activity. Lists here page with
 * a next_token cursor plus per, instead of page numbers. Review drafts are created and edited
 * through multipart requests, and postReview refers to a draft only by its id. Calls that return
 * Response<Void> report failure through the status code rather than by throwing.
 */
package com.torlanix.android.api

import com.torlanix.android.model.FollowersResponseBody
import com.torlanix.android.model.FollowingsResponseBody
import com.torlanix.android.model.PostReviewResponseBody
import com.torlanix.android.model.PushNotifyPermissionsResponseBody
import com.torlanix.android.model.UmeActivitiesResponseBody
import com.torlanix.android.model.UmeActivityDetailResponseBody
import com.torlanix.android.model.wrapper.AnnouncementsResponseBody
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SarahV4Service {

    /**
     * nextToken is a non-null String, so a value must always be passed; it is sent as next_token
     * along with per.
     */
    @GET("v4/users/{user_id}/followers")
    suspend fun getFollowers(@Path("user_id") userId: Long, @Query("next_token") nextToken: String, @Query("per") perPage: Int): FollowersResponseBody

    @GET("v4/users/{user_id}/followings")
    suspend fun getUserFollowings(@Path("user_id") userId: Long, @Query("next_token") nextToken: String, @Query("per") perPage: Int): FollowingsResponseBody

    @GET("v4/announcements")
    suspend fun getAnnouncements(): AnnouncementsResponseBody

    /**
     * No body parameter is declared, so Retrofit sends the PUT with an empty body. PUT and DELETE
     * on the same path set and clear the follow.
     */
    @PUT("v4/users/{user_id}/follow")
    suspend fun putFollow(@Path("user_id") userId: Long): Response<Void>

    @DELETE("v4/users/{user_id}/follow")
    suspend fun deleteFollow(@Path("user_id") userId: Long): Response<Void>

    /**
     * Returns Me directly, with no wrapper body around it.
     */
    @GET("v4/users/me")
    suspend fun getMe(): com.torlanix.android.model.Me

    @GET("v4/reviews/{review_id}")
    suspend fun getReview(@Path("review_id") id: Long): com.torlanix.android.model.wrapper.V4ReviewResponseBody

    @DELETE("v4/reviews/{id}")
    suspend fun deleteReview(@Path("id") id: Long): Response<Void>

    /**
     * The map type allows null values, but Retrofit rejects a part map that holds a null value, so
     * null entries must be removed before the call. A null image is simply skipped.
     */
    @Multipart
    @PATCH("v4/reviews/{id}")
    suspend fun patchReview(@Path("id") id: Long,
                            @Part image: MultipartBody.Part?, @PartMap partMap: Map<String, @JvmSuppressWildcards okhttp3.RequestBody?>): com.torlanix.android.model.wrapper.V4ReviewResponseBody

    @GET("v4/push_notify_permissions")
    suspend fun getPushNotifyPermissions(): PushNotifyPermissionsResponseBody

    @GET("v4/shops/{shop_id}")
    suspend fun getShop(@Path("shop_id") shopId: Long): com.torlanix.android.model.ShopResponseBody

    @GET("v4/shops/suggestion")
    suspend fun getShopSuggestions(@QueryMap queries: Map<String, String>): com.torlanix.android.model.wrapper.ShopSuggestionResponseBody

    /**
     * Both parts are optional, and a null image or exif body is left out of the multipart request.
     */
    @Multipart
    @POST("v4/review_drafts")
    suspend fun postReviewDraft(
            @Part image: MultipartBody.Part?,
            @Part("exif") requestBody: okhttp3.RequestBody?
    ): com.torlanix.android.model.wrapper.V4ReviewDraftResponseBody

    @GET("v4/users/me/review_drafts")
    suspend fun getReviewDrafts(@Query("next_token") nextToken: String, @Query("per") perPage: Int): com.torlanix.android.model.wrapper.ReviewDraftsResponseBody

    /**
     * The sourceId argument is sent under the field name place_id, together with session_token.
     */
    @FormUrlEncoded
    @POST("v4/shops")
    suspend fun postShop(
            @Field("place_id") sourceId: String,
            @Field("session_token") sessionToken: String
    ): com.torlanix.android.model.ShopResponseBody

    /**
     * Creates the review from an existing draft, identified only by review_draft_id.
     */
    @POST("v4/reviews")
    @FormUrlEncoded
    suspend fun postReview(@Field("review_draft_id") reviewDraftId: Long): PostReviewResponseBody

    @GET("v4/review_drafts/{id}")
    suspend fun getReviewDraft(@Path("id") id: Long): com.torlanix.android.model.wrapper.V4ReviewDraftResponseBody

    @GET("v4/activity/ume")
    suspend fun getUmeActivities(@QueryMap queries: Map<String, String>): UmeActivitiesResponseBody

    @GET("v4/activity/{activity_id}/ume")
    suspend fun getUmeActivityDetail(@Path("activity_id") activityId: Long): UmeActivityDetailResponseBody

    /**
     * eatId fills the {id} path segment, and the same null rules as patchReview apply to the image
     * and the part map.
     */
    @Multipart
    @PATCH("v4/review_drafts/{id}")
    suspend fun patchReviewDraft(@Path("id") eatId: Long, @Part image: MultipartBody.Part?, @PartMap partMap: Map<String, @JvmSuppressWildcards okhttp3.RequestBody?>): com.torlanix.android.model.wrapper.V4ReviewDraftResponseBody

    /**
     * Retrofit repeats the parameter once per element; for example, listOf(3L, 8L) gives
     * ids[]=3&ids[]=8, and an empty list adds no parameter.
     */
    @DELETE("v4/review_drafts")
    suspend fun deleteReviewDraft(@Query("ids[]") ids: List<Long>): Response<Void>

}
