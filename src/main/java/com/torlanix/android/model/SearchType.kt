package com.torlanix.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a search looks for: menus, or the reviews of one user (shown with the user's name).
 */
@Parcelize
sealed class SearchType : Parcelable {
    object Menus : SearchType()
    class UserReviews(val userId: Long, val username: String) : SearchType()
}
