package analytics;

import androidx.viewpager2.widget.ViewPager2;

import dg.a0_2;

import qg.l_2;

public final class ViewPagerKt {

    /**
     * The listener is added and never removed, so it lives as long as the pager.
     */
    public static final void registerPageListener(final ViewPager2 pager, final l_2<? super Integer, a0_2> callback) {
        final ViewPager2.OnPageChangeCallback listener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void c(final int position) {
                callback.invoke(position);
            }
        };
        pager.c.a.add(listener);
    }
}
