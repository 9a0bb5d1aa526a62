/*
 * A radio button that tints its compound drawables with one of two colours. The text_primary
 * colour is used when the button is checked and text_disabled otherwise. The tint is reapplied in
 * drawableStateChanged, so it follows every change of drawable state, including checking and
 * unchecking.
 */
package com.torlanix.android.ui.custome;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.torlanix.android.R;

import androidx.core.content.ContextCompat;

public class FooterRadioButton extends AppCompatRadioButton {
    /**
     * Both colours are resolved once in the constructor and reused on every state change.
     */
    public final int checkedColor;
    public final int uncheckedColor;

    public FooterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkedColor = ContextCompat.getColor(context, R.color.text_primary);
        uncheckedColor = ContextCompat.getColor(context, R.color.text_disabled);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        // Tint the compound drawables according to the checked state
        for(Drawable drawable : getCompoundDrawables()) {
            if (drawable != null) {
                int color = isChecked() ? checkedColor : uncheckedColor;
                // SRC_IN keeps each drawable's shape and alpha but replaces its colours with the
                // chosen one. Null slots from getCompoundDrawables, one for each side without a
                // drawable, are skipped above.
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
