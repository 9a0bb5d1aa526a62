/*
 * Checks that the shop map screen shows the shop it is given. The test loads menu 1 through the
 * app's own repository and takes its shop. It sends that shop as JSON in the intent the way the
 * menu detail does, then checks the toolbar title and the map camera's target.
 */
package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.widget.Toolbar;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.gson.Gson;
import com.torlanix.android.model.Menu;
import com.torlanix.android.model.Shop;
import com.torlanix.android.ui.shops.ShopMapActivity;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The shop map, opened with the shop of a menu as the menu detail opens it. */
public class ShopMapTest extends ShopScreensHost {

    @Test
    public void theMapShowsTheShopOfTheMenu() {
        // The repository call needs a logged-in session.
        login();
        // The menu as the menu detail loads it (GET api/v2/menus/1); its shop is 麺屋しぶや.
        Menu menu = call(continuation -> component().feedbackRepository.get().getMenu(1L, continuation));
        Shop shop = menu.shop;
        assertNotNull(shop);

        // MenuDetailActivity's onShopMapClick: the shop goes as JSON under "shop".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopMapActivity.class)
                .putExtra("shop", new Gson().toJson(shop));
        // The activity reads the shop back from the JSON extra, so the Gson form must match what
        // it parses.
        Activity activity = start(intent);

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(shop.getName(), toolbar.getTitle().toString());
        MapView mapView = activity.findViewById(R.id.mapView);
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        // The map is handed out through a callback, so an AtomicReference carries it to the
        // waiting loop.
        mapView.getMapAsync(map::set);
        waitFor(() -> map.get() != null);
        // The camera is centred on the seeded shop's coordinates; 1e-6 leaves room for
        // floating-point rounding only.
        assertEquals(35.658, map.get().getCameraPosition().target.latitude, 1e-6);
        assertEquals(139.699, map.get().getCameraPosition().target.longitude, 1e-6);
    }
}
