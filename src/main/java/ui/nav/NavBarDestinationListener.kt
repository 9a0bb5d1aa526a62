/*
 * Keeps a navigation bar's selected item in step with the navigation controller. On each
 * destination change it checks every menu item whose id matches the destination or any graph
 * enclosing it. The bar is held weakly, so once it is collected the listener removes itself from
 * the controller it was built with.
 */
package ui.nav

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

/**
 * ナビゲーション変化時にナビゲーションアイテムを変更して仕事をするリスナーです。
 * @see OnDestinationChangedListener
 */
class NavBarDestinationListener(
  val navBarRef: WeakReference<NavigationBarView>,
  controller: NavHostController,
) : NavController.OnDestinationChangedListener {

  /**
   * Kept so the listener can unregister from this controller, separate from the one passed to the
   * callback.
   */
  val controller: NavController = controller
  
  override fun onDestinationChanged(
    controller: NavController, destination: NavDestination, arguments: Bundle?,
  ) {
    val navigationBarView = navBarRef.get()
    if (navigationBarView == null) {
      this.controller.removeOnDestinationChangedListener(this)
      return
    }
    val menu = navigationBarView.menu
    
    for (i in 0 until menu.size()) {
      val item = menu.getItem(i)
      // hierarchy yields the destination and then its parent graphs, so an item pointing at a
      // nested graph is checked for any screen inside it.
      if (destination.hierarchy.any { it.id == item.itemId }) {
        item.isChecked = true
      }
    }
  }
}
