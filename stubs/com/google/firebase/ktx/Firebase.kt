// Stand-in for com.google.firebase.ktx.Firebase (firebase-common-ktx, not on the class path here):
// the receiver of the Firebase Kotlin extensions.
package com.google.firebase.ktx

object Firebase
