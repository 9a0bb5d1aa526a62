/*
 * Exercises the search screen and its results. A shared opener logs in, starts the search screen,
 * waits for the genres loaded from the search criteria, and draws once. Helpers type a keyword and
 * fire the editor's search action, returning the next started intent. The tests check the
 * conditions chosen by touch, keys and slider. They also check the results map and its bottom
 * sheet, where marker taps swap the shop page and the plain results, and a map drag offers
 * searching the area shown. The native graphics mode gives text its real size so touches land
 * where views show.
 */
package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.adapter.SearchResultsFragment;
import app.ui.adapter.ShopSearchResultsFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.torlanix.android.model.SearchQuery;
import com.torlanix.android.ui.search.container.SearchResultsContainerActivity;
import com.torlanix.android.ui.timeline.SearchActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import com.torlanix.android.ui.menus.detail.MenuDetailActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The search conditions that the timeline's search button opens, and the results
 * with their map that a keyword search opens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text has its real size, so views lie where they show
public class SearchTest extends ShopScreensHost {

    /** Opens the search screen as the timeline does. */
    private static Activity openSearch() {
        // Searching needs a logged-in user, so each opening starts with the app's own login.
        login();
        Activity search = start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        // The search criteria (GET api/v3/search_criteria) offer the tag groups as genres.
        waitFor(() -> showsText(root(search), "カレー"));
        // The screen draws (its price slider's range holds the values it is given).
        View screen = search.getWindow().getDecorView();
        // Drawing once into a full-size bitmap makes the screen's views, the price slider among
        // them, run their draw code.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        return search;
    }

    /** Opens the search screen and searches for a keyword. */
    private static Intent searchFor(String keyword) {
        return searchFor(openSearch(), keyword);
    }

    /** Searches for a keyword, with the conditions chosen on the search screen. */
    private static Intent searchFor(Activity search, String keyword) {
        EditText editText = search.findViewById(R.id.editText);
        editText.setText(keyword);
        // Idling lets the text change reach its listeners before the search action reads the
        // field.
        idle();
        // IME_ACTION_SEARCH is what the keyboard's search key sends, so this takes the same path
        // as a user submitting.
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // The shadow returns the most recent recorded start and removes it, so a second call
        // yields the next one or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aKeywordSearchOpensTheResultsWithTheKeyword() {
        Intent results = searchFor("醤油");
        assertEquals(SearchResultsContainerActivity.class.getName(), results.getComponent().getClassName());
        // The results screen receives its conditions as a parcelable list under "search_queries";
        // a plain keyword search gives exactly one.
        ArrayList<SearchQuery> queries = results.getParcelableArrayListExtra("search_queries");
        assertEquals(1, queries.size());
        assertEquals("醤油", queries.get(0).getTitle());
    }

    /** A genre that a finger picks from the suggestions becomes a chosen condition. */
    @Test
    public void aTouchedGenreIsChosen() {
        Activity search = openSearch();
        // The suggestions scroll: a finger drags them up until the genre shows, and touches it.
        TextView curry = shownText(root(search), "カレー");
        // The supplier lets each check find where the text view has moved to while the drag goes
        // on.
        dragUntilOnScreen(root(search), () -> curry);
        touchOnScreen(curry);
        // The chosen genre now shows in the conditions list, not only among the suggestions.
        waitFor(() -> showsText(search.findViewById(R.id.recyclerViewConditions), "カレー"));
    }

    /**
     * Dinner and Takeout, touched, are on, and the search sends them: of the curries, the results
     * hold the one served at dinner only. The sort touched shows as chosen.
     */
    @Test
    @Config(qualifiers = "h1200dp") // the filters show below the suggestions
    public void touchedMealAndOrderFiltersAreSearched() {
        Activity search = openSearch();
        // Dinner is a check box id and Takeout a button id, but both are MaterialButtons that
        // toggle on a touch.
        for (int id : new int[] {R.id.checkBoxDinner, R.id.buttonTakeout}) {
            MaterialButton filter = search.findViewById(id);
            touchOnScreen(filter);
            assertTrue(filter.isChecked());
        }
        // The sort that a finger picks shows as the one chosen.
        MaterialButton newest = search.findViewById(R.id.buttonSortNew);
        touchOnScreen(newest);
        // The two sort buttons exclude each other, so choosing newest leaves rank unchecked.
        assertTrue(newest.isChecked() && !((MaterialButton) search.findViewById(R.id.buttonSortRank)).isChecked());
        Activity results = start(searchFor(search, "カレー"));
        waitFor(() -> showsText(root(results), "チキンカレー"));
        // The other curry does not match the dinner and takeout filters, so it must not appear.
        assertFalse(showsText(root(results), "野菜カレー"));
    }

    /** The price that the user sets on the slider stays on it and becomes a condition. */
    @Test
    public void aPriceSetOnTheSliderStays() {
        Activity search = openSearch();
        RangeSlider slider = search.findViewById(R.id.range_slider);
        // The first thumb, taken with the keys, moves one up.
        slider.requestFocus();
        // DPAD_CENTER takes the focused first thumb and DPAD_RIGHT moves it one step up.
        for (int key : new int[] {KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_RIGHT}) {
            slider.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        idle();
        // Only the lower value changed, to 1; the upper one stays at 5500.
        assertEquals(Arrays.asList(1f, 5500f), slider.getValues());
    }

    @Test
    public void theResultsListTheMatchingMenusAndTheirShops() {
        // The search intent is built first, so only the results screen starts while the store is
        // locked.
        Intent search = searchFor("ラーメン");
        Activity results;
        // The answers wait (the backend answers under the store's lock) until the screen is laid
        // out, as on a device: the map fits its markers only once it has a size.
        synchronized (backend.store()) {
            // While the lock is held, the results requests cannot be answered, so the screen is
            // laid out before any results arrive.
            results = start(search);
        }
        waitFor(() -> showsText(root(results), "醤油ラーメン"));
        assertTrue(showsText(root(results), "味噌ラーメン"));
        // Dragged up, the sheet under the map shows the results; a finger on one opens its menu.
        drag(root(results), 160, 400, 100);
        // Results are only touchable once the sheet has been dragged up from under the map.
        touchOnScreen(shownText(root(results), "醤油ラーメン"));
        assertEquals(MenuDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
        SearchResultsContainerActivity container = (SearchResultsContainerActivity) results;
        // The view model's state is waited on for one shop, since the marker's position comes from
        // that shop's coordinates.
        waitFor(() -> container.getViewModel().getUiState().getValue().getShops().size() == 1);

        // A tap on the shop's marker opens the shop's page in the sheet; a tap beside it closes it.
        MapView mapView = results.findViewById(R.id.mapView);
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        // The map is handed out through a callback, so an AtomicReference carries it to the
        // waiting loop.
        mapView.getMapAsync(map::set);
        waitFor(() -> map.get() != null);
        // The projection turns the shop's coordinates into a screen point on the map view, where
        // the touches are aimed.
        Point marker = map.get().getProjection().toScreenLocation(
                container.getViewModel().getUiState().getValue().getShops().get(0).latLng());
        // Two pixels above the projected point keeps the touch on the marker, whose default anchor
        // is its bottom centre.
        touch(mapView, MotionEvent.ACTION_DOWN, marker.x, marker.y - 2);
        touch(mapView, MotionEvent.ACTION_UP, marker.x, marker.y - 2);
        waitFor(() -> shownInSheet(container) instanceof ShopSearchResultsFragment);
        // The page lists the shop's menus under its header (while they load, the loading row).
        RecyclerView shopPage = shownInSheet(container).requireView().findViewById(R.id.recyclerView);
        // Row 0 is the shop's header; row 1 is waited for until it carries a menu name and is no
        // longer the loading row.
        waitFor(() -> shopPage.getChildCount() > 1 && shopPage.getChildAt(1).findViewById(R.id.textMenuName) != null);
        // A finger on one of its menus opens it.
        touchOnScreen(shopPage.getChildAt(1).findViewById(R.id.textMenuName));
        assertEquals(MenuDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Moving 150 px right and down from the marker lands the touch on bare map, which closes
        // the shop page.
        touch(mapView, MotionEvent.ACTION_DOWN, marker.x + 150, marker.y + 150);
        touch(mapView, MotionEvent.ACTION_UP, marker.x + 150, marker.y + 150);
        waitFor(() -> shownInSheet(container) instanceof SearchResultsFragment);
        // The map button folds the sheet away from the map.
        results.findViewById(R.id.fabMap).performClick();
        // A second of looper time lets the sheet's settling animation end before its state is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED,
                BottomSheetBehavior.from(results.findViewById(R.id.fragmentContainerView)).getState());

        // Dragged, the map offers to search the area it shows, which becomes the search's place.
        touch(mapView, MotionEvent.ACTION_DOWN, 100, 300);
        // Two moves of 100 px each make a horizontal drag of 200 px, enough to move the camera.
        touch(mapView, MotionEvent.ACTION_MOVE, 200, 300);
        touch(mapView, MotionEvent.ACTION_MOVE, 300, 300);
        touch(mapView, MotionEvent.ACTION_UP, 300, 300);
        View searchThisArea = results.findViewById(R.id.buttonSearchThisArea);
        // The button only shows once the camera has moved, so it is waited for before the click.
        waitFor(searchThisArea::isShown);
        searchThisArea.performClick();
        // The area search replaces or adds a query whose type is "search_this_area", which the
        // state is polled for.
        waitFor(() -> container.getViewModel().getUiState().getValue().getSearchQueries().stream()
                .anyMatch(query -> query.getType().equals("search_this_area")));
    }

    private static Fragment shownInSheet(FragmentActivity activity) {
        // The sheet's content is whichever fragment sits in the container view, so swapping
        // fragments shows as a new result here.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }
}
