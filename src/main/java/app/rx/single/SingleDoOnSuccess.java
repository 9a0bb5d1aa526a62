/*
 * Runs a consumer on each success value before forwarding it, and turns a consumer failure into an
 * error signal. subscribeActual subscribes an inner observer to the source, while errors and
 * subscription pass straight through.
 */
package app.rx.single;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.Single;

public final class SingleDoOnSuccess<T> extends Single<T> {
    public final Consumer<? super T> onSuccessConsumer;
    public final SingleSource<T> source;

    public SingleDoOnSuccess(SingleSource<T> nextSingle, Consumer<? super T> onSuccessConsumer) {
        this.source = nextSingle;
        this.onSuccessConsumer = onSuccessConsumer;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        DoOnSuccessObserver doOnSuccessObserver = new DoOnSuccessObserver(observer);
        this.source.subscribe(doOnSuccessObserver);
    }

    public final class DoOnSuccessObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public DoOnSuccessObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public final void onSubscribe(Disposable d) {
            this.downstream.onSubscribe(d);
        }

        @Override
        public final void onSuccess(T t) {
            SingleObserver<? super T> downstream = this.downstream;
            Consumer<? super T> consumer = SingleDoOnSuccess.this.onSuccessConsumer;
            // A non-fatal exception from the consumer sends downstream onError instead of
            // onSuccess and the value is dropped; fatal errors escape from throwIfFatal.
            try {
                consumer.accept(t);
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                downstream.onError(th);
                // Returning here prevents downstream from receiving both onError and onSuccess for
                // one value.
                return;
            }
            this.downstream.onSuccess(t);
        }
    }
}
