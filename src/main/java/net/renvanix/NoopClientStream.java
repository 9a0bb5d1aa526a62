package net.renvanix;

import io.grpc.Compressor;
import io.grpc.Deadline;
import io.grpc.DecompressorRegistry;
import io.grpc.Status;
import io.grpc.internal.InsightBuilder;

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
    public final void a(Compressor option) {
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
    public void e(InsightBuilder builder) {
        builder.append("noop");
    }

    @Override
    public final void f(Status cause) {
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
    public final void k(Deadline deadline) {
    }

    @Override
    public final void m(DecompressorRegistry registry) {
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
