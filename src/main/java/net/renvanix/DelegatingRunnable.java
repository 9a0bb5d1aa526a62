package net.renvanix;

import io.grpc.Context;

import io.grpc.internal.ContextRunnable;
import io.grpc.internal.DelayedClientCall;
import io.grpc.internal.ManagedChannelImpl;

/**
 * Hands runInContext() to the wrapped delegate, and the phase goes to the superclass.
 */
public final class DelegatingRunnable extends ContextRunnable {

    public final DelayedClientCall delegate;

    public DelegatingRunnable(ManagedChannelImpl.RealChannel.PendingCall delegate, Context phase) {
        super(phase);
        this.delegate = delegate;
    }

    @Override
    public final void runInContext() {
        delegate.drainPendingCalls();
    }
}
