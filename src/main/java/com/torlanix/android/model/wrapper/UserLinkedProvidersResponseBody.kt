/*
 * Gson model unwrapping the "user_linked_providers" array into a list of UserLinkedProvider.
 */
package com.torlanix.android.model.wrapper

import com.google.gson.annotations.SerializedName
import com.torlanix.android.model.UserLinkedProvider

data class UserLinkedProvidersResponseBody(
    @SerializedName("user_linked_providers") val userLinkedProviders: List<UserLinkedProvider>
)
