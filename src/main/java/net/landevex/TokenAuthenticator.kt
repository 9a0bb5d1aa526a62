/*
 * OkHttp calls authenticate after a 401, and the code refreshes the OAuth token using the stored
 * refresh token and saves the result. It then returns a copy of the failed request carrying the
 * current stored Authorization header. Returning null makes OkHttp stop and hand back the 401.
 */
package net.landevex

import app.auth.repository.AuthenticationRepository
import app.prefs.AppPreferences
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * リフレッシュトークンを使用してアクセストークンを更新するロジックを実装したOauthクラス
 */
class TokenAuthenticator(val authenticationRepository: AuthenticationRepository, val prefsRepository: AppPreferences) : Authenticator {
  
  /**
   * Returns a request that includes a new authorization header, or null if no
   * follow up request is to be made.
   */
  override fun authenticate(route: Route?, response: Response): Request? {
    // The lock makes concurrent 401s refresh one at a time; a request that failed with an older
    // token than the stored one skips the refresh and retries with the value another thread
    // already saved.
    synchronized(this) {
      val currentToken = response.request.header("Authorization")
      if (currentToken == prefsRepository.getAuthorizationHeader()) {
        //アクセストークをリフレッシュ
        try {
          // No saved refresh token, an empty refresh response body, or any exception means no
          // retry.
          val refreshToken = prefsRepository.loadOauthToken()?.refreshToken ?: return null
          val call = authenticationRepository.service.postRefreshToken("refresh_token", refreshToken)
          val tokenResponse =
            call.execute().body() ?: return null
          
          // 保存する
          prefsRepository.saveOauthToken(tokenResponse.oauthAccessToken)
        } catch (e: Exception) {
          // リフレッシュ失敗
          return null
        }
      }
    }
    // 新しいトークンを保存済みの場合は再試行
    val newToken = prefsRepository.getAuthorizationHeader()
    return response.request.newBuilder().apply {
      // If nothing is stored, the header is set to an empty string.
      header("Authorization", newToken ?: "")
    }.build()
  }
}
