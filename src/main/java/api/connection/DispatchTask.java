/*
 * Runnable that performs one of several unrelated callbacks on an untyped target and data pair,
 * chosen by caseId. run() switches on caseId and casts target and data to the types that case
 * needs, so a caller must pair each id with matching objects or the cast throws
 * ClassCastException. Case 0 finishes a sign-in response, 1 clears a conditional property
 * described by a Bundle, 2 fills an AtomicReference, 3 sends the current screen, 4 handles a
 * service connection, 5 queues a runnable, and any other id notifies a task completion listener.
 */
package api.connection;

import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzli;
import com.google.android.gms.signin.internal.zak;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import z6.b3_2;
import z6.e3_2;
import z6.f6_2;
import z6.n3_2;
import z6.q7_2;
import z6.r4_2;
import z6.u6_2;
import z6.v6_2;
import z6.w7_2;
import z6.z5_2;

public final class DispatchTask implements Runnable {
    // Selects which of the tasks below run() performs.
    public final int caseId;
    /**
     * Payload for the chosen case; its type depends on caseId, for example a Bundle in case 1 or
     * an AtomicReference in case 2.
     */
    public final Object data;
    /**
     * Object the case acts on, cast per case: a SignInCallbacksStub in case 0, a z5_2 in cases 1
     * and 2, a v6_2 in case 3, a u6_2 in case 4.
     */
    public final Object target;

    public DispatchTask(Object target, int caseId, Object data) {
        this.caseId = caseId;
        this.target = target;
        this.data = data;
    }

    /**
     * Shorthand for case 5: target is the runnable to queue and data is the q7_2 that receives it.
     */
    public DispatchTask(q7_2 data, Runnable target) {
        caseId = 5;
        this.data = data;
        this.target = target;
    }

    /**
     * Computes the value and stores it into the AtomicReference held in data while owning that
     * reference's monitor, which notify() requires; notify() sits in finally so a thread waiting
     * on the same monitor is woken even when the computation throws, in which case the reference
     * keeps its old value.
     */
    private final void fetchResult() {
        synchronized ((AtomicReference) data) {
            try {
                ((AtomicReference) data).set(
                        ((r4_2) ((z5_2) target).a).Z.s(
                                ((r4_2) ((z5_2)
                                        target).a).p().s(),
                                b3_2.N));
            } finally {
                ((AtomicReference) data).notify();
            }
        }
    }

    /**
     * Runs under the u6_2 target's lock: sets its a field before anything else, then, only when
     * c.t() returns false, logs the connection, stores the e3_2 from data into the v6_2's f0 and
     * calls y() and then x() on it.
     */
    private final void handleConnected() {
        synchronized ((u6_2) target) {
            ((u6_2) target).a = false;
            if (!((u6_2) target).c.t()) {
                n3_2 logger = ((r4_2) ((u6_2) target).c.a).e0;
                r4_2.k(logger);
                logger.o0.a("Connected to remote service");
                v6_2 service = ((u6_2) target).c;
                e3_2 remoteService = (e3_2) data;
                service.n();
                // checkNotNull throws NullPointerException on a null payload, so f0 is never
                // assigned null here and y() and x() are skipped.
                Preconditions.checkNotNull(remoteService);
                service.f0 = remoteService;
                service.y();
                service.x();
            }
        }
    }

    @Override
    public final void run() {
        switch (caseId) {
            // Sign-in result: success needs both the response's ConnectionResult and the
            // resolve-account result to have error code 0; any other code is reported to the
            // coordinator, and every non-throwing path ends by disconnecting the sign-in client.
            case 0: {
                SignInCallbacksStub callbacksStub =
                        (SignInCallbacksStub) target;
                zak response = (zak) data;
                ConnectionResult connectionResult = response.zaa();
                if (connectionResult.getErrorCode() == 0) {
                    zav resolveAccountResponse = response.zab();
                    Preconditions.checkNotNull(resolveAccountResponse);
                    connectionResult = resolveAccountResponse.zaa();
                    if (connectionResult.getErrorCode() == 0) {
                        SignInListener signInListener =
                                callbacksStub.callbacks;
                        IBinder iBinder = resolveAccountResponse.zab;
                        IAccountAccessor accountAccessor;
                        // A null binder yields a null accessor, which is treated as a failed
                        // response further down.
                        if (iBinder == null) {
                            accountAccessor = null;
                        } else {
                            int stubValue = com.google.android.gms.common.internal.b_2.a_2.c;
                            // A binder from the same process returns its local IAccountAccessor;
                            // otherwise the binder is wrapped in a new zzw under the same
                            // descriptor.
                            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (queryLocalInterface instanceof IAccountAccessor) {
                                accountAccessor = (IAccountAccessor) queryLocalInterface;
                            } else {
                                accountAccessor = new com.google.android.gms.common.internal.zzw(iBinder,
                                        "com.google.android.gms.common.internal.IAccountAccessor");
                            }
                        }
                        SignInCoordinator signInCoordinator = (SignInCoordinator) signInListener;
                        // getClass() throws NullPointerException when no listener was set, before
                        // any coordinator state changes.
                        signInCoordinator.getClass();
                        Set<Scope> scopes;
                        // Both the accessor and the stub's scopes must be present; if either is
                        // null the event is logged and reported as a ConnectionResult with code 4.
                        if ((accountAccessor == null)
                                || ((scopes = callbacksStub.scopes) == null)) {
                            Log.wtf("GoogleApiManager",
                                    "Received null response from onSignInSuccess",
                                    new Exception());
                            signInCoordinator.reportFailure(new ConnectionResult(4));
                        } else {
                            signInCoordinator.accountAccessor = accountAccessor;
                            signInCoordinator.scopes = scopes;
                            // The remote service is requested only if the coordinator is already
                            // connected; otherwise the accessor and scopes are only stored.
                            if (signInCoordinator.connected) {
                                signInCoordinator.client.getRemoteService(accountAccessor, scopes);
                            }
                        }
                    } else {
                        StringBuilder sb2 = new StringBuilder(String.valueOf(connectionResult).length() + "Sign-in succeeded with resolve account failure: ".length());
                        sb2.append("Sign-in succeeded with resolve account failure: ");
                        sb2.append(connectionResult);
                        String str = "SignInCoordinator";
                        Log.wtf(str, sb2.toString(), new Exception());
                        ((SignInCoordinator) callbacksStub.callbacks).reportFailure(connectionResult);
                    }
                } else {
                    ((SignInCoordinator) callbacksStub.callbacks).reportFailure(connectionResult);
                }
                // Reached after success and after each reported failure, so the sign-in client
                // does not stay connected once its response has been handled.
                callbacksStub.client.disconnect();
                return;
            }
            // Clears a conditional property. The Bundle must carry a non-empty name or
            // checkNotEmpty throws; long fields absent from the Bundle read as 0 and strings as
            // null.
            case 1: {
                z5_2 host = (z5_2) target;
                Bundle bundle = (Bundle) data;
                host.n();
                host.o();
                Preconditions.checkNotNull(bundle);
                String name = bundle.getString("name");
                Preconditions.checkNotEmpty(name);
                // When g() on the r4_2 returns false nothing is sent and only a log line is
                // written.
                if (((r4_2) host.a).g()) {
                    zzli property = new zzli(0L, null, name, "");
                    zzaw expiredEvent;
                    // If building the expired event throws IllegalArgumentException, the case
                    // returns silently and nothing is cleared.
                    try {
                        w7_2 helper = ((r4_2) host.a).h0;
                        r4_2.i(helper);
                        bundle.getString("app_id");
                        expiredEvent = helper.w0(bundle.getString("expired_event_name"),
                                bundle.getBundle("expired_event_params"),
                                "",
                                bundle.getLong("creation_timestamp"),
                                true);
                    } catch (IllegalArgumentException unused) {
                        return;
                    }
                    // The zzac combines the Bundle's timing and trigger fields with the name-only
                    // zzli built above and the expired event.
                    zzac conditionalProperty = new zzac(bundle.getString("app_id"),
                            "",
                            property,
                            bundle.getLong("creation_timestamp"),
                            bundle.getBoolean("active"),
                            bundle.getString("trigger_event_name"),
                            null,
                            bundle.getLong("trigger_timeout"),
                            null,
                            bundle.getLong("time_to_live"),
                            expiredEvent);
                    r4_2 app = (r4_2) host.a;
                    app.t().s(conditionalProperty);
                } else {
                    n3_2 logger = ((r4_2) host.a).e0;
                    r4_2.k(logger);
                    logger.p0.a("Conditional property not cleared since app measurement is disabled");
                }
                return;
            }
            case 2: {
                fetchResult();
                return;
            }
            // Sends the current screen to f0: a null f6_2 sends 0 and two nulls, otherwise its c,
            // a and b fields, always followed by the package name from the r4_2's a.
            case 3: {
                v6_2 service = (v6_2) target;
                e3_2 remoteService = service.f0;
                Object app = service.a;
                // With no f0 set the send is skipped and a failure is logged; nothing is retried
                // here.
                if (remoteService == null) {
                    n3_2 logger = ((r4_2) app).e0;
                    r4_2.k(logger);
                    logger.h0.a("Failed to send current screen to service");
                    return;
                }
                try {
                    f6_2 screen = (f6_2) data;
                    if (screen == null) {
                        remoteService.f0(0L, null, null, ((r4_2) app).a.getPackageName());
                    } else {
                        remoteService.f0(screen.c, screen.a, screen.b, ((r4_2) app).a.getPackageName());
                    }
                    // y() runs only after a successful send; a RemoteException is logged and
                    // swallowed instead of leaving run().
                    service.y();
                    return;
                } catch (RemoteException e) {
                    n3_2 logger = ((r4_2) service.a).e0;
                    r4_2.k(logger);
                    logger.h0.b(e, "Failed to send current screen to the service");
                    return;
                }
            }
            case 4: {
                handleConnected();
                return;
            }
            // Appends the runnable to queue.l0, creating the list on first use, then calls t() on
            // the queue; e() and f().n() run before the list is touched.
            case 5: {
                q7_2 queue = (q7_2) data;
                queue.e();
                Runnable runnable = (Runnable) target;
                queue.f().n();
                if (queue.l0 == null) {
                    queue.l0 = new ArrayList();
                }
                queue.l0.add(runnable);
                queue.t();
                return;
            }
            // Any other caseId: reads the zzj's listener while holding its zzb lock and calls it
            // with data as the Task; a null listener means nothing happens.
            default: {
                com.google.android.gms.tasks.zzj taskRunnable = (com.google.android.gms.tasks.zzj) target;
                synchronized (taskRunnable.zzb) {
                    OnCompleteListener listener = taskRunnable.zzc;
                    if (listener != null) {
                        listener.onComplete((Task) data);
                    }
                }
                return;
            }
        }
    }
}
