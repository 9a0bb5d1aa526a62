/*
 * Bundles many single-method callbacks from Firebase, Google Play tasks, RxJava, AndroidX and
 * Material into one class, so one instance can be handed to whichever API needs a callback. Each
 * override casts the stored target to the type that callback works on and forwards the event to
 * it, so an instance is only usable through the interface that matches its target, and any other
 * use fails with a ClassCastException. The kind value is read only by create and onRefresh, where
 * it picks which target type and action apply. Instances hold no state beyond these two
 * constructor values.
 */
package ui.callbacks

import android.content.Context
import android.database.Cursor
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.search.SearchBar
import com.google.android.material.search.SearchView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.CrashlyticsAnalyticsListener
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController
import com.google.firebase.heartbeatinfo.HeartBeatConsumer
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.platforminfo.UserAgentPublisher
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.auth.LineLoginResult
import com.torlanix.android.ui.drafts.DraftsActivity
import com.torlanix.android.ui.users.login.LoginActivity
import com.torlanix.android.ui.users.login.LoginViewModel

import app.domain.ProofOutcome
import app.shop.ShopsFragment

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.google.firebase.components.Qualified
import com.google.firebase.components.ComponentContainer

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.operators.maybe.MaybeCreate
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class SwitchingCallback(val kind: Int, val target: Any) :
    SynchronizationGuard.CriticalSection,
    SQLiteEventStore.Function,
    AccessibilityViewCommand,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    OnApplyWindowInsetsListener,
    Deferred.DeferredHandler,
    Continuation,
    Predicate,
    OnSuccessListener,
    SuccessContinuation,
    SwipeRefreshLayout.OnRefreshListener,
    TabLayoutMediator.TabConfigurationStrategy,
    ActivityResultCallback,
    ComponentFactory {
    /**
     * Critical section run under a synchronization guard; returns the client metrics loaded from
     * the store held in target.
     */
    override fun execute() = (target as ClientHealthMetricsStore).loadClientMetrics()
    /**
     * Task success continuation that copies the installation auth token onto the connection's
     * request header; this must happen before the connection is opened, since HttpURLConnection
     * rejects request properties after connecting.
     */
    override fun then(value: Any?): Task<Void> {
        val connection = target as HttpURLConnection
        val response = value as InstallationTokenResult
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", response.token)
        // An already completed task with a null result, so the chain continues without further
        // asynchronous work.
        return Tasks.forResult(null)
    }
    /**
     * Component factory: kind 0 returns target as is, kind 1 builds a heartbeat controller, and
     * any other kind delegates to the in-app messaging display registrar held in target.
     */
    override fun create(w: ComponentContainer): Any {
        return when (kind) {
            0 -> target
            1 -> {
                val draftsListenerFactory = target as Qualified<Executor>
                // Resolves the context, the app's persistence key, the set of heartbeat consumers,
                // a lazy user-agent provider and the executor bound to the qualified key held in
                // target.
                DefaultHeartBeatController(w.get(Context::class.java), w.get(FirebaseApp::class.java).persistenceKey, w.setOf(HeartBeatConsumer::class.java), w.getProvider(UserAgentPublisher::class.java), w.get(draftsListenerFactory) as Executor)
            }
            else -> {
                (target as FirebaseInAppMessagingDisplayRegistrar).buildFirebaseInAppMessagingUI(w)
            }
        }
    }
    /**
     * Pull-to-refresh handler: kind 10 refreshes the drafts screen's view model, and every other
     * kind treats target as a shops fragment and refreshes its view model.
     */
    override fun onRefresh() {
        when (kind) {
            10 -> {
                (target as DraftsActivity).run { viewModel.refresh() }
            }
            else -> {
                (target as ShopsFragment).run { viewModel.refresh() }
            }
        }
    }
    /**
     * The list must have at least as many entries as there are tabs, or indexing throws; a null
     * entry is passed through as null text.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
     tab.setText((target as List<*>)[position] as CharSequence?) // Set the tab title from the titles list
    }
    /**
     * Keeps the search bar focusable in touch mode only while touch exploration is on.
     */
    override fun onTouchExplorationStateChanged(z: Boolean) {
        (target as SearchBar).setFocusableInTouchMode(z)
    }
    /**
     * Filter that tests a trigger against the event name held in target: the foreground event can
     * match before any condition is checked, otherwise the first matching condition returns true
     * and no match returns false.
     */
    override fun test(value: Any?): Boolean {
        val event = target as String
        val trigger = value as bb.b_2
        // The foreground event matches without checking the trigger list
        if (event == "ON_FOREGROUND" && trigger.D()) {
            return true
        }
        for (condition in trigger.G()) {
            if (condition.B().toString().equals(event)
                        || condition.A().B().equals(event)
            ) {
                String.format("The event %s is contained in the list of triggers", event)
                b.w_2.O()
                return true
            }
        }
        return false
    }
    /**
     * Delivers a success value to a Maybe emitter's downstream at most once, by swapping the
     * emitter's disposable slot to DISPOSED and delivering only when the previous value was not
     * already DISPOSED.
     */
    override fun onSuccess(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val emitter = target as MaybeCreate.Emitter<Any>
        val disposed = DisposableHelper.DISPOSED
        if (emitter.get() != disposed) {
            // getAndSet makes the check atomic: if two calls race, only one gets the old
            // non-disposed value back.
            val previous = emitter.getAndSet(disposed) as Disposable?
            if (previous != disposed) {
                try {
                    // A null value is reported as an error, because RxJava 2 does not allow null
                    // items downstream.
                    if (value == null) {
                        emitter.downstream.onError(NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."))
                    } else {
                        emitter.downstream.onSuccess(value)
                    }
                } finally {
                    // The previous disposable is released even if the downstream callback throws;
                    // it is null when nothing was set before.
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
        emitter.onComplete()
    }
    /**
     * Continuation that mirrors a finished task into the completion source held in target: a
     * result is passed on, an exception becomes a failure, and a task with neither, such as a
     * cancelled one, leaves the source untouched.
     */
    override fun then(task: Task<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val forwarder = target as TaskCompletionSource<Any?>

        if (task.isSuccessful) {
            val result = task.result
            forwarder.setResult(result)
        } else if (task.exception != null) {
            val e: Exception? = task.exception
            forwarder.setException(e!!)
        }
        // The outcome travels only through the completion source, so the return value carries
        // nothing.
        return null
    }

    /**
     * For each cursor row, reads an integer from column 0 and a string from column 1 and records a
     * dropped event with reason MESSAGE_TOO_OLD in the event store held in target.
     */
    override fun apply(value: Any?): Any? {
        val sessionAbtUserTable = target as SQLiteEventStore
        val cursor = value as Cursor?
        while (cursor!!.moveToNext()) {
            sessionAbtUserTable.recordLogEventDropped(
                cursor.getInt(0), LogEventDropped.Reason.MESSAGE_TOO_OLD, cursor.getString(1))
        }
        return null
    }
    /**
     * Accessibility action that expands or collapses the bottom sheet through the drag handle and
     * reports whether that was possible.
     */
    override fun perform(view: View): Boolean {
        return (target as BottomSheetDragHandleView).expandOrCollapseBottomSheetIfPossible()
    }
    /**
     * Runs once the deferred analytics connector is available: registers the listener under the
     * clx origin, falls back to the crash origin, and only if one registration succeeds wires a
     * breadcrumb receiver and a blocking event logger into both the listener and the proxy held in
     * target.
     */
    override fun handle(handler: Provider) {
        val owner = target as AnalyticsDeferredProxy
        val analytics = handler.get() as AnalyticsConnector

        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)

        val crashlyticsOriginEventsHandler = CrashlyticsOriginAnalyticsEventLogger(analytics)
        val listener = CrashlyticsAnalyticsListener()
        var subscription = analytics.registerAnalyticsConnectorListener("clx", listener)

        // A null subscription means registration under that origin was refused, so the second
        // origin is tried.
        if (subscription == null) {

            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)

            subscription = analytics.registerAnalyticsConnectorListener("crash", listener)
        }
        if (subscription != null) {

            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)

            val eventsPublisher = BreadcrumbAnalyticsEventReceiver()
            val eventsSubscriber = BlockingAnalyticsEventLogger(crashlyticsOriginEventsHandler, TimeUnit.MILLISECONDS)
            // Holding the proxy's lock makes copying its queued handlers and swapping in the new
            // source one step for any other code that locks the proxy.
            synchronized(owner) {
                @Suppress("UNCHECKED_CAST")
                for (logging in owner.breadcrumbHandlerList as ArrayList<BreadcrumbHandler>) {
                    eventsPublisher.registerBreadcrumbHandler(logging)
                }
                listener.breadcrumbEventReceiver = eventsPublisher
                listener.crashlyticsOriginEventReceiver = eventsSubscriber
                owner.breadcrumbSource = eventsPublisher
                owner.analyticsEventLogger = eventsSubscriber
            }
        }
    }
    /**
     * Passes the insets to the search view held in target and returns them unchanged, so this
     * listener consumes nothing.
     */
    override fun onApplyWindowInsets(view: View, x0: WindowInsetsCompat): WindowInsetsCompat {
        SearchView.e((target as SearchView), x0)
        return x0
    }
    /**
     * Handles the LINE login result: a missing intent or a missing authentication_result extra
     * becomes an internal-error result, and only a SUCCESS code with both strings present triggers
     * login, while every other code is ignored.
     */
    override fun onActivityResult(result: Any?) {
        val loginActivity = target as LoginActivity
        val result = result as ActivityResult
        val loginResult = when (val callbackIntent = result.data) {
            null -> {
                LineLoginResult.internalError("Callback intent is null")
            }
            else -> {
                callbackIntent.getParcelableExtra<LineLoginResult>("authentication_result")
                    ?: LineLoginResult.internalError("Authentication result is not found.")
            }
        }

        when (loginResult.responseCode) {
            LineApiResponseCode.SUCCESS -> {
                // The pair carries the access token string and the raw ID token string; if the
                // credential, token or ID token is missing, the value is null and login is
                // skipped.
                val lineDisplayName: String? = loginResult.lineCredential?.accessToken?.tokenString
                val lineAvatarUrl: String? = loginResult.lineIdToken?.rawString
                if (lineDisplayName != null && lineAvatarUrl != null) {
                    (loginActivity.viewModel.value as LoginViewModel)
                        .login(ProofOutcome.AltTextPair(lineDisplayName, lineAvatarUrl))
                }
            }
            else -> {}
        }
    }
}
