/*
 * Writes one nested level of encoded data: primitives and strings, generic values through a
 * SerializationStrategy, and descriptor-driven headers, sizes and child writers.
 */
package app.serial;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.SerializationStrategy;

public interface NestedWriter {
    void close();
    void writeStringValue(String str);
    void writeCharValue(char ch);
    void writeByteValue(byte b);
    void writeShortValue(short s);
    void writeFloatValue(float f);
    void writeDoubleValue(double d);
    void flush();
    ValueWriter openWriter(SerialDescriptor ref);
    void writeSize(int size);

    NestedWriter openNestedWriter(SerialDescriptor ref);
    /**
     * Takes the descriptor with a count, which differs from writeSize taking only a size.
     */
    void writeHeader(SerialDescriptor ref, int count);
    <T> void writeGenericValue(SerializationStrategy<? super T> serializer, T generic);

    void writeLongValue(long value);

    /**
     * Returns the SerializersModule this writer works with.
     */
    SerializersModule getFragmentManager();

    ValueWriter openChildWriter(SerialDescriptor target);

    void writeBooleanValue(boolean v);
}
