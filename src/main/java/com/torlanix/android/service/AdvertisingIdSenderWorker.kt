/*
 * Background job that reads the device's advertising ID and sends it through the users repository,
 * but only when a non-empty authorization header is stored and the logged_in flag is set.
 */
package com.torlanix.android.service

import android.app.Application
import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.adjust.sdk.AdjustFactory
import com.google.android.gms.ads.identifier.AdvertisingIdClient

import app.users.UsersRepository
import app.prefs.AppPreferences

import kotlinx.coroutines.runBlocking

import logging.Logger

class AdvertisingIdSenderWorker(
        appContext: Context,
        workerParams: WorkerParameters,
        private val usersRepository: UsersRepository,
        private val application: Application,
        private val prefsRepository: AppPreferences
) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        val authorizationHeader = prefsRepository.getAuthorizationHeader()
        val isEmpty = authorizationHeader.isNullOrEmpty()
        if (isEmpty) {
            return Result.Success()
        }
        val loggedIn = prefsRepository.prefs.getBoolean("logged_in", false)
        if (!loggedIn) {
            return Result.Success()
        }
        try {
            // This is a blocking Play services lookup, which is allowed here because doWork runs
            // off the main thread, and it can throw, hence the try.
            val adInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(application)
            val advertisingId = adInfo.getId()

            val isLimited = adInfo.isLimitAdTrackingEnabled()

            // The ID is sent only when it is present and the user has not limited ad tracking.
            if (advertisingId != null && !isLimited) {
                runBlocking {
                    usersRepository.sendAdvertisingId(advertisingId)
                }
            }
        } catch (e: Exception) {
            Logger.e(e)
            AdjustFactory.getLogger().error(e.message)
        }
        // Every path reports success, failures included, so the job is never retried.
        return Result.Success()
    }

}
