/*
 * Completion listener that turns the outcome of a task-based API call into a MethodInvocation
 * telemetry record. It is built with the manager, an API id, the ApiKey of the client and the
 * call's timing inputs, and is attached to the call's Task. When the task finishes it looks up the
 * live ClientConnection, maps the result to codes, and hands the record to the manager's handler
 * instead of processing it on the completing thread.
 */
package api.connection;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.RootTelemetryConfigManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.MethodInvocation;

public final class MethodInvocationReporter<T> implements OnCompleteListener<T> {
    public final ClientManager clientManager;
    public final int apiId;
    public final ApiKey<?> apiKey;
    /**
     * A positive value turns on timing; zero or a negative value records zero timestamps and a
     * duration of -1.
     */
    public final long timeoutMillis;
    /**
     * Must come from SystemClock.elapsedRealtime at call start, because the duration subtracts it
     * from the current elapsedRealtime; a wall-clock value would give a meaningless duration.
     */
    public final long startTimeMillis;

    public MethodInvocationReporter(ClientManager clientManager, int apiId, ApiKey apiKey, long timeoutMillis, long startTimeMillis) {
        this.clientManager = clientManager;
        this.apiId = apiId;
        this.apiKey = apiKey;
        this.timeoutMillis = timeoutMillis;
        this.startTimeMillis = startTimeMillis;
    }

    /**
     * Runs when the tracked task completes and posts a MethodInvocation record to the manager's
     * handler as message 18; nothing is reported when reporting is off, no connection exists for
     * apiKey, or the client is not a BaseGmsClient.
     */
    @Override
    public final void onComplete(Task<T> task) {
        if (!this.clientManager.isReportingEnabled()) {
            return;
        }

        RootTelemetryConfigManager.getInstance().getClass();

        // The connection is looked up at completion time, so a client removed from connections
        // since the call started produces no report.
        ClientConnection<?> client = (ClientConnection<?>) this.clientManager.connections.get(this.apiKey);
        if (client == null) {
            return;
        }

        Api.Client apiClient = client.client;
        if (!(apiClient instanceof BaseGmsClient)) {
            return;
        }

        BaseGmsClient googleClient = (BaseGmsClient) apiClient;
        boolean enabled = this.timeoutMillis > 0;
        int sessionId = googleClient.getGCoreServiceId();

        int successful;
        int errorCode;

        // Status mapping: success gives 0/0, cancellation gives 100/-1, an ApiException carries its
        // Status code and connection error code (or -1 when absent), any other exception gives
        // 101/-1.
        if (task.isSuccessful()) {
            successful = 0;
            errorCode = 0;
        } else if (task.isCanceled()) {
            successful = 100;
            errorCode = -1;
        } else {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                Status status = ((ApiException) exception).getStatus();
                successful = status.getStatusCode();
                ConnectionResult connectionResult = status.getConnectionResult();
                errorCode = connectionResult == null ? -1 : connectionResult.getErrorCode();
            } else {
                successful = 101;
                errorCode = -1;
            }
        }

        long timeoutMillis;
        long startTimeMillis;
        int duration;
        if (enabled) {
            timeoutMillis = this.timeoutMillis;
            // The record's start field takes the current wall-clock time, while duration uses the
            // elapsed-realtime clock: a start of 10000 and a completion at 10250 give 250 ms.
            startTimeMillis = System.currentTimeMillis();
            duration = (int) (SystemClock.elapsedRealtime() - this.startTimeMillis);
        } else {
            timeoutMillis = 0L;
            startTimeMillis = 0L;
            duration = -1;
        }
        MethodInvocation methodInvocation = new MethodInvocation(
                this.apiId,
                successful,
                errorCode,
                timeoutMillis,
                startTimeMillis,
                null,
                null,
                sessionId,
                duration);

        // The record goes out as message 18 inside an InvocationReport with the fixed values 0,
        // 5000 and 100.
        Handler handler = this.clientManager.handler;
        handler.sendMessage(handler.obtainMessage(18, new InvocationReport(
                methodInvocation,
                0,
                5000,
                100)));
    }
}
