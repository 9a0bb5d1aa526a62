/*
 * Wraps two Retrofit services to read and change the signed-in user's profile, other users,
 * follows, device registration, install attribution and linked login providers. Calls that return
 * a raw response check isSuccessful and throw HttpException, so callers handle one exception type
 * for server failures. getMe also pushes a summary of the profile into Firebase user properties.
 * Device id and token-upload state are stored in AppPreferences for background workers to read.
 * Follow changes are broadcast on a shared flow after the server confirms them.
 */
package app.users

import android.app.Application
import android.text.TextUtils

import com.torlanix.android.api.SarahService
import com.torlanix.android.api.SarahV4Service
import com.torlanix.android.model.AdjustUserAttribution
import com.torlanix.android.model.Me
import com.torlanix.android.model.ProofResult
import com.torlanix.android.model.User
import com.torlanix.android.model.UserFollowSuggest
import com.torlanix.android.model.UserFollowedState
import com.torlanix.android.model.UserLinkedProvider

import analytics.EventLogger
import analytics.isLocationEnabled
import analytics.originalOrZero as orZero
import analytics.toTextPlainBodies as toRequestBodyMap
import analytics.toUserAttribution
import app.prefs.AppPreferences
import androidx.core.content.edit
import com.adjust.sdk.Adjust
import com.google.android.gms.ads.identifier.AdvertisingIdClient

import androidx.core.app.NotificationManagerCompat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import logging.Logger2

import okhttp3.MultipartBody

import retrofit2.HttpException

class UsersRepository(
    private val sarahService: SarahService,
    private val sarahV4Service: SarahV4Service,
    private val eventLogger: EventLogger,
    private val application: Application
) {

    /**
     * Created with default settings, so nothing is replayed: emit suspends until current
     * subscribers take the value, and with no subscribers the value is dropped.
     */
    private val followStateFlow2 = MutableSharedFlow<UserFollowedState>()
    /**
     * Exposed as a read-only Flow so only putFollow and deleteFollow can emit.
     */
    val followStateFlowRef: Flow<UserFollowedState> = followStateFlow2

    /**
     * Fetches the profile, derives analytics properties from it, and returns the user unchanged.
     * For example, gender MALE, birthday "1990-04-01", a name and an email give gender=male,
     * birthday=1990/04/01 and filled_out_fields=gender/birthday/name/email. The field order is
     * fixed by the order of the checks below.
     */
    suspend fun getMe(): User {
        val user = sarahService.getMe().user
        val analyticEventProperties = HashMap<String, String>()
        val filledOutFields = mutableListOf<String>()
        // A gender other than MALE or FEMALE sets no gender property and does not count as filled
        // out.
        if (user.gender == User.UserGender.MALE) {
            analyticEventProperties["gender"] = "male"
            filledOutFields.add("gender")
        }
        if (user.gender == User.UserGender.FEMALE) {
            analyticEventProperties["gender"] = "female"
            filledOutFields.add("gender")
        }
        if (!user.birthday.isNullOrEmpty()) {
            // Replaces every hyphen, not just the first.
            analyticEventProperties["birthday"] = Regex("-").replace(user.birthday, "/")
            filledOutFields.add("birthday")
        }
        // These three properties are set on every call, even when the profile is empty.
        analyticEventProperties["push_notification"] = if (NotificationManagerCompat.from(application).areNotificationsEnabled()) "on" else "off"
        analyticEventProperties["current_location"] = if (application.isLocationEnabled()) "on" else "off"
        analyticEventProperties["review_draft_count"] = user.reviewDraftsCount.orZero().toString()
        // Only the medium avatar size is checked; a null avatar counts as not filled out.
        if (!user.avatar?.medium.isNullOrEmpty()) {
            filledOutFields.add("avatar")
        }
        if (!user.comment.isNullOrEmpty()) {
            filledOutFields.add("comment")
        }
        if (!user.name.isNullOrEmpty()) {
            filledOutFields.add("name")
        }
        if (!user.location.isNullOrEmpty()) {
            filledOutFields.add("location")
        }
        if (!user.email.isNullOrEmpty()) {
            filledOutFields.add("email")
        }
        // When nothing is filled out the key is skipped, so any value set earlier stays in
        // Firebase rather than being cleared.
        if (filledOutFields.isNotEmpty()) {
            analyticEventProperties["filled_out_fields"] = TextUtils.join("/", filledOutFields)
        }
        // HashMap iteration order is unspecified, so the properties are set and logged in no
        // particular order.
        for ((key, value) in analyticEventProperties) {
            eventLogger.firebaseAnalytics.setUserProperty(key, value)
            Logger2.debug("updateUserProperties: $key=$value")
        }
        return user
    }

    /** The signed-in user's profile with the point balance, from the v4 API. */
    suspend fun getV4Me(): Me = sarahV4Service.getMe()

    suspend fun getUsers(
        queries: Map<String, String>,
        page: Int,
        perPage: Int
    ): List<User> {
        // Returns a single page of users; the meaning of the queries is left to the server.
        return sarahService.getUsers(queries, page, perPage).users
    }

    suspend fun getDeviceId(): Long = sarahService.getUserDevice().userDevice.id

    /**
     * Looks up this device's id on the server and stores it as "device_id", which
     * DeviceIdCheckerWorker checks before calling again.
     */
    suspend fun checkDeviceId() {
        // A failed lookup throws here, before anything is written, so the stored id stays as it
        // was.
        val deviceId = getDeviceId()
        // commit = true writes synchronously, so the id is on disk before this function returns.
        AppPreferences(application).prefs.edit(commit = true) { putLong("device_id", deviceId) }
    }

    /**
     * Uploads the messaging token and then records that it was sent, so DeviceTokenUploadWorker
     * does not upload the same token twice. A failed upload leaves the flag unset.
     */
    suspend fun sendDeviceToken(token: String) {
        postDeviceToken(token)
        // Runs only if postDeviceToken returned without throwing.
        AppPreferences(application).prefs.edit(commit = true) { putBoolean("sent_device_token_to_server", true) }
    }

    /** Sends the advertising id together with the stored device id. */
    suspend fun sendAdvertisingId(advertisingId: String) {
        // Falls back to 0 when checkDeviceId has never stored an id.
        val deviceId = AppPreferences(application).prefs.getLong("device_id", 0L)
        sarahService.postAdvertisingId(type = "AAID", identifier = advertisingId, userId = deviceId)
    }

    /**
     * Sends Adjust's install attribution with the advertising id; a missing id is sent as an empty
     * string. The id lookup blocks, so this must not run on the main thread.
     */
    suspend fun sendAdUserAttributions() {
        val attribution = Adjust.getAttribution()
        val advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(application).id.orEmpty()
        updateAttribution(attribution.toUserAttribution(advertisingId))
    }

    /** Sends an install attribution to the server. */
    suspend fun updateAttribution(attribution: AdjustUserAttribution) {
        // A non-2xx response is wrapped in HttpException, which carries the status code for
        // callers.
        sarahService.postAdUserAttributions(attribution).let {
            if (it.isSuccessful.not()) {
                throw HttpException(it)
            }
        }
    }

    suspend fun postDeviceToken(registrationToken: String) {
        sarahService.postDeviceToken(deviceType = "android", token = registrationToken).let {
            if (it.isSuccessful.not()) {
                throw HttpException(it)
            }
        }
    }

    suspend fun logout() {
        sarahService.logout().let {
            if (it.isSuccessful.not()) {
                throw HttpException(it)
            }
        }
    }

    suspend fun postPasswordReset(email: String) {
        sarahService.postPasswordReset(email = email).let {
            if (it.isSuccessful.not()) {
                throw HttpException(it)
            }
        }
    }

    /**
     * Sends plain field updates and returns the updated user from the response.
     */
    suspend fun patchUser(queries: Map<String, String>): User =
        sarahService.patchUser2(queries = queries).user

    /**
     * Multipart variant: sends the image part and the same fields converted to text request
     * bodies.
     */
    suspend fun patchUser(variant: MultipartBody.Part, queries: Map<String, String>): User =
        sarahService.patchUser2(
            image = variant,
            partMap = queries.toRequestBodyMap()
        ).user

    /**
     * Changes the email without sending a password; the overload below also sends the current
     * password.
     */
    suspend fun patchEmail(newEmail: String) {
        sarahService.patchEmail(email = newEmail).let {
            if (it.isSuccessful.not()) {
                throw HttpException(it)
            }
        }
    }

    suspend fun patchEmailAndPassword(newEmail: String, currentPassword: String) {
        sarahService.patchEmailAndPassword(
            email = newEmail,
            password = currentPassword
        ).let {
            if (it.isSuccessful.not()) {
                throw HttpException(it)
            }
        }
    }

    /**
     * Returns the user from the server's response instead of a bare success flag.
     */
    suspend fun resendConfirmationInstructions(): User =
        sarahService.resendConfirmationInstructions().user

    /**
     * Sends the password as the reason argument and throws HttpException if the server rejects it.
     */
    suspend fun deleteUser(currentPassword: String) {
        sarahService.deleteUser(reason = currentPassword).let {
            if (it.isSuccessful.not()) {
                throw HttpException(it)
            }
        }
    }

    /**
     * Both follow lists take a user id, so they work for any user, not just the signed-in one.
     */
    suspend fun getFollowers(userId: Long, page: Int, perPage: Int): List<User> =
        sarahService.getUserFollowers(userId = userId, page = page, perPage = perPage).users

    suspend fun getFollowingUsers(userId: Long, page: Int, perPage: Int): List<User> =
        sarahService.getUserFollowings(userId = userId, page = page, perPage = perPage).users

    suspend fun getUserFollowSuggests(page: Int, perPage: Int): List<UserFollowSuggest> =
        sarahService.getUserFollowSuggests(page = page, perPage = perPage).suggests

    suspend fun getUser(userId: Long): User {
        return sarahService.getUser(userId).user
    }

    /**
     * The state is emitted only after a successful response. A failure throws before the emit, so
     * observers never see a follow the server did not accept.
     */
    suspend fun putFollow(userId: Long) {
        sarahV4Service.putFollow(userId = userId)
            .let {
                if (it.isSuccessful.not()) {
                    throw HttpException(it)
                }
            }
        followStateFlow2.emit(UserFollowedState(userId = userId, followed = true))
    }

    /**
     * Mirror of putFollow: it emits followed = false only after the server confirms the unfollow.
     */
    suspend fun deleteFollow(userId: Long) {
        sarahV4Service.deleteFollow(userId = userId)
            .let {
                if (it.isSuccessful.not()) {
                    throw HttpException(it)
                }
            }
        followStateFlow2.emit(UserFollowedState(userId = userId, followed = false))
    }

    suspend fun getUserLinkedProviders(): List<UserLinkedProvider> {
        return sarahService.getUserLinkedProviders().userLinkedProviders
    }

    /**
     * Forwards the proof fields unchanged, adds the fixed app id and action from the companion
     * object, and returns the provider link the server created.
     */
    suspend fun postWorldIdConnect(proofResult: ProofResult): UserLinkedProvider {
        return sarahService.postWorldIdConnect(
            proof = proofResult.proof,
            credentialType = proofResult.credentialTypeValue,
            merkleRoot = proofResult.merkleRoot,
            nullifierHash = proofResult.nullifierHash,
            appId = WORLD_ID_APP_ID,
            action = WORLD_ID_ACTION_NAME
        ).userLinkedProvider
    }

    /**
     * Unlinks the named provider and throws HttpException on a non-success response.
     */
    suspend fun deleteUserLinkedProvider(provider: String) {
        sarahService.deleteUserLinkedProvider(provider).let {
            if (it.isSuccessful.not()) {
                throw HttpException(it)
            }
        }
    }

    /**
     * Used only by postWorldIdConnect as the app id and action for every proof it sends.
     */
    companion object {
        const val WORLD_ID_ACTION_NAME = "auth_action"
        const val WORLD_ID_APP_ID = "YOUR_WORLD_ID_APP_ID"
    }

}
