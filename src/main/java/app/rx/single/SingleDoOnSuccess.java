package app.rx.single;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import reactive.ValueObserver;
import reactive.ValueSource;
import reactive.ValueTask;

/**
 * Runs a side effect on each success before the value reaches the downstream. Errors skip the
 * consumer.
 */
public final class SingleDoOnSuccess<T> extends ValueTask<T> {
    public final Consumer<? super T> onSuccessConsumer;
    public final ValueSource<T> source;

    public SingleDoOnSuccess(ValueSource<T> nextSingle, Consumer<? super T> onSuccessConsumer) {
        this.source = nextSingle;
        this.onSuccessConsumer = onSuccessConsumer;
    }

    @Override
    public final void subscribeActual(ValueObserver<? super T> observer) {
        DoOnSuccessObserver doOnSuccessObserver = new DoOnSuccessObserver(observer);
        this.source.subscribe(doOnSuccessObserver);
    }

    public final class DoOnSuccessObserver implements ValueObserver<T> {
        public final ValueObserver<? super T> downstream;

        public DoOnSuccessObserver(ValueObserver<? super T> downstream) {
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

        /**
         * If the consumer throws, the downstream gets that throwable as onError and never sees the
         * value.
         */
        @Override
        public final void onSuccess(T t) {
            ValueObserver<? super T> downstream = this.downstream;
            Consumer<? super T> consumer = SingleDoOnSuccess.this.onSuccessConsumer;
            try {
                consumer.accept(t);
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                downstream.onError(th);
                return;
            }
            this.downstream.onSuccess(t);
        }
    }
}
