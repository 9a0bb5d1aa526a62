package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.google.android.material.slider.RangeSlider;
import com.torlanix.android.model.SearchQuery;
import com.torlanix.android.ui.search.container.SearchResultsContainerActivity;
import com.torlanix.android.ui.timeline.SearchActivity;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 13 and 14: the search conditions that the timeline's search button opens, and the results
 * with their map that a keyword search opens.
 */
public class SearchTest extends JobsbHost {

    /** Opens the search screen as the timeline does. */
    private static Activity openSearch() {
        login();
        Activity search = start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        // The search criteria (S GET api/v3/search_criteria) offer the tag groups as genres.
        waitFor(() -> showsText(root(search), "カレー"));
        // The screen draws (its price slider's range holds the values it is given).
        View screen = search.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        return search;
    }

    /** Opens the search screen and searches for a keyword. */
    private static Intent searchFor(String keyword) {
        Activity search = openSearch();
        EditText editText = search.findViewById(R.id.editText);
        editText.setText(keyword);
        idle();
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aKeywordSearchOpensTheResultsWithTheKeyword() {
        Intent results = searchFor("醤油");
        assertEquals(SearchResultsContainerActivity.class.getName(), results.getComponent().getClassName());
        ArrayList<SearchQuery> queries = results.getParcelableArrayListExtra("search_queries");
        assertEquals(1, queries.size());
        assertEquals("醤油", queries.get(0).getTitle());
    }

    /** The price that the user sets on the slider stays on it and becomes a condition. */
    @Test
    public void aPriceSetOnTheSliderStays() {
        Activity search = openSearch();
        RangeSlider slider = search.findViewById(R.id.range_slider);
        // The first thumb, taken with the keys, moves one up.
        slider.requestFocus();
        for (int key : new int[] {KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_RIGHT}) {
            slider.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        idle();
        assertEquals(Arrays.asList(1f, 5500f), slider.getValues());
    }

    @Test
    public void theResultsListTheMatchingMenusAndTheirShops() {
        Activity results = start(searchFor("ラーメン"));
        waitFor(() -> showsText(root(results), "醤油ラーメン"));
        assertTrue(showsText(root(results), "味噌ラーメン"));
        SearchResultsContainerActivity container = (SearchResultsContainerActivity) results;
        waitFor(() -> container.getViewModel().getUiState().getValue().getShops().size() == 1);
    }
}
