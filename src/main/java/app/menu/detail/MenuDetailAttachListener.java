package app.menu.detail;

import com.torlanix.android.ui.menus.detail.MenuDetailActivity;

public interface MenuDetailAttachListener {
    void attach(MenuDetailActivity activity);
}
