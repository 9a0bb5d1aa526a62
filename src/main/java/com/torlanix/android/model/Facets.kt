/*
 * Holds search query containers, read by Gson from the JSON key default; made Parcelable through
 * @Parcelize.
 */
package com.torlanix.android.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Facets(
    @SerializedName("default")
    val containers: List<MenuSearchQueryContainer>
) : Parcelable
