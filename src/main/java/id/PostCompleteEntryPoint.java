/*
 * Takes a PostCompleteActivity and fills its injected members in one call.
 */
package id;

import com.torlanix.android.ui.reviews.edit.PostCompleteActivity;

/**
 * Member-injection entry point for PostCompleteActivity.
 */
public interface PostCompleteEntryPoint {
    void inject(PostCompleteActivity activity);
}
