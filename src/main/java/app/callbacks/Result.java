/*
 * Holds either a value or an error; the private constructor leaves success and failure as the only
 * ways to build one.
 */
package app.callbacks;

/**
 * What a Source delivers: a value, or the error that took its place.
 */
public final class Result<T> {
    public final T value;
    public final Throwable error;

    private Result(T value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public static <T> Result<T> success(T value) {
        return new Result<>(value, null);
    }

    public static <T> Result<T> failure(Throwable error) {
        return new Result<>(null, error);
    }

    /**
     * Only error decides the outcome, so success(null) is a success whose value is null.
     */
    public boolean isSuccess() {
        return error == null;
    }
}
