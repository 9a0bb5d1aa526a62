/*
 * Background job that sends ad user attributions through the users repository, blocking its worker
 * thread until the suspend call ends.
 */
package com.torlanix.android.service

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import app.users.UsersRepository

import kotlinx.coroutines.runBlocking

import logging.Logger

import com.google.firebase.crashlytics.FirebaseCrashlytics

class AdUserAttributionsSenderWorker(
        appContext: Context,
        workerParams: WorkerParameters,
        private val usersRepository: UsersRepository
) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        try {
            runBlocking {
                usersRepository.sendAdUserAttributions()
            }
        } catch (e: Exception) {
            Logger.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Success is returned even after a caught failure, so WorkManager never retries, and
        // errors only reach the log and Crashlytics.
        return Result.Success()
    }

}
