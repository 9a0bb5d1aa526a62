package app.stacktrace;

/**
 * Uses a simple {@link System#arraycopy} trimming algorithm to keep up to {@link #MAX_STACK_SIZE}
 * stack trace entries, where half of the entries are from the beginning of the stack trace and the
 * other half from the end.
 */
public final class SimpleStackTraceTrimmer implements StackTraceTrimmer {

    public static final int MAX_STACK_SIZE = 1024;

    public final int maxStackSize;

    public SimpleStackTraceTrimmer() {
        maxStackSize = MAX_STACK_SIZE;
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] stackTraceElements) {
        int maxStackSize = this.maxStackSize;
        if (stackTraceElements.length <= maxStackSize) {
            return stackTraceElements;
        }

        // With 1024 this keeps 512 leading and 512 trailing frames; for an odd size the extra
        // frame goes to the head.
        int attachedFrames = maxStackSize / 2;
        int headerFrames = maxStackSize - attachedFrames;
        // Any input over the limit always yields an array of exactly maxStackSize elements.
        StackTraceElement[] trimmedStackTrace = new StackTraceElement[maxStackSize];

        System.arraycopy(stackTraceElements, 0, trimmedStackTrace, 0, headerFrames);
        System.arraycopy(stackTraceElements, stackTraceElements.length - attachedFrames,
                trimmedStackTrace, headerFrames, attachedFrames);
        return trimmedStackTrace;
    }
}
