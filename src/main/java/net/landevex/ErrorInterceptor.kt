/*
 * Runs the request, reads the whole response body as text, and for any non-2xx response posts one
 * event to the event bus. Codes 500 and above post an HttpErrorEvent, and every other failure
 * posts a SnackbarMessage. The response is then rebuilt with a fresh body holding the same text
 * and content type, so later readers can still read it.
 */
package net.landevex

import app.event.EventBus
import app.event.HttpErrorEvent
import app.event.SnackbarMessage
import com.google.gson.Gson
import com.torlanix.android.model.ErrorBody
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain

/**
 * 失敗したレスポンスのエラー内容をイベントバスに通知するインターセプタ
 */
class ErrorInterceptor(val eventBus: EventBus) : Interceptor {
  override fun intercept(interceptorChain: Interceptor.Chain): Response {
    val chain = interceptorChain as RealInterceptorChain
    val response = chain.proceed(chain.request())
    val code = response.code
    val message = response.message
    val responseBody = response.body
    val responseContentType = responseBody?.contentType()
    // string() consumes the original body, which is why a new body is built below; a missing body
    // becomes an empty string.
    var responseText = responseBody?.string() ?: ""
    if (!response.isSuccessful) {
      try {
        val errorBody =
          Gson().fromJson(responseText, ErrorBody::class.java)
        if (code >= 500) {
          eventBus.post(HttpErrorEvent(code, errorBody.message))
        } else {
          eventBus.post(SnackbarMessage(errorBody.message ?: "$code $message"))
        }
      } catch (e: Exception) {
        if (code >= 500) {
          eventBus.post(HttpErrorEvent(code, null))
        } else {
          eventBus.post(SnackbarMessage("$code $message"))
        }
      }
    }
    // 読み取ったボディでレスポンスを作り直す
    val newRb = responseText.toResponseBody(responseContentType)
    return response.newBuilder().apply {
      body(newRb)
    }.build()
  }
}
