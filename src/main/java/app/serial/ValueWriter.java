package app.serial;

import descriptor.Target;

import app.serialization.Group;
import app.serialization.Slot;

import strategy.Converter;
import strategy.Serializer;

/**
 * Mirrors ValueReader: primitives go by Slot plus an index, while strings and generic values go by
 * Target.
 */
public interface ValueWriter {
    void writeByte(Slot slot, int i, byte b);
    void writeShort(Slot slot, int i, short s);
    void writeLong(Slot slot, int i, long l);
    void writeFloat(Slot slot, int i, float f);
    void writeDouble(Slot slot, int i, double d);
    void writeBoolean(Slot slot, int i, boolean b);
    void writeChar(Slot slot, int i, char c);
    void writeString(Target target, int i, String s);
    void setTarget(Target target);
    void writeObject(Group group, int size, Converter converter, Object obj);
    <T> void writeGeneric(Target target, int size, Serializer<? super T> serializer, T generic);
    /**
     * The argument order differs from the other writes: the two ints come first and the Slot last.
     */
    void writeSlot(int i, int size, Slot slot);
    NestedWriter openNested(Slot slot, int size);
}
