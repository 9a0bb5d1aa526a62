/*
 * Adds fixed app and OS identification headers to every outgoing request, then picks the
 * Authorization header. The user_devices path gets a fixed bearer value, and any other path gets
 * the stored authorization value when it is non-empty.
 */
package net.landevex

import android.os.Build
import app.prefs.AppPreferences
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

/**
 * ユーザーの情報を示すヘッダーをリクエストに追加するインターセプタ
 */
class HeaderInterceptor(val prefsRepository: AppPreferences) : Interceptor {
  
  override fun intercept(interceptorChain: Interceptor.Chain): Response {
    val chain = interceptorChain as RealInterceptorChain
    val request = chain.request()
    val requestBuilder = request.newBuilder()
    // addHeader appends rather than replaces, so a header already set on the request is sent
    // twice.
    requestBuilder.addHeader(
      "X-APP-IDENTIFIER", "com.example.android"
    )
    requestBuilder.addHeader(
      "X-APP-NAME", "EXAMPLE-Android"
    )
    requestBuilder.addHeader(
      "X-APP-VERSION", "2.19.0"
    )
    requestBuilder.addHeader(
      "X-OS-TYPE", "Android"
    )
    requestBuilder.addHeader(
      "X-OS-VERSION", Build.VERSION.SDK_INT.toString()
    )
    requestBuilder.addHeader(
      "X-APP-ENVIRONMENT", "PRODUCTION"
    )
    val token = prefsRepository.getAuthorizationHeader()
    val list = request.url.pathSegments
    val tableName = list.joinToString("/")
    if (tableName == "api/v2/user_devices") {
      requestBuilder.addHeader(
        "Authorization", "Bearer <SIMPLE_AUTH_TOKEN>"
      )
    } else if (!(token == null || token.length == 0)) {
      requestBuilder.addHeader("Authorization", token)
    }
    return chain.proceed(requestBuilder.build())
  }
}
