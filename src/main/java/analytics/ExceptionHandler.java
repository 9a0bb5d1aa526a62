package analytics;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    private static final ExceptionHandler INSTANCE = new ExceptionHandler(CoroutineExceptionHandler.Key);

    public ExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    /**
     * The shared handler, keyed as a CoroutineExceptionHandler.
     */
    public static ExceptionHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Exceptions given to this handler are discarded.
     */
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {

    }

    /**
     * For callers outside a coroutine: handled like one thrown in an empty context.
     */
    public void handleException(Throwable exception) {
        handleException(EmptyCoroutineContext.INSTANCE, exception);
    }
}
