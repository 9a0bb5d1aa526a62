/*
 * Generic interface whose get returns one value of type T.
 */
package app.value;

public interface ComponentManager<T> {
    T get();
}
