/*
 * Holds a view with its index and attached flag, and reports the height the view takes up.
 */
package ui.layout;

import android.view.View;
import android.widget.ScrollView;

public final class MeasuredView {
    public int index;
    public View view;
    public boolean attached;

    /**
     * A GONE view counts as 0. A ScrollView counts its top and bottom padding plus its first
     * child's measured height, so 8 + 8 padding around a 500-pixel child gives 516. That branch
     * needs the ScrollView to have a child. Any other view reports its measured height.
     */
    public final int measureHeight() {
        View view = this.view;

        return view.getVisibility() == View.GONE
                ? 0
                : view instanceof ScrollView
                ? ((ScrollView) view).getPaddingTop()
                + ((ScrollView) view).getPaddingBottom()
                + ((ScrollView) view).getChildAt(0).getMeasuredHeight()
                : view.getMeasuredHeight();
    }
}
