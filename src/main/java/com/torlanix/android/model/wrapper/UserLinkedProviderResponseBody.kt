/*
 * Gson model unwrapping a single UserLinkedProvider from the "user_linked_provider" key.
 */
package com.torlanix.android.model.wrapper

import com.google.gson.annotations.SerializedName
import com.torlanix.android.model.UserLinkedProvider

data class UserLinkedProviderResponseBody(
    @SerializedName("user_linked_provider") val userLinkedProvider: UserLinkedProvider
)
