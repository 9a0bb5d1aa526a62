// Stand-in for the Kotlin extension of androidx.navigation:navigation-ui (not served here) that
// sets up a bottom navigation bar with a NavController.
@file:JvmName("BottomNavigationViewKt")

package androidx.navigation.ui

import androidx.navigation.NavController
import com.google.android.material.navigation.NavigationBarView

/** See [NavigationUI.setupWithNavController]. */
public fun NavigationBarView.setupWithNavController(navController: NavController) {
    NavigationUI.setupWithNavController(this, navController)
}
