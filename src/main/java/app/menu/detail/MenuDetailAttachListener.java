/*
 * Declares one callback that receives a MenuDetailActivity for injection.
 */
package app.menu.detail;

import com.torlanix.android.ui.menus.detail.MenuDetailActivity;

public interface MenuDetailAttachListener {
    void injectMenuDetailActivity(MenuDetailActivity activity);
}
