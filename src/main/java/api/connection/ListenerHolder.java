/*
 * Holds a listener, an executor bound to a given looper, and an identity-based key under which its
 * registration is stored.
 */
package api.connection;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Looper;

public final class ListenerHolder<L> {
    public volatile L listener;
    public volatile ListenerKey<L> listenerKey;
    public final com.google.android.gms.common.util.concurrent.HandlerExecutor handler;

    /**
     * listenerId is checked by Preconditions.checkNotEmpty before the key is built, so the key always has the id
     * passed here.
     */
    public ListenerHolder(Looper looper, L listener, String listenerId) {
        this.handler = new com.google.android.gms.common.util.concurrent.HandlerExecutor(looper);
        this.listener = (L) listener;
        Preconditions.checkNotEmpty(listenerId);
        this.listenerKey = new ListenerKey<>((L) listener, listenerId);
    }

    public static final class ListenerKey<L> {
        public final L listener;
        public final String id;

        public ListenerKey(L listener, String id) {
            this.listener = listener;
            this.id = id;
        }

        /**
         * Equality compares listener identity, not listener.equals, plus id string equality: two
         * keys for the same object with id "a" are equal, while keys for two distinct objects that
         * are equal under equals are not.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ListenerKey)) {
                return false;
            }
            ListenerKey<?> listener = (ListenerKey<?>) object;
            return this.listener == listener.listener
                    && this.id.equals(listener.id);
        }

        /**
         * Consistent with equals: identity hash times 31 plus the id hash, so an identity hash of
         * 7 and an id hash of 3 give 220, and equal keys always share a hash.
         */
        @Override
        public final int hashCode() {
            return (System.identityHashCode(this.listener) * 31) + this.id.hashCode();
        }
    }

    /**
     * Callback pair: one method receives the listener, the other takes no arguments and covers the
     * failure case.
     */
    public interface ListenerNotifier<L> {
        void notifyListener(L listener);

        void notifyFailure();
    }
}
