/*
 * Fills a ReviewEditActivity's injected members in one call.
 */
package id;

import com.torlanix.android.ui.reviews.edit.ReviewEditActivity;

/**
 * Member-injection entry point for ReviewEditActivity.
 */
public interface ReviewEditEntryPoint {
    void inject(ReviewEditActivity activity);
}
