/*
 * Forwards each apply call directly to the wrapped Kotlin function and returns its result
 * unchanged, with no conversion of argument or result.
 */
package openchat.ui.listeners;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to the androidx.arch.core.util.Function interface.
 */
public final class FunctionApplyAdapter implements androidx.arch.core.util.Function {
    public final Function1 function;

    public FunctionApplyAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
