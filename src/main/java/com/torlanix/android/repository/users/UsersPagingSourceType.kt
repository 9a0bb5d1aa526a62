/*
 * Parcelable sealed choice of which users to page: matches for one keyword, or one user's
 * followers or followings.
 */
package com.torlanix.android.repository.users

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class UsersPagingSourceType : Parcelable {

    @Parcelize
    class Keyword(val keyword: String) : UsersPagingSourceType()

    @Parcelize
    class Followers(val userId: Long) : UsersPagingSourceType()

    @Parcelize
    class Followings(val userId: Long) : UsersPagingSourceType()
}
