package openchat.ui.listeners;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to the n.a_2 interface.
 */
public final class FunctionApplyAdapter implements androidx.arch.core.util.Function {
    public final Function1 function;

    public FunctionApplyAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override // n.a_2
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
