/*
 * Supplies a ClientStream that accepts every call and discards it. It fits callers that need a
 * stream object but must not send or receive anything. It keeps no per-instance state, so the
 * shared INSTANCE can stand in wherever such a stream is needed. Only appendTimeoutInsight, start
 * and getAttributes are left open for a subclass to override.
 */
package net.renvanix;

import io.grpc.Attributes;
import io.grpc.Compressor;
import io.grpc.Deadline;
import io.grpc.DecompressorRegistry;
import io.grpc.Status;
import io.grpc.internal.InsightBuilder;

import java.io.InputStream;

import io.grpc.internal.ClientStream;
import io.grpc.internal.ClientStreamListener;

/**
 * Stream in which every operation does nothing, isReady() always returns false, and
 * appendTimeoutInsight() writes only "noop".
 */
public class NoopClientStream implements ClientStream {
    public static final NoopClientStream INSTANCE = new NoopClientStream();

    @Override
    public final void setCompressor(Compressor option) {
    }

    @Override
    public final void request(int value) {
    }

    @Override
    public final void setMaxInboundMessageSize(int value) {
    }

    @Override
    public final void setMaxOutboundMessageSize(int value) {
    }

    @Override
    public void appendTimeoutInsight(InsightBuilder builder) {
        // Adds only the fixed word "noop", so timeout diagnostics show that no real transport was
        // involved.
        builder.append("noop");
    }

    @Override
    public final void cancel(Status cause) {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final boolean isReady() {
        // Always false, so callers waiting for the stream to become ready are never told to write.
        return false;
    }

    @Override
    public final void setAuthority(String text) {
    }

    @Override
    public final void halfClose() {
    }

    /**
     * The listener is neither stored nor called, so it never receives headers, messages or a
     * close.
     */
    @Override
    public void start(ClientStreamListener stream) {
    }

    @Override
    public final void setDeadline(Deadline deadline) {
    }

    @Override
    public final void setDecompressorRegistry(DecompressorRegistry registry) {
    }

    /**
     * The stream is neither read nor closed here; it stays with the caller.
     */
    @Override
    public final void writeMessage(InputStream inputStream) {
    }

    @Override
    public final void optimizeForDirectExecutor() {
    }

    @Override
    public final void setMessageCompression(boolean enable) {
    }

    @Override
    public final void setFullStreamDecompression(boolean enable) {
    }

    @Override
    public Attributes getAttributes() {
        // Returns the shared empty attribute set rather than a new instance.
        return Attributes.EMPTY;
    }

}
