package ui.nav

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import com.google.android.material.navigation.NavigationBarView
import navigation.NavigationUiUtils
import java.lang.ref.WeakReference

/**
 * ナビゲーション変化時にナビゲーションアイテムを変更して仕事をするリスナーです。
 * @see OnDestinationChangedListener
 */
class NavBarDestinationListener(
  val navBarRef: WeakReference<NavigationBarView>,
  controller: NavHostController,
) : NavController.OnDestinationChangedListener {

  val controller: NavController = controller
  
  /**
   * Marks every menu item whose id matches the new destination.
   */
  override fun a(
    controller: NavController, destination: NavDestination,
  ) {
    // The bar is only weakly held; once collected, the listener unregisters itself so it stops
    // firing and can be released.
    val navigationBarView = navBarRef.get()
    if (navigationBarView == null) {
      this.controller.removeOnDestinationChangedListener(this)
      return
    }
    val menu = navigationBarView.menu
    
    // Every item is checked, so more than one can be marked if several match.
    for (i in 0 until menu.size()) {
      val item = menu.getItem(i)
      if (NavigationUiUtils.matchDestination(destination, item.itemId)) {
        item.isChecked = true
      }
    }
  }
}
