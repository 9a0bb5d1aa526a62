// Stand-in for me.relex.circleindicator.CircleIndicator3 (CircleIndicator, not served here): a row
// of dots, one per page of a ViewPager2, with the current page's dot opaque and the others half
// transparent.
package me.relex.circleindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class CircleIndicator3 extends LinearLayout {
    private static final int DEFAULT_INDICATOR_WIDTH_DP = 5;

    private ViewPager2 viewpager;
    private int lastPosition = -1;

    private final ViewPager2.OnPageChangeCallback internalPageChangeCallback =
            new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    if (viewpager == null || viewpager.getAdapter() == null
                            || viewpager.getAdapter().getItemCount() <= 0) {
                        return;
                    }
                    animatePageSelected(position);
                }
            };

    public CircleIndicator3(Context context) {
        this(context, null);
    }

    public CircleIndicator3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Shows one dot per page of the pager's adapter and follows the pager's current page. */
    public void setViewPager(ViewPager2 viewPager) {
        viewpager = viewPager;
        if (viewpager != null && viewpager.getAdapter() != null) {
            lastPosition = -1;
            createIndicators();
            viewpager.unregisterOnPageChangeCallback(internalPageChangeCallback);
            viewpager.registerOnPageChangeCallback(internalPageChangeCallback);
            internalPageChangeCallback.onPageSelected(viewpager.getCurrentItem());
        }
    }

    private void createIndicators() {
        removeAllViews();
        RecyclerView.Adapter<?> adapter = viewpager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count <= 0) {
            return;
        }
        int current = viewpager.getCurrentItem();
        int size = Math.round(DEFAULT_INDICATOR_WIDTH_DP * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.WHITE);
            dot.setBackground(circle);
            dot.setAlpha(i == current ? 1f : 0.5f);
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = size;
            params.rightMargin = size;
            addView(dot, params);
        }
    }

    private void animatePageSelected(int position) {
        if (lastPosition == position) {
            return;
        }
        View last = lastPosition >= 0 ? getChildAt(lastPosition) : null;
        if (last != null) {
            last.setAlpha(0.5f);
        }
        View selected = getChildAt(position);
        if (selected != null) {
            selected.setAlpha(1f);
        }
        lastPosition = position;
    }
}
