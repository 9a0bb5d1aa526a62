package app.providers;

import core.Provider;

import hooks.ProviderHooks;

import java.util.concurrent.Callable;

import instances.FirstProvider;
import instances.LastProvider;
import instances.SecondProvider;
import instances.SingletonComponent;
import instances.Version;

/**
 * Registers the providers through the hooks when this class loads; first and second keep the
 * returned providers.
 */
public final class Providers {
    public static final Provider first;
    public static final Provider second;

    static {
        // Registration order is fixed by these lines: init, first, second, then last after the
        // Version read.
        ProviderHooks.init(new InitProviderFactory());
        first = ProviderHooks.init(new FirstProviderFactory());
        second = ProviderHooks.init(new SecondProviderFactory());
        // Read only to load the class.
        int version = Version.value;
        ProviderHooks.init(new LastProviderFactory());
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
    public static final class InitHolder { public static final SingletonComponent INSTANCE = new SingletonComponent(); }

    public static final class FirstHolder { public static final FirstProvider INSTANCE = new FirstProvider(); }

    public static final class SecondHolder { public static final SecondProvider INSTANCE = new SecondProvider(); }

    public static final class LastHolder { public static final LastProvider INSTANCE = new LastProvider(); }
}
