/*
 * Parcelable navigation destinations, each subclass carrying the arguments its target needs, so a
 * request can travel in a Bundle and be matched exhaustively with when.
 */
package com.torlanix.android.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class SarahNavigation : Parcelable {

    @Parcelize
    class ReviewEdit(val review: V4Review) : SarahNavigation()

    @Parcelize
    class UserDetail(val userId: Long) : SarahNavigation()

    @Parcelize
    class InquiryAboutRestaurant(val url: String) : SarahNavigation()

    @Parcelize
    class UserEdit(val user: User) : SarahNavigation()

    @Parcelize
    class AccountSettings(val me: User) : SarahNavigation()

    @Parcelize
    class HashtagsEdit(val uiState: HashtagsEditUiState) : SarahNavigation()

    @Parcelize
    class UserLinkedProviders(val items: List<UserLinkedProvider>) : SarahNavigation()
}
