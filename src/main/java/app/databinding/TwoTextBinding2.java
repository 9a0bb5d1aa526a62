/*
 * Holds two text views for a layout that shows a pair of texts, with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBinding2(Object bindingComponent, View root, TextView textName, TextView textReviewCount) {
        super(0, root, bindingComponent);
        // textName becomes firstText and textReviewCount becomes secondText.
        this.firstText = textName;
        this.secondText = textReviewCount;
    }
}
