package app.serial;

import kotlinx.serialization.modules.SerializersModule;

import descriptor.Target;

import app.serialization.Group;
import app.serialization.Slot;

import strategy.Converter;
import strategy.Decoder;

/**
 * Primitive reads are addressed by a Slot plus an index. Strings, objects and sizes are addressed
 * by a Target.
 */
public interface ValueReader {
    byte readByte(Slot slot, int i);
    short readShort(Slot slot, int i);
    int readInt(Slot slot, int i);
    long readLong(Slot slot, int i);
    float readFloat(Slot slot, int i);
    double readDouble(Slot slot, int i);
    boolean readBoolean(Slot slot, int i);
    char readChar(Slot slot, int i);
    String readString(Target target, int size);
    void bindTarget(Target target);
    /**
     * Both object reads take a default value next to the converter or decoder.
     */
    Object readOrDefault(Group group, int size, Converter converter, Object defaultValue);
    <T> T readObject(Target target, int size, Decoder<? extends T> decoder, T defaultValue);
    NestedReader readMessage(Slot slot, int size);
    void clearCache();
    int getSize(Target target);
    SerializersModule getFragmentManager();
}
