package app.serial;

import descriptor.Target;

import strategy.Decoder;

/**
 * Children, readers and indexes are looked up by a Target reference.
 */
public interface NestedReader {
    void reset();
    String getName();
    long getTimestamp();
    NestedReader child(Target ref);
    boolean isEmpty();
    ValueReader openReader(Target ref);
    int getSize();
    <T> T readGenericValue(Decoder<? extends T> deserializer);
    int indexOf(Target ref);
    boolean hasNext();
    char peekChar();
    byte readByteValue();
    short readShortValue();
    float readFloatValue();
    double readDoubleValue();
}
