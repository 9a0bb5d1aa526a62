/*
 * Picks, once when the class loads, which RandomBase implementation supplies random numbers, and
 * also exposes a serializable default instance.
 */
package app.random;

import java.io.Serializable;

import kotlin.internal.jdk8.JDK8PlatformImplementations;

import kotlin.random.jdk8.PlatformThreadLocalRandom;

public abstract class RandomSupport {
    public static final RandomBase implementation;
    public static final SerializableRandom defaultInstance = new SerializableRandom();

    // Platform versions below 34 use the legacy random source.
    static {
        // sdkVersion may be null; a null version, like any version of 34 or above, selects
        // PlatformThreadLocalRandom.
        Integer version = JDK8PlatformImplementations.ReflectSdkVersion.sdkVersion;
        implementation = version != null && version.intValue() < 34 ? new LegacyRandom() : new PlatformThreadLocalRandom();
    }

    public static final class SerializableRandom extends RandomSupport implements Serializable {
    }

}
