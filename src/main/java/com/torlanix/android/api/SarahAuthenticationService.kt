/*
 * Declares the Retrofit endpoints that obtain or renew the caller's credentials: a refresh-token
 * grant, sign-in by email and password, sign-in by a submitted proof, sign-in by access and ID
 * tokens, guest registration and device registration. Every method except postRefreshToken is a
 * suspend function that returns the decoded body, so under Retrofit a non-2xx reply surfaces as an
 * HttpException rather than as a value.
 */
package com.torlanix.android.api

import com.torlanix.android.model.UserDevice
import com.torlanix.android.model.wrapper.UserAuthorizationResponseBody
import com.torlanix.android.model.wrapper.UserDeviceResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SarahAuthenticationService {

    /**
     * Returns a Call instead of suspending, so it can run through execute() or enqueue() outside a
     * coroutine; grant_type and refresh_token travel as form fields.
     */
    @FormUrlEncoded
    @POST("api/v2/auth_tokens")
    fun postRefreshToken(
            @Field("grant_type") grantType: String,
            @Field("refresh_token") refreshToken: String
    ): Call<UserDevice>

    @FormUrlEncoded
    @POST("api/v2/users/sessions")
    suspend fun postSession(
            @Field("email") email: String,
            @Field("password") password: String
    ): UserAuthorizationResponseBody

    @FormUrlEncoded
    @POST("api/v2/users/world_id")
    suspend fun postProof(
            @Field("proof") proof: String,
            @Field("credential_type") credentialType: String,
            @Field("merkle_root") merkleRoot: String,
            @Field("nullifier_hash") nullifierHash: String,
            @Field("app_id") appId: String,
            @Field("action") action: String
    ): UserAuthorizationResponseBody

    @FormUrlEncoded
    @POST("api/v2/users/line")
    suspend fun postLineToken(
            @Field("access_token") accessToken: String,
            @Field("id_token") idToken: String
    ): UserAuthorizationResponseBody

    /**
     * Each map key becomes a form field name, and its value is form-encoded as given.
     */
    @FormUrlEncoded
    @POST("api/v2/users/register_without_account")
    suspend fun postGuest(@FieldMap queries: Map<String, String>): UserAuthorizationResponseBody

    /**
     * No fields or body parameter are declared, so Retrofit sends this POST with an empty body.
     */
    @POST("api/v2/user_devices")
    suspend fun postUserDevice() : UserDeviceResponseBody

}
