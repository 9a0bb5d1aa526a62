package app.random;

import java.io.Serializable;

import platform.PlatformInfo;

import platformrandom.PlatformRandom;

public abstract class RandomSupport {
    public static final RandomBase implementation;
    public static final SerializableRandom defaultInstance = new SerializableRandom();

    // Platform versions below 34 use the legacy random source.
    static {
        // A null version falls through to PlatformRandom.
        Integer version = PlatformInfo.VersionHolder.version;
        implementation = version != null && version.intValue() < 34 ? new LegacyRandom() : new PlatformRandom();
    }

    /**
     * Serializable subclass that adds no state of its own.
     */
    public static final class SerializableRandom extends RandomSupport implements Serializable {
    }

}
