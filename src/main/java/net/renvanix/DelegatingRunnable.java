package net.renvanix;

import io.grpc.Context;

import net.renvanix.c0_2;
import net.renvanix.n1_2;
import net.renvanix.y_2;

/**
 * Hands a() to the wrapped delegate, and the phase goes to the superclass.
 */
public final class DelegatingRunnable extends y_2 {

    public final c0_2 delegate;

    public DelegatingRunnable(n1_2.m_2.e_2 delegate, Context phase) {
        super(phase);
        this.delegate = delegate;
    }

    @Override
    public final void a() {
        delegate.i();
    }
}
