/*
 * Saves the progress of SarahApp's suspend function launchForcedUpdateActivityIfNeeded between
 * suspensions. When resumed, invokeSuspend records the result, marks label and calls the function
 * again through its access method, passing this same object.
 */
package app.injection;

import com.torlanix.android.SarahApp;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.torlanix.android.SarahApp", f = "SarahApp.kt", l = {172}, m = "launchForcedUpdateActivityIfNeeded")
public final class LaunchForcedUpdateContinuation extends ContinuationImpl {
            public SarahApp forcedUpdateApp;
            public Object result;
            public int label;
            public final SarahApp app;

            // The caller's continuation becomes the completion that ContinuationImpl resumes, and
            // app is kept as the receiver for the call back into SarahApp.
            public LaunchForcedUpdateContinuation(SarahApp app, Continuation<? super LaunchForcedUpdateContinuation> continuation) {
                super((Continuation) continuation);
                this.app = app;
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                // Sets only the sign bit, so the state number in label's lower bits is kept.
                this.label |= Integer.MIN_VALUE;
                return SarahApp.access$launchForcedUpdateActivityIfNeeded(this.app, this);
            }
        }
