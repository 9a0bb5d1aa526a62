// Stand-in for androidx.navigation.ui.NavigationUI (androidx.navigation:navigation-ui, not served
// here): the bottom-navigation part that the app calls.
package androidx.navigation.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

public object NavigationUI {

    /**
     * Navigates to the destination whose id is the item's id. Unless the item is in the secondary
     * category, the back stack is popped to the graph's start destination (saving its state), so
     * each tab keeps its own stack. Returns whether the item's destination is now shown.
     */
    @JvmStatic
    public fun onNavDestinationSelected(item: MenuItem, navController: NavController): Boolean {
        // Sets no transition animations, unlike the library, which also puts its default enter,
        // exit and pop animations into these options.
        val builder = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
        if (item.order and Menu.CATEGORY_SECONDARY == 0) {
            builder.setPopUpTo(
                navController.graph.findStartDestination().id,
                inclusive = false,
                saveState = true
            )
        }
        val options = builder.build()
        return try {
            navController.navigate(item.itemId, null, options)
            navController.currentDestination?.matchDestination(item.itemId) == true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /**
     * Selecting an item of the bar navigates to the destination with that id; each destination
     * change checks the item whose id is the destination or one of its parents.
     */
    @JvmStatic
    public fun setupWithNavController(
        navigationBarView: NavigationBarView,
        navController: NavController
    ) {
        navigationBarView.setOnItemSelectedListener { item ->
            onNavDestinationSelected(item, navController)
        }
        val weakReference = WeakReference(navigationBarView)
        navController.addOnDestinationChangedListener(
            object : NavController.OnDestinationChangedListener {
                override fun onDestinationChanged(
                    controller: NavController,
                    destination: NavDestination,
                    arguments: Bundle?
                ) {
                    val view = weakReference.get()
                    if (view == null) {
                        navController.removeOnDestinationChangedListener(this)
                        return
                    }
                    // Dialogs and other FloatingWindow destinations are not skipped here, unlike
                    // the library, which returns early for them and leaves the checked item as it
                    // was.
                    val menu = view.menu
                    for (h in 0 until menu.size()) {
                        val item = menu.getItem(h)
                        if (destination.matchDestination(item.itemId)) {
                            item.isChecked = true
                        }
                    }
                }
            })
    }

    internal fun NavDestination.matchDestination(@IdRes destId: Int): Boolean =
        hierarchy.any { it.id == destId }
}
