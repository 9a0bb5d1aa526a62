package net.renvanix;

import java.io.InputStream;

import net.renvanix.r_2;
import net.renvanix.s_2;

/**
 * Stream in which every operation does nothing, g() always returns false, and e() writes only
 * "noop".
 */
public class NoopClientStream implements r_2 {
    /**
     * Shared instance, which is usable from any caller because the class keeps no state.
     */
    public static final NoopClientStream INSTANCE = new NoopClientStream();

    @Override
    public final void a(ve.l_2 option) {
    }

    @Override
    public final void b(int value) {
    }

    @Override
    public final void c(int value) {
    }

    @Override
    public final void d(int value) {
    }

    @Override
    public void e(b4.v_2 builder) {
        builder.h("noop");
    }

    @Override
    public final void f(ve.a1_2 cause) {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final boolean g() {
        // Always reports false.
        return false;
    }

    @Override
    public final void h(String text) {
    }

    @Override
    public final void i() {
    }

    @Override
    public void j(s_2 stream) {
    }

    @Override
    public final void k(ve.s_2 deadline) {
    }

    @Override
    public final void m(ve.q_2 registry) {
    }

    @Override
    public final void n(InputStream inputStream) {
    }

    @Override
    public final void o() {
    }

    @Override
    public final void p(boolean enable) {
    }

}
