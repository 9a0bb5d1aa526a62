package app.rx.single;

import androidx.appcompat.app.a0_2;

import checks.Checks;

import disposables.Disposable;

import disposing.DisposableSupport;

import errors.CombinedException;

import functions.Function;

import functionsupport.FunctionSupport;

import java.util.concurrent.atomic.AtomicReference;

import observers.ResumeObserver;

import reactive.ValueObserver;
import reactive.ValueSource;
import reactive.ValueTask;

/**
 * On error, switches to a fallback source chosen by the function from that error. Success from the
 * first source passes straight through.
 */
public final class SingleResumeNext<T> extends ValueTask<T> {
    public final Function<? super Throwable, ? extends ValueSource<? extends T>> resumeFunction;
    public final ValueSource<? extends T> source;

    public SingleResumeNext(ValueSource source, FunctionSupport.ErrorResumeFunction errorResumeFunction) {
        this.source = source;
        this.resumeFunction = errorResumeFunction;
    }

    @Override
    public final void subscribeActual(ValueObserver<? super T> observer) {
        ResumeNextObserver resumeNextObserver = new ResumeNextObserver(observer, this.resumeFunction);
        this.source.subscribe(resumeNextObserver);
    }

    /**
     * Holds the current upstream disposable in itself. The downstream is handed this object, so
     * dispose() always goes through this reference.
     */
    public static final class ResumeNextObserver<T> extends AtomicReference<Disposable> implements ValueObserver<T>, Disposable {
        public final ValueObserver<? super T> downstream;
        public final Function<? super Throwable, ? extends ValueSource<? extends T>> resumeFunction;

        public ResumeNextObserver(ValueObserver<? super T> downstream, Function<? super Throwable, ? extends ValueSource<? extends T>> resumeFunction) {
            this.downstream = downstream;
            this.resumeFunction = resumeFunction;
        }

        @Override
        public final void dispose() {
            DisposableSupport.dispose(this);
        }

        /**
         * Anything thrown while getting the fallback, including a null result, reaches the
         * downstream together with the original error.
         */
        @Override
        public final void onError(Throwable e) {
            Function<? super Throwable, ? extends ValueSource<? extends T>> function = this.resumeFunction;
            ValueObserver<? super T> observer = this.downstream;
            ValueSource nextSingle;
            try {
                nextSingle = (ValueSource)function.apply(e);
                // A null fallback is passed to requireNonNull with this message rather than
                // subscribed.
                Checks.requireNonNull(nextSingle, "The nextFunction returned a null SingleSource.");
            } catch (Throwable th) {
                a0_2.P(th);
                observer.onError(new CombinedException(e, th));
                return;
            }
            // The fallback's observer gets this holder as well as the downstream, which already
            // has this as its disposable.
            nextSingle.subscribe(new ResumeObserver(this, observer));
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // The downstream is notified only when trySet returns true.
            if (DisposableSupport.trySet(this, disposable)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T value) {
            this.downstream.onSuccess(value);
        }
    }
}
