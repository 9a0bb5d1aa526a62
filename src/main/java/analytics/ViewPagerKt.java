/*
 * Registers a ViewPager2 callback that forwards each selected page position to the given function.
 * The listener is not returned, so every call adds one more that stays registered.
 */
package analytics;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ViewPagerKt {

    public static final void registerPageListener(final ViewPager2 pager, final Function1<? super Integer, Unit> callback) {
        final ViewPager2.OnPageChangeCallback listener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(final int position) {
                callback.invoke(position);
            }
        };
        pager.registerOnPageChangeCallback(listener);
    }
}
