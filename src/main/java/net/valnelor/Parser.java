/*
 * Turns an input stream into a value of type T, or throws IOException.
 */
package net.valnelor;

import java.io.IOException;
import java.io.InputStream;

public interface Parser<T> {
    T parse(InputStream inputStream) throws IOException;
}
