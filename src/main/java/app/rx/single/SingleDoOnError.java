/*
 * Wraps a Single so that a consumer sees each error before the downstream observer does.
 * subscribeActual wraps the downstream observer in an inner observer and subscribes that to the
 * source. Subscription and success signals pass through unchanged, so only the error path differs
 * from the source.
 */
package app.rx.single;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.functions.Consumer;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.Single;

public final class SingleDoOnError<T> extends Single<T> {
    public final Consumer<? super Throwable> onErrorConsumer;
    public final SingleSource<T> source;

    /**
     * The arguments are stored as SingleSource and Consumer, so they must implement those types.
     */
    public SingleDoOnError(SingleSource<T> sourceOperator, Consumer<? super Throwable> errorConsumer) {
        this.source = sourceOperator;
        this.onErrorConsumer = errorConsumer;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        // A new inner observer is made per subscription, so each subscriber keeps its own
        // downstream reference.
        DoOnErrorObserver doOnErrorObserver = new DoOnErrorObserver(observer);
        this.source.subscribe(doOnErrorObserver);
    }

    public final class DoOnErrorObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public DoOnErrorObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onError(Throwable th) {
            Consumer<? super Throwable> consumer = SingleDoOnError.this.onErrorConsumer;
            // If the consumer throws a non-fatal error, downstream gets a CompositeException
            // holding the original error first and the consumer's failure second; fatal errors are
            // rethrown by throwIfFatal and downstream is not called.
            try {
                consumer.accept(th);
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                th = new CompositeException(th, th2);
            }
            // The reassigned th is forwarded here, so downstream always receives exactly one
            // onError per upstream error.
            this.downstream.onError(th);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public final void onSuccess(T value) {
            this.downstream.onSuccess(value);
        }
    }
}
