package com.torlanix.android;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import app.menus.dialog.MenuEditDialog;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** Job 18: the menu picker of the review editor registers a new menu of the shop, only with a name. */
@Config(qualifiers = "h2000dp")
public class NewMenuTest extends JobsbHost {

    @Test
    public void aNewMenuIsRegisteredOnlyWithAName() {
        Activity editor = PostReviewTest.openDraft();
        PostReviewTest.pickFirstShop(editor);
        editor.findViewById(R.id.viewMenuContainer).performClick();
        idle();
        DialogFragment picker = (DialogFragment) last(((FragmentActivity) editor).getSupportFragmentManager().getFragments());
        picker.requireView().findViewById(R.id.containerCreateNew).performClick();
        idle();
        DialogFragment edit = (DialogFragment) picker.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MenuEditDialog).findFirst().get();
        int menus = backend.store().menus.size();
        edit.requireView().findViewById(R.id.containerCreateNew).performClick();
        idle();
        // An empty name is refused before any request.
        assertEquals(menus, backend.store().menus.size());
        ((EditText) edit.requireView().findViewById(R.id.textName)).setText("塩ラーメン");
        edit.requireView().findViewById(R.id.containerCreateNew).performClick();
        waitFor(() -> backend.store().menus.size() == menus + 1);
        TextView menuName = editor.findViewById(R.id.textMenuName);
        waitFor(() -> "塩ラーメン".contentEquals(menuName.getText()));
    }

    private static <T> T last(java.util.List<T> list) {
        return list.get(list.size() - 1);
    }
}
