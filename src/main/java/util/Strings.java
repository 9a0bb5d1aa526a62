/*
 * Holds one static join helper and cannot be instantiated.
 */
package util;

/**
 * String helpers for the generated-style code.
 */
public final class Strings {

    /**
     * The only constructor is private.
     */
    private Strings() {
    }

    /**
     * Joins a message and a value, as the + operator would; a null value reads "null".
     */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
