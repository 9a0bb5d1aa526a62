/*
 * Continuation for the paging source's suspending load function. It stores the value it is resumed
 * with and the suspension label, then on resume calls load again with itself so that call can
 * continue with this saved state.
 */
package ume.activities;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.torlanix.android.repository.ume.UmeActivitiesPagingSource", f = "UmeActivitiesPagingSource.kt", l = {24, 34}, m = "load")
public final class UmeActivitiesLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UmeActivitiesPagingSource this$0;

    public UmeActivitiesLoadContinuation(UmeActivitiesPagingSource umeActivitiesPagingSource, Continuation<? super UmeActivitiesLoadContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = umeActivitiesPagingSource;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label on each resume; the lower bits still hold the suspension
        // point.
        this.label |= 1 << 31;
        // Whatever load returns, a value or a suspension marker, is passed straight back to the
        // caller.
        Object load = this.this$0.load(null, 0, this);
        return load;
    }
}
