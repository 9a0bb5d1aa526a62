/*
 * Reads one nested level of decoded data: primitive values, generic values through a
 * DeserializationStrategy, and descriptor-based child readers and index lookups.
 */
package app.serial;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.DeserializationStrategy;

public interface NestedReader {
    void reset();
    String getName();
    long getTimestamp();
    NestedReader child(SerialDescriptor ref);
    boolean isEmpty();
    ValueReader openReader(SerialDescriptor ref);
    int getSize();
    <T> T readGenericValue(DeserializationStrategy<? extends T> deserializer);
    int indexOf(SerialDescriptor ref);
    boolean hasNext();
    char peekChar();
    byte readByteValue();
    short readShortValue();
    float readFloatValue();
    double readDoubleValue();
}
