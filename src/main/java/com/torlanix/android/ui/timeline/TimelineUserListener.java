package com.torlanix.android.ui.timeline;

import com.torlanix.android.model.User;

/**
 * Forwards suggestion row actions to the adapter's action listener. A follow click is reported as
 * an avatar click.
 */
public final class TimelineUserListener implements UserSuggestionAdapter.OnUserActionListener {
    public final TimelineAdapter adapter;

    public TimelineUserListener(TimelineAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onFollowClick(User user) {
        this.adapter.listener.onUserAvatarClicked(user);
    }

    @Override
    public final void onUserClick(User user) {
        this.adapter.listener.onUserClicked(user);
    }
}
