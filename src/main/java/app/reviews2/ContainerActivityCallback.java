package app.reviews2;

import com.torlanix.android.ui.reviews.index.Hilt_ReviewsContainerActivity;

public final class ContainerActivityCallback implements c.b_2 {

    public final Hilt_ReviewsContainerActivity activity;

    public ContainerActivityCallback(Hilt_ReviewsContainerActivity activity) {
        this.activity = activity;
    }

    /**
     * The hook only forwards to the activity's own inject method.
     */
    @Override
    public final void a() {
        // Trigger injection programmatically.
        activity.inject();
    }
}
