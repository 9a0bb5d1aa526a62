package com.torlanix.android.ui.timeline;

import com.torlanix.android.model.User;

/**
 * Forwards suggestion row actions to the adapter's action listener, whose user click is the one
 * that follows and whose avatar click opens the user.
 */
public final class TimelineUserListener implements UserSuggestionAdapter.OnUserActionListener {
    public final TimelineAdapter adapter;

    public TimelineUserListener(TimelineAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onFollowClick(User user) {
        this.adapter.listener.onUserClicked(user);
    }

    @Override
    public final void onUserClick(User user) {
        this.adapter.listener.onUserAvatarClicked(user);
    }
}
