package com.torlanix.android.ui.custome;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class SquareCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public SquareCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Measures the layout as a square: the height is forced to the given width.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec passed in is ignored; a 400 px width gives an exactly 400 px tall
        // layout.
        int side = MeasureSpec.getSize(widthMeasureSpec);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
