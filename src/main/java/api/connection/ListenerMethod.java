/*
 * Base for listener registration methods: wraps a holder, with no required features, and always
 * enabled.
 */
package api.connection;

import com.google.android.gms.common.Feature;

public abstract class ListenerMethod<A, L> {
    public final ListenerHolder<L> holder;
    public final Feature[] features;
    public final boolean enabled;

    public ListenerMethod(ListenerHolder holder) {
        this.holder = holder;
        this.features = null;
        this.enabled = true;
    }
}
