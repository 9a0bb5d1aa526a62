/*
 * Single that emits one stored value synchronously on each subscription.
 */
package app.rx.single;

import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.SingleObserver;
import io.reactivex.Single;

public final class SingleJust<T> extends Single<T> {
    public final T value;

    public SingleJust(Boolean bool) {
        // Unchecked cast: the stored value is always a Boolean, whatever T is.
        this.value = (T)bool;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onSuccess(this.value);
    }
}
