/*
 * Describes the main v2 and v3 REST surface for suggestions, menus, reviews, shops, users,
 * hashtags, devices, clips and timelines as a Retrofit interface. Lists are paged by the page and
 * per query parameters. Free-form filters travel in a QueryMap, where each key becomes a parameter
 * name. Methods that return a body type throw on a non-2xx reply, while those returning Response
 * hand the status and error body to the caller to inspect. Some paths carry fixed query parameters
 * in the annotation, and Retrofit appends the method's own parameters after them.
 */
package com.torlanix.android.api

import com.torlanix.android.model.AdjustUserAttribution
import com.torlanix.android.model.SelectedHashtagsRequestBody
import com.torlanix.android.model.ServiceProviderLinkCategoriesResponse
import com.torlanix.android.model.wrapper.AdvertisingResponseBody
import com.torlanix.android.model.wrapper.HashtagResponseBody
import com.torlanix.android.model.wrapper.HashtagsResponseBody
import com.torlanix.android.model.wrapper.MenuListResponse
import com.torlanix.android.model.wrapper.MenuListsResponseBody
import com.torlanix.android.model.wrapper.MenuResponseBody
import com.torlanix.android.model.wrapper.MenusResponseBody
import com.torlanix.android.model.wrapper.NotificationSettingsResponseBody
import com.torlanix.android.model.wrapper.NotificationsResponseBody
import com.torlanix.android.model.wrapper.ReviewCommentResponseBody
import com.torlanix.android.model.wrapper.ReviewCommentsResponseBody
import com.torlanix.android.model.wrapper.ReviewResponseBody
import com.torlanix.android.model.wrapper.ReviewsResponseBody
import com.torlanix.android.model.wrapper.SearchCriteriaResponseBody
import com.torlanix.android.model.wrapper.ShopResponse
import com.torlanix.android.model.wrapper.ShopsResponseBody
import com.torlanix.android.model.wrapper.SuggestsResponseBody
import com.torlanix.android.model.wrapper.TagGroupResponse
import com.torlanix.android.model.wrapper.TagGroupsResponseBody
import com.torlanix.android.model.wrapper.TimelineEntryResponse
import com.torlanix.android.model.wrapper.TopicChannelResponse
import com.torlanix.android.model.wrapper.BrariViaResponseBody
import com.torlanix.android.model.wrapper.UserDeviceResponseBody
import com.torlanix.android.model.wrapper.UserFollowSuggestsResponseBody
import com.torlanix.android.model.wrapper.UserLinkedProviderResponseBody
import com.torlanix.android.model.wrapper.UserLinkedProvidersResponseBody
import com.torlanix.android.model.wrapper.UserResponseBody
import com.torlanix.android.model.wrapper.UsersResponseBody
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SarahService {

    /**
     * The types filter is fixed in the path. Retrofit leaves a null lat or lng out of the URL, so
     * suggestions can be requested without a location.
     */
    @GET("api/v2/search_suggestions?types=rail_station,state,area,tag_group")
    suspend fun getSuggests(
            @Query("lat") lat: Double?,
            @Query("lng") lng: Double?,
            @Query("q") keyword: String
    ): SuggestsResponseBody

    /**
     * Every map entry becomes one query parameter; for example, an entry k to v yields k=v, so the
     * keys must be names the server understands.
     */
    @GET("api/v3/search_criteria")
    suspend fun getSearchCriteria(@QueryMap queries: Map<String, String>): SearchCriteriaResponseBody

    @GET("api/v2/shops/{shop_id}/menus")
    suspend fun getDalvaRia(
            @Path("shop_id") shopId: Long,
            @Query("q") keyword: String,
            @Query("page") page: Int,
            @Query("per") perPage: Int
    ): MenusResponseBody

    /**
     * Map entries and the separate page and per parameters are added independently, so a map that
     * also holds page would send page twice.
     */
    @GET("api/v3/menus")
    suspend fun getMenus(
            @QueryMap queries: Map<String, String>,
            @Query("page") page: Int,
            @Query("per") perPage: Int
    ): MenusResponseBody

    @GET("api/v2/menus/{menu_id}")
    suspend fun getMenu(@Path("menu_id") menuId: Long): MenuResponseBody

    /**
     * Posts the map as form fields, one field per entry.
     */
    @FormUrlEncoded
    @POST("api/v2/menus")
    suspend fun postMenu(@FieldMap params: Map<String, String>): MenuResponseBody

    @GET("api/v2/menus/{menu_id}/reviews")
    suspend fun getMenuReviews(
            @Path("menu_id") menuId: Long,
            @Query("page") page: Int,
            @Query("per") perPage: Int
    ): ReviewsResponseBody

    /**
     * Clipping and unclipping share this path and differ only in HTTP method; both answer with a
     * MenuResponseBody.
     */
    @POST("api/v2/menus/{menu_id}/clip")
    suspend fun postClip(@Path("menu_id") menuId: Long): MenuResponseBody

    @DELETE("api/v2/menus/{menu_id}/clip")
    suspend fun deleteClip(@Path("menu_id") menuId: Long): MenuResponseBody

    @GET("api/v2/users/{user_id}/reviews")
    suspend fun getUserReviews(
            @Path("user_id") userId: Long,
            @QueryMap map: Map<String, String>,
            @Query("page") page: Int,
            @Query("per") perPage: Int
    ): ReviewsResponseBody

    @GET("api/v3/reviews")
    suspend fun getReviews(
            @QueryMap queries: Map<String, String>,
            @Query("page") page: Int,
            @Query("per") perPage: Int
    ): ReviewsResponseBody

    @GET("api/v2/reviews/{review_id}/review_comments")
    suspend fun getReviewComments(
            @Path("review_id") reviewId: Long,
            @Query("page") page: Int,
            @Query("per") perPage: Int
    ): ReviewCommentsResponseBody

    @POST("api/v2/reviews/{review_id}/like")
    suspend fun postLike(@Path("review_id") reviewId: Long): ReviewResponseBody

    @DELETE("api/v2/reviews/{review_id}/like")
    suspend fun deleteLike(@Path("review_id") reviewId: Long): ReviewResponseBody

    /**
     * The comment text travels as the single form field named body.
     */
    @FormUrlEncoded
    @POST("api/v2/reviews/{review_id}/review_comments")
    suspend fun postReviewComments(
            @Path("review_id") reviewId: Long,
            @Field("body") body: String
    ): ReviewCommentResponseBody

    /**
     * Returns Response<Void>, so a non-2xx status does not throw; the caller must check
     * isSuccessful itself.
     */
    @FormUrlEncoded
    @POST("api/v2/reviews/{review_id}/review_reports")
    suspend fun postReviewReport(
            @Path("review_id") reviewId: Long,
            @FieldMap queries: Map<String, String>
    ): Response<Void>

    @GET("api/v2/shops/{shop_id}")
    suspend fun getShop(@Path("shop_id") shopId: Long): ShopResponse

    @GET("api/v2/shops")
    suspend fun getShops(@QueryMap queries: Map<String, String>, @Query("page") page: Int, @Query("per") perPage: Int): ShopsResponseBody

    @Multipart
    @PATCH("api/v2/users/me")
    suspend fun patchUser2(@Part image: MultipartBody.Part?, @PartMap partMap: Map<String, @JvmSuppressWildcards okhttp3.RequestBody>): UserResponseBody

    /**
     * Text-only overload that sends the map as form fields to the same path as the multipart
     * version.
     */
    @FormUrlEncoded
    @PATCH("api/v2/users/me")
    suspend fun patchUser2(@FieldMap queries: Map<String, String>): UserResponseBody

    /**
     * Wrapping the body in Response lets the caller read the status and the error body instead of
     * catching an exception.
     */
    @FormUrlEncoded
    @PATCH("api/v2/users/me")
    suspend fun patchEmail(@Field("email") email: String): Response<UserResponseBody>

    /**
     * Sends both fields in one PATCH, so the email and password change arrive together in a single
     * request.
     */
    @FormUrlEncoded
    @PATCH("api/v2/users/me")
    suspend fun patchEmailAndPassword(@Field("email") email: String, @Field("password") password: String): Response<UserResponseBody>

    /**
     * Takes the same six proof fields as postProof in SarahAuthenticationService, but posts them
     * to the linked-provider path and returns a linked provider rather than an authorization.
     */
    @FormUrlEncoded
    @POST("api/v2/user_linked_providers/world_id")
    suspend fun postWorldIdConnect(
            @Field("proof") proof: String,
            @Field("credential_type") credentialType: String,
            @Field("merkle_root") merkleRoot: String,
            @Field("nullifier_hash") nullifierHash: String,
            @Field("app_id") appId: String,
            @Field("action") action: String
    ): UserLinkedProviderResponseBody

    @GET("api/v2/user_linked_providers")
    suspend fun getUserLinkedProviders(): UserLinkedProvidersResponseBody

    /**
     * The provider string is substituted into the path, and Retrofit percent-encodes it as a path
     * segment.
     */
    @DELETE("api/v2/user_linked_providers/{provider}")
    suspend fun deleteUserLinkedProvider(@Path("provider") provider: String): Response<Void>

    @GET("api/v2/users/me")
    suspend fun getMe(): UserResponseBody

    @GET("api/v2/users/{user_id}")
    suspend fun getUser(@Path("user_id") userId: Long): UserResponseBody

    @GET("api/v2/users")
    suspend fun getUsers(@QueryMap queries: Map<String, String>, @Query("page") page: Int, @Query("per") perPage: Int): UsersResponseBody

    /**
     * The reason goes in the query string because this DELETE declares no body.
     */
    @DELETE("api/v2/users")
    suspend fun deleteUser(@Query("reason") reason: String): Response<Void>

    @POST("api/v2/users/me/resend_confirmation_instructions")
    suspend fun resendConfirmationInstructions(): UserResponseBody

    @FormUrlEncoded
    @POST("api/v2/password_resets")
    suspend fun postPasswordReset(@Field("email") email: String): Response<Void>

    @GET("api/v2/push_notify_permissions")
    suspend fun getNotificationSettings(): NotificationSettingsResponseBody

    /**
     * The settings are sent as query parameters. No body parameter is declared, so the PATCH goes
     * out with an empty body.
     */
    @PATCH("api/v2/push_notify_permissions")
    suspend fun patchNotificationSettings(@QueryMap queries: Map<String, String>): NotificationSettingsResponseBody

    @GET("api/v2/activities/news")
    suspend fun getNotifications(
            @Query("page") page: Int,
            @Query("per") perPage: Int
    ): NotificationsResponseBody

    @GET("api/v3/hashtags/fetch")
    suspend fun getHashTag(@Query("name") name: String): HashtagResponseBody

    /**
     * review_per=7 and reviews=1 are fixed in the path, and the page and per parameters are
     * appended after them.
     */
    @GET("api/v2/users/{user_id}/selected_hashtags?review_per=7&reviews=1")
    suspend fun getSelectedHashtags(
            @Path("user_id") userId: Long,
            @Query("page") page: Int,
            @Query("per") perPage: Int
    ): HashtagsResponseBody

    /**
     * Fetches one page of at most 1000 entries, so any selected hashtags beyond that are not
     * returned by this call.
     */
    @GET("api/v2/users/{user_id}/selected_hashtags?page=1&per=1000")
    suspend fun getAllSelectedHashtags(@Path("user_id") userId: Long): HashtagsResponseBody

    /**
     * The converter configured on the Retrofit instance turns the body object into the request
     * body.
     */
    @POST("api/v2/users/{user_id}/selected_hashtags")
    suspend fun postSelectedHashtags(
            @Path("user_id") userId: Long,
            @Body body: SelectedHashtagsRequestBody
    ): HashtagsResponseBody

    /**
     * select_candidates=1 is fixed, so this always asks for candidate hashtags, paged by page and
     * per.
     */
    @GET("api/v3/hashtags?select_candidates=1")
    suspend fun getCandidateHashtags(
            @Query("page") page: Int,
            @Query("per") perPage: Int
    ): HashtagsResponseBody

    @GET("api/v3/hashtags")
    suspend fun getHashtags(@QueryMap queries: Map<String, String>, @Query("page") page: Int, @Query("per") perPage: Int): HashtagsResponseBody

    /**
     * Follow and unfollow share this path and differ only in HTTP method.
     */
    @POST("api/v3/hashtags/{hashtag_id}/follow")
    suspend fun postHashTagFollow(@Path("hashtag_id") hashTagId: Long): HashtagResponseBody

    @DELETE("api/v3/hashtags/{hashtag_id}/follow")
    suspend fun deleteHashTagFollow(@Path("hashtag_id") hashTagId: Long): HashtagResponseBody

    /**
     * device_type and device_token go as form fields. The reply body is discarded, so only the
     * status is available.
     */
    @FormUrlEncoded
    @POST("api/v2/device_tokens")
    suspend fun postDeviceToken(
            @Field("device_type") deviceType: String,
            @Field("device_token") token: String
    ): Response<Void>


    @GET("api/v2/user_devices/my_device")
    suspend fun getUserDevice(): UserDeviceResponseBody

    /**
     * Unlike the other paths, this one starts with a slash, so Retrofit resolves it from the host
     * root and drops any path segment in the base URL.
     */
    @POST("/api/v2/advertising_identifiers")
    @FormUrlEncoded
    suspend fun postAdvertisingId(@Field("type") type: String, @Field("identifier") identifier: String, @Field("user_id") userId: Long): AdvertisingResponseBody

    /**
     * The configured converter serializes the attribution object as the request body; only the
     * status comes back.
     */
    @POST("api/v3/callbacks/ad_user_attributions")
    suspend fun postAdUserAttributions(@Body body: AdjustUserAttribution): Response<Void>

    @GET("api/v3/user_follow_suggests")
    suspend fun getUserFollowSuggests(@Query("page") page: Int, @Query("per") perPage: Int): UserFollowSuggestsResponseBody

    /**
     * Unlike deleteFollow in SarahV4Service, this version returns the user body.
     */
    @DELETE("api/v2/users/{user_id}/follow")
    suspend fun deleteFollow(@Path("user_id") userId: Long): UserResponseBody

    /**
     * Overload of getUserClips narrowed to one tag group, with the id passed as a String query
     * value.
     */
    @GET("api/v2/users/{user_id}/clips")
    suspend fun getUserClips(
            @Path("user_id") userId: Long,
            @Query("tag_group_id") tagGroupId: String,
            @Query("page") page: Int,
            @Query("per") perPage: Int
    ): MenusResponseBody

    @DELETE("api/v2/users/me/sessions")
    suspend fun logout(): Response<Void>

    @GET("api/v2/users/{user_id}/clipped_tag_groups")
    suspend fun getClippedTagGroups(@Path("user_id") userId: Long, @Query("page") page: Int, @Query("per") perPage: Int): TagGroupsResponseBody

    /**
     * Unfiltered overload that sends no tag_group_id, only page and per.
     */
    @GET("api/v2/users/{user_id}/clips")
    suspend fun getUserClips(
            @Path("user_id") userId: Long,
            @Query("page") page: Int,
            @Query("per") perPage: Int
    ): MenusResponseBody

    @GET("api/v2/users/{user_id}/followers")
    suspend fun getUserFollowers(@Path("user_id") userId: Long, @Query("page") page: Int, @Query("per") perPage: Int): UsersResponseBody

    @GET("api/v2/users/{user_id}/followings")
    suspend fun getUserFollowings(@Path("user_id") userId: Long, @Query("page") page: Int, @Query("per") perPage: Int): UsersResponseBody

    /**
     * topic_channel_id is always sent, and the map adds any further filters.
     */
    @GET("api/v3/menu_lists")
    suspend fun getMenuLists(@Query("topic_channel_id") topicChannelId: Long, @QueryMap queries: Map<String, String>): MenuListsResponseBody

    @GET("api/v3/menu_lists/{menu_list_id}")
    suspend fun getMenuList(@Path("menu_list_id") menuListId: Long): MenuListResponse

    @GET("api/v3/topic_channels")
    suspend fun getTopicChannels(): TopicChannelResponse

    @GET("api/v2/tag_groups/{tag_group_id}")
    suspend fun getTagGroup(@Path("tag_group_id") tagGroupId: Long): TagGroupResponse

    @GET("api/v2/user_awards/{code}/tag_groups")
    suspend fun getBrariVia(@Path("code") code: String, @Query("q") keyword: String): BrariViaResponseBody

    /**
     * Only per has its own parameter; every other query value, including any position in the
     * timeline, must come from the map.
     */
    @GET("api/v3/timeline")
    suspend fun getTimelineEntries(@QueryMap queries: Map<String, String>, @Query("per") perPage: Int): TimelineEntryResponse

    /**
     * The shop id is sent as a query parameter rather than in the path.
     */
    @GET("api/v3/service_provider_link_categories")
    suspend fun getServiceProviderLinkCategories(@Query("shop_id") shopId: Long): ServiceProviderLinkCategoriesResponse

}
