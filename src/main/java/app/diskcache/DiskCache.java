package app.diskcache;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Sink;

import kotlin.text.Regex;

public final class DiskCache implements Closeable, Flushable {
    /**
     * Version value of this cache.
     */
    public static final int VERSION = 0;

    static {
        // Built once at class load; the result is not kept.
        new Regex("[a-z0-9_-]{1,120}");
    }

    public final Editor edit(long expectedSequenceNumber, String key) throws IOException {
        // Every operation in this class throws; none returns a usable result.
        throw null;
    }

    public final Snapshot get(String key) throws IOException {
        throw null;
    }

    @Override
    public final void flush() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void close() throws IOException {
        throw new UnsupportedOperationException();
    }

    /**
     * Read handle for a cache entry; closing it throws as well.
     */
    public final class Snapshot implements Closeable {
        @Override
        public final void close() {
            throw null;
        }
    }

    /**
     * Write handle for a cache entry; sink, commit and abort all throw.
     */
    public final class Editor {
        public final Sink newSink(int index) {
            throw null;
        }

        public final void commit() throws IOException {
            throw null;
        }

        public final void abort() throws IOException {
            throw null;
        }
    }
}
