/*
 * Runs member injection on the held activity once a context becomes available, without using the
 * context that is passed in.
 */
package app.reviews2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlanix.android.ui.reviews.index.Hilt_ReviewsContainerActivity;

public final class ContainerActivityCallback implements OnContextAvailableListener {

    public final Hilt_ReviewsContainerActivity activity;

    public ContainerActivityCallback(Hilt_ReviewsContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Trigger injection programmatically.
        activity.inject();
    }
}
