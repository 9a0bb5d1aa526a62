// Stand-in for the Kotlin extension of firebase-config-ktx (not served here) that gives the
// default FirebaseRemoteConfig instance.
@file:JvmName("RemoteConfigKt")

package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
