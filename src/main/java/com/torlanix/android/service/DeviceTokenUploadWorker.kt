/*
 * Background job that fetches the Firebase messaging token and sends it through the users
 * repository, skipping the work when no authorization header is stored or the token is already
 * marked as sent.
 */
package com.torlanix.android.service

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import app.repository.firebase.FirebaseRepository
import app.users.UsersRepository
import app.prefs.AppPreferences

import kotlinx.coroutines.runBlocking

class DeviceTokenUploadWorker(
        appContext: Context,
        workerParams: WorkerParameters,
        private val firebaseRepository: FirebaseRepository,
        private val usersRepository: UsersRepository,
        private val prefsRepository: AppPreferences
) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        val authorizationHeader = prefsRepository.getAuthorizationHeader()
        if (authorizationHeader == null) {
            return Result.Success()
        }
        // MyFirebaseMessagingService.onNewToken clears this flag before it enqueues this worker,
        // so a new token is not skipped here.
        val isTokenSent = prefsRepository.prefs.getBoolean("sent_device_token_to_server", false)
        if (isTokenSent) {
            return Result.Success()
        }

        runBlocking {
            usersRepository.sendDeviceToken(firebaseRepository.getToken())
        }
        return Result.Success()
    }
}
