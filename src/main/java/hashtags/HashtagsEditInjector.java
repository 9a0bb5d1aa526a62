/*
 * Takes the activity and fills all of its injected members in one call.
 */
package hashtags;

import com.torlanix.android.ui.hashtags.edit.HashtagsEditActivity;

/**
 * Member-injection entry point for HashtagsEditActivity.
 */
public interface HashtagsEditInjector {
    void injectHashtagsEditActivity(HashtagsEditActivity activity);
}
