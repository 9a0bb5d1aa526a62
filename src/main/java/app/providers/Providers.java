package app.providers;

import io.reactivex.Scheduler;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

/**
 * Registers the providers through the hooks when this class loads; first and second keep the
 * returned providers.
 */
public final class Providers {
    public static final Scheduler first;
    public static final Scheduler second;

    static {
        // Registration order is fixed by these lines: init, first, second, then last after the
        // trampoline read.
        RxJavaPlugins.initSingleScheduler(new InitProviderFactory());
        first = RxJavaPlugins.initComputationScheduler(new FirstProviderFactory());
        second = RxJavaPlugins.initIoScheduler(new SecondProviderFactory());
        // Read only to load the class.
        TrampolineScheduler version = TrampolineScheduler.instance();
        RxJavaPlugins.initNewThreadScheduler(new LastProviderFactory());
    }

    public static final class FirstProviderFactory implements Callable {
        @Override
        public final Object call() throws Exception {
            return FirstHolder.INSTANCE;
        }
    }

    public static final class InitProviderFactory implements Callable {
        @Override
        public final Object call() throws Exception {
            return InitHolder.INSTANCE;
        }
    }

    public static final class SecondProviderFactory implements Callable {
        @Override
        public final Object call() throws Exception {
            return SecondHolder.INSTANCE;
        }
    }

    public static final class LastProviderFactory implements Callable {
        @Override
        public final Object call() throws Exception {
            return LastHolder.INSTANCE;
        }
    }

    /**
     * Each holder builds its instance only when its factory's call first touches it, and then
     * reuses it.
     */
    public static final class InitHolder { public static final SingleScheduler INSTANCE = new SingleScheduler(); }

    public static final class FirstHolder { public static final ComputationScheduler INSTANCE = new ComputationScheduler(); }

    public static final class SecondHolder { public static final IoScheduler INSTANCE = new IoScheduler(); }

    public static final class LastHolder { public static final NewThreadScheduler INSTANCE = new NewThreadScheduler(); }
}
