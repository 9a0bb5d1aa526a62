/*
 * Closed set of states for editing a user, each a nested subclass: cancelled, failed, idle,
 * loading and saved. Every state but FailedState is a single shared instance, so those can be
 * compared by reference, while FailedState is built anew for each error it carries.
 */
package com.torlanix.android.ui.users.edit;

public abstract class UserEditState {

    public static final class CancelledState extends UserEditState {
        public static final UserEditState.CancelledState INSTANCE = new UserEditState.CancelledState();
    }

    public static final class FailedState extends UserEditState {
        /**
         * The exception behind the failure; the constructor does not check it for null.
         */
        public final Exception error;

        public FailedState(Exception error) {
            this.error = error;
        }
    }

    public static final class IdleState extends UserEditState {
        /**
         * Shared instance; the class declares no constructor of its own, so other code in this
         * package could still create more.
         */
        public static final UserEditState.IdleState INSTANCE = new UserEditState.IdleState();
    }

    public static final class LoadingState extends UserEditState {
        public static final UserEditState.LoadingState INSTANCE = new UserEditState.LoadingState();
    }

    public static final class SavedState extends UserEditState {
        public static final UserEditState.SavedState INSTANCE = new UserEditState.SavedState();
    }
}
