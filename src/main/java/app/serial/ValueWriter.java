/*
 * Writes values by position within a structure, mirroring the reader side: primitives take a Slot
 * plus an index, while strings and objects are keyed by descriptor or Group.
 */
package app.serial;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.serialization.Group;
import app.serialization.Slot;

import kotlinx.serialization.SerializationStrategy;

public interface ValueWriter {
    void writeByte(Slot slot, int i, byte b);
    void writeShort(Slot slot, int i, short s);
    void writeLong(Slot slot, int i, long l);
    void writeFloat(Slot slot, int i, float f);
    void writeDouble(Slot slot, int i, double d);
    void writeBoolean(Slot slot, int i, boolean b);
    void writeChar(Slot slot, int i, char c);
    void writeString(SerialDescriptor target, int i, String s);
    void setTarget(SerialDescriptor target);
    /**
     * Untyped write keyed by a Group; writeGeneric is the typed form keyed by a SerialDescriptor.
     */
    void writeObject(Group group, int size, SerializationStrategy converter, Object obj);
    <T> void writeGeneric(SerialDescriptor target, int size, SerializationStrategy<? super T> serializer, T generic);
    void writeSlot(int i, int size, Slot slot);
    /**
     * Opens a NestedWriter for content at the given slot and size.
     */
    NestedWriter openNested(Slot slot, int size);
}
