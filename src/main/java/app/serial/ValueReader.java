/*
 * Reads values by position within a structure: each primitive read takes a Slot plus an index,
 * while strings and objects are keyed by descriptor or Group, and nested readers by Slot.
 */
package app.serial;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.serialization.Group;
import app.serialization.Slot;

import kotlinx.serialization.DeserializationStrategy;

public interface ValueReader {
    byte readByte(Slot slot, int i);
    short readShort(Slot slot, int i);
    int readInt(Slot slot, int i);
    long readLong(Slot slot, int i);
    float readFloat(Slot slot, int i);
    double readDouble(Slot slot, int i);
    boolean readBoolean(Slot slot, int i);
    char readChar(Slot slot, int i);
    String readString(SerialDescriptor target, int size);
    void bindTarget(SerialDescriptor target);
    /**
     * Untyped read keyed by a Group, returning Object; readObject below is the typed form keyed by
     * a SerialDescriptor.
     */
    Object readOrDefault(Group group, int size, DeserializationStrategy converter, Object defaultValue);
    <T> T readObject(SerialDescriptor target, int size, DeserializationStrategy<? extends T> decoder, T defaultValue);
    /**
     * Returns a NestedReader for the content at the given slot and size.
     */
    NestedReader readMessage(Slot slot, int size);
    void clearCache();
    int getSize(SerialDescriptor target);
    SerializersModule getFragmentManager();
}
