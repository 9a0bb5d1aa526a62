/*
 * Opens menu 1's detail, clicks the other-menus row in its header, and starts the recorded intent
 * for the shop's menus screen. It then checks that the toolbar names the shop and that the shop's
 * menus show.
 */
package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.torlanix.android.ui.menus.index.DalvaRiaActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A shop's menus, opened from the other-menus row of the menu detail. */
public class ShopMenusTest extends ShopScreensHost {

    @Test
    public void theShopsMenusAreListed() {
        Activity detail = MenuDetailTest.openMenu(1L);
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // The first row is the menu's header once the menu has loaded.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.containerOtherMenus) != null);
        // The click only records the start in the shadow application, so the intent is taken and
        // started by hand.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.containerOtherMenus).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DalvaRiaActivity.class.getName(), intent.getComponent().getClassName());
        Activity menus = start(intent);
        // The title is the shop's name, which is already set when the activity starts, before the
        // menus load.
        assertEquals("麺屋しぶや", ((Toolbar) menus.findViewById(R.id.toolbar)).getTitle().toString());
        // The list loads through requests, so the first menu is waited for; once it shows, the
        // second is checked at once.
        waitFor(() -> showsText(root(menus), "醤油ラーメン"));
        assertTrue(showsText(root(menus), "味噌ラーメン"));
    }
}
