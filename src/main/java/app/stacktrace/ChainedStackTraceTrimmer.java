/*
 * Tries each trimmer in turn on the original trace until one brings it to at most 1024 frames,
 * then falls back to keeping the first and last 512 frames if none did.
 */
package app.stacktrace;

/**
 * Chains multiple {@link StackTraceTrimmer} objects and if necessary falls back to the
 * {@link SimpleStackTraceTrimmer}.
 */
public final class ChainedStackTraceTrimmer implements StackTraceTrimmer {

    public final StackTraceTrimmer[] trimmers;
    public final SimpleStackTraceTrimmer fallbackTrimmer;

    public ChainedStackTraceTrimmer(StackTraceTrimmer... stackTraceTrimmers) {
        this.trimmers = stackTraceTrimmers;
        this.fallbackTrimmer = new SimpleStackTraceTrimmer();
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] stackTraceElements) {
        // Traces of 1024 frames or fewer are returned as is.
        if (stackTraceElements.length <= SimpleStackTraceTrimmer.MAX_STACK_SIZE) {
            return stackTraceElements;
        }

        StackTraceElement[] trimmedStackTrace = stackTraceElements;
        for (StackTraceTrimmer trimmer : trimmers) {
            // Stops at the first result that fits; a later trimmer never sees an earlier trimmer's
            // output.
            if (trimmedStackTrace.length <= SimpleStackTraceTrimmer.MAX_STACK_SIZE) {
                break;
            }
            // each trimmer works on the original stack trace
            trimmedStackTrace = trimmer.trim(stackTraceElements);
        }

        // With no trimmers, or none that succeeded, a trace of 3000 frames ends up as frames 0-511
        // followed by frames 2488-2999.
        if (trimmedStackTrace.length > SimpleStackTraceTrimmer.MAX_STACK_SIZE) {
            trimmedStackTrace = fallbackTrimmer.trim(trimmedStackTrace);
        }
        return trimmedStackTrace;
    }
}
