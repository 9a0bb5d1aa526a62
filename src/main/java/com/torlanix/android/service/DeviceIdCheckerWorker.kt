/*
 * Background job that asks the users repository to check the device ID, but only when an
 * authorization header is stored and no device ID is saved yet.
 */
package com.torlanix.android.service

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import app.users.UsersRepository
import app.prefs.AppPreferences

import kotlinx.coroutines.runBlocking

class DeviceIdCheckerWorker(
        appContext: Context,
        workerParams: WorkerParameters,
        private val usersRepository: UsersRepository,
        private val prefsRepository: AppPreferences
) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        val authorizationHeader = prefsRepository.getAuthorizationHeader()
        if (authorizationHeader == null) {
            return Result.Success()
        }
        // 0 is the default for a missing key, so it stands for no stored ID, and any other value
        // ends the job early.
        val deviceId = prefsRepository.prefs.getLong("device_id", 0)
        val isDeviceIdExist = deviceId != 0L
        if (isDeviceIdExist) {
            return Result.Success()
        }
        runBlocking {
            usersRepository.checkDeviceId()
        }
        return Result.Success()
    }
}
