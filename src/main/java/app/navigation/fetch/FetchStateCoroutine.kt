/*
 * Turns the view model's current navigationType into a loaded destination. Each handled case calls
 * a repository or use case and writes one FetchRequestState.Success, wrapping the matching
 * SarahNavigation, into mutableState. Creating a review caches a processed bitmap, uploads it with
 * the raw image bytes as a draft, and then attaches the chosen shop and menu. Any exception from
 * any branch is written to state as FetchRequestState.Error and then logged. Types that no branch
 * matches leave the state unchanged.
 */
package app.navigation.fetch

import analytics.UriUtils
import android.net.Uri
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.SarahNavigation
import com.torlanix.android.model.SarahNavigationType
import com.torlanix.android.ui.navigation.NavigationViewModel
import app.util.prepare as processBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import logging.Logger2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * This suspends on repository calls, so callers must run it in a coroutine and watch mutableState
 * for the single result it writes.
 */
suspend fun NavigationViewModel.fetch() {

    try {

        // Binding navigationType to a local value lets smart casts expose uri, reviewId and
        // username inside the is branches.
        when (val navigationType = navigationType) {

            is SarahNavigationType.ReviewCreate -> {

                val photoUri = navigationType.uri // 입력

                // Decoding, processing and caching the bitmap run on the IO dispatcher, and the
                // cached file supplies the name used for the multipart part.
                val photoFile = withContext(Dispatchers.IO) {
                    filesRepository.cacheBitmap(processBitmap(UriUtils.decodeBitmap(photoUri, application)))
                }

                UriUtils.copyToFile(photoUri, application, photoFile)

                // The form field is "photo", and the content type is always image/jpeg whatever
                // the source format is.
                val photoPart = MultipartBody.Part.createFormData(
                    "photo",
                    photoFile.name,
                    photoFile.asRequestBody("image/jpeg".toMediaType())
                )

                val photoBytes = UriUtils.readBytes(application, photoUri)
                val photoLocationBody = photoBytes.toRequestBody()

                val draft = v4ReviewsRepository.postReviewDraft(
                    photoPart,
                    photoLocationBody
                )

                // The returned draft is copied with the navigation type's shop and menu converted
                // to selections, so the editor opens with them prefilled.
                mutableState.update { FetchRequestState.Success(SarahNavigation.ReviewEdit(draft.copy(shop = navigationType.shop.toShopSelection(), menu = navigationType.menu.toMenuSelection()))) }

            }

            is SarahNavigationType.ReviewEdit -> {

                val review = v4ReviewsRepository.getReview(navigationType.reviewId)

                mutableState.update { FetchRequestState.Success(SarahNavigation.ReviewEdit(review)) }

            }

            SarahNavigationType.HashtagsEdit -> {

                val data = getHashtagsEditDataUseCase.getHashtagsEditData()

                mutableState.update { FetchRequestState.Success(SarahNavigation.HashtagsEdit(data)) }

            }

            SarahNavigationType.UserEdit -> {

                val me = usersRepository.getMe()

                mutableState.update { FetchRequestState.Success(SarahNavigation.UserEdit(me)) }

            }

            SarahNavigationType.AccountSetting -> {

                val me = usersRepository.getMe()

                mutableState.update { FetchRequestState.Success(SarahNavigation.AccountSettings(me)) }

            }

            SarahNavigationType.InquiryAboutRestaurant -> {

                val me = usersRepository.getMe()

                val url = "https://docs.google.com/forms/d/e/FORM_ID/viewform"

                val uriBuilder = Uri.parse(url)
                    .buildUpon()
                    .appendQueryParameter("usp", "pp_url")
                    .appendQueryParameter("entry.1212596485", me.id.toString())

                // The user id is always appended, but name and email are added only when they are
                // non-null and non-empty, so blank values never become query parameters.
                me.name?.let {
                    if (it.isNotEmpty()) {
                        uriBuilder.appendQueryParameter("entry.1454189826", it)
                    }
                }

                me.email?.let {
                    if (it.isNotEmpty()) {
                        uriBuilder.appendQueryParameter("entry.89903825", me.email)
                    }
                }

                val url2 = uriBuilder.build().toString()

                mutableState.update { FetchRequestState.Success(SarahNavigation.InquiryAboutRestaurant(url2)) }

            }

            is SarahNavigationType.UserDetail -> {

                // Only the first page of 30 search results is checked, and an exact username match
                // is required. A user ranked past 30 ends in the error path.
                val users = usersRepository.getUsers(
                    queries = mapOf("q" to navigationType.username),
                    page = 1,
                    perPage = 30,
                )

                val user = users.firstOrNull { it.username == navigationType.username } ?: throw RuntimeException("user not found")

                mutableState.update { FetchRequestState.Success(SarahNavigation.UserDetail(user.id)) }

            }

            SarahNavigationType.UserLinkedProviders -> {

                val list = usersRepository.getUserLinkedProviders()

                mutableState.update { FetchRequestState.Success(SarahNavigation.UserLinkedProviders(list)) }

            }

            else -> {
            }

        }

    } catch (e: Exception) {

        // This also catches the not-found RuntimeException above, and the error is published
        // before it is logged.
        mutableState.update { FetchRequestState.Error(e) }

        Logger2.log(e)

    }

}
