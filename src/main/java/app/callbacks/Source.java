/*
 * Push-style source: each subscribed observer is handed a Result object.
 */
package app.callbacks;

public interface Source<T> {
    void subscribe(Observer<T> observer);

    interface Observer<T> {
        void onResult(Result<T> result);
    }
}
