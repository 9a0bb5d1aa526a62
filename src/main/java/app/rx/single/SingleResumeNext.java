/*
 * Subscribes to a source Single and, if it fails, calls a function that maps the error to a
 * fallback Single whose outcome reaches the same downstream observer. Success from the source is
 * forwarded directly. ResumeNextObserver is both the upstream observer and the Disposable handed
 * downstream, holding the current upstream disposable in its own atomic reference.
 */
package app.rx.single;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.functions.Function;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.internal.observers.ResumeSingleObserver;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.Single;

public final class SingleResumeNext<T> extends Single<T> {
    public final Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction;
    public final SingleSource<? extends T> source;

    public SingleResumeNext(SingleSource<? extends T> source, Function<? super Throwable, ? extends SingleSource<? extends T>> errorResumeFunction) {
        this.source = source;
        this.resumeFunction = errorResumeFunction;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        // Each subscription gets its own observer and reference, so separate subscribers never
        // share disposal state.
        ResumeNextObserver resumeNextObserver = new ResumeNextObserver(observer, this.resumeFunction);
        this.source.subscribe(resumeNextObserver);
    }

    public static final class ResumeNextObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {
        public final SingleObserver<? super T> downstream;
        public final Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction;

        public ResumeNextObserver(SingleObserver<? super T> downstream, Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction) {
            this.downstream = downstream;
            this.resumeFunction = resumeFunction;
        }

        @Override
        public final void dispose() {
            // Disposes the held upstream disposable and marks this reference as disposed.
            DisposableHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            // Reads the current value, so the result reflects disposal through this reference.
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public final void onError(Throwable e) {
            Function<? super Throwable, ? extends SingleSource<? extends T>> function = this.resumeFunction;
            SingleObserver<? super T> observer = this.downstream;
            SingleSource nextSingle;
            // Both a thrown exception from the function and a null result land in the catch; for
            // example, a null fallback yields a CompositeException of the source error plus a
            // NullPointerException.
            try {
                nextSingle = (SingleSource)function.apply(e);
                ObjectHelper.requireNonNull(nextSingle, "The nextFunction returned a null SingleSource.");
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                observer.onError(new CompositeException(e, th));
                return;
            }
            // The fallback is subscribed with an observer given this reference and the same
            // downstream, so the downstream-held disposable stays this object.
            nextSingle.subscribe(new ResumeSingleObserver(this, observer));
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // setOnce accepts only the first disposable; on a repeat call it returns false and
            // downstream is not notified again.
            if (DisposableHelper.setOnce(this, disposable)) {
                // Downstream gets this wrapper rather than the upstream disposable, so dispose
                // goes through the shared reference.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T value) {
            this.downstream.onSuccess(value);
        }
    }
}
