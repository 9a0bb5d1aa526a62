/*
 * Holds whether the user is logged in and where the deep link leads.
 */
package app.deeplink

import com.torlanix.android.model.DestinationType

data class DeepLinkUiState(
    // ログインしているかのフラグ
    val isLoggedIn: Boolean,
    // 飛ぶ先
    val destinationType: DestinationType?
)
