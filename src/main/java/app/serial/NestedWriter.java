package app.serial;

import kotlinx.serialization.modules.SerializersModule;

import descriptor.Target;

import strategy.Serializer;

/**
 * Nested output is reached by Target. Both openWriter and openChildWriter return a ValueWriter for
 * a Target.
 */
public interface NestedWriter {
    void close();
    void writeStringValue(String str);
    void writeCharValue(char ch);
    void writeByteValue(byte b);
    void writeShortValue(short s);
    void writeFloatValue(float f);
    void writeDoubleValue(double d);
    void flush();
    ValueWriter openWriter(Target ref);
    void writeSize(int size);

    NestedWriter openNestedWriter(Target ref);
    /**
     * Takes a count along with the Target, unlike the other Target-based methods.
     */
    void writeHeader(Target ref, int count);
    <T> void writeGenericValue(Serializer<? super T> serializer, T generic);

    void writeLongValue(long value);

    SerializersModule getFragmentManager();

    ValueWriter openChildWriter(Target target);

    void writeBooleanValue(boolean v);
}
