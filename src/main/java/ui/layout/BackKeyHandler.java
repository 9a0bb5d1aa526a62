/*
 * Turns a back-key release into a click on a supplied listener and reports whether it was handled.
 */
package ui.layout;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class BackKeyHandler {
    public final ViewGroup root;
    public final View.OnClickListener onBackClick;

    public BackKeyHandler(ViewGroup root, View.OnClickListener onBackClick) {
        this.root = root;
        this.onBackClick = onBackClick;
    }

    /**
     * Returns null for a null event or any event other than back-key up, including the down half
     * of a back press. Returns true once the listener has run, and false when no listener was
     * given.
     */
    public final Boolean handleKeyEvent(KeyEvent event) {
        Boolean result = null;

        if (event != null
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            if (onBackClick != null) {
                // The root view is passed as the clicked view.
                onBackClick.onClick(root);
                result = true;
            } else {
                result = false;
            }
        }

        return result;
    }
}
