/*
 * Single-method callback that the dialog fragment calls to run its injection.
 */
package search.suggest;

public interface Injectable {
    void inject();
}
