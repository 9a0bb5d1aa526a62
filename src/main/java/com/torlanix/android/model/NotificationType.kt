/*
 * Holds one Gson-parsed notification setting; isChecked is true only when permitted is exactly 1,
 * and any other value reads as unchecked.
 */
package com.torlanix.android.model

import com.google.gson.annotations.SerializedName

/**
 * 通知タイプ（permitted が 1 ならチェック済み）
 */
data class NotificationType(
    @SerializedName("permitted") val permitted: Int,
    @SerializedName("key") val key: String,
    @SerializedName("title") val title: String
){
    val isChecked: Boolean get() {
        return permitted == 1
    }
}
