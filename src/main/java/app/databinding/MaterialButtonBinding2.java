package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Holds one MaterialButton; no observable fields are watched.
 */
public abstract class MaterialButtonBinding2 extends z0.h_2 {

    public final MaterialButton materialButton;

    public MaterialButtonBinding2(Object bindingComponent, View view, MaterialButton materialButton) {
        // Zero local fields are observed here.
        super(0, view, bindingComponent);
        this.materialButton = materialButton;
    }

}
