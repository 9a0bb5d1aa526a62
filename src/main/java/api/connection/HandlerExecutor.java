/*
 * Executor that posts each runnable to a Handler, either one built on the main looper or one
 * supplied by the caller.
 */
package api.connection;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int mode;
    public final Handler handler;

    public HandlerExecutor() {
        mode = 1;
        handler = new com.google.android.gms.internal.tasks.zza(Looper.getMainLooper());
    }

    public HandlerExecutor(com.google.android.gms.internal.base.zau handler) {
        mode = 0;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        Handler handler2 = handler;
        // mode only records which constructor was used; both branches post the same way, so
        // execution order follows the handler's message queue.
        switch (mode) {
            case 0:
                handler2.post(runnable);
                return;
            default:
                handler2.post(runnable);
                return;
        }
    }
}
