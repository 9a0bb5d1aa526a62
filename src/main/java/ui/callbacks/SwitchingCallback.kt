package ui.callbacks

import android.content.Context
import android.database.Cursor
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.z_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.search.SearchBar
import com.google.android.material.search.SearchView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.linecorp.linesdk.auth.LineLoginResult
import com.torlanix.android.ui.drafts.DraftsActivity
import com.torlanix.android.ui.users.login.LoginActivity
import com.torlanix.android.ui.users.login.LoginViewModel

import app.domain.ProofOutcome
import app.shop.ShopsFragment

import app.dispatch.u_2
import app.dispatch.x0_2

import w8.v_2
import w8.w_2

import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * One object serves many single-method interfaces; kind picks the branch where a method is shared,
 * and target is cast to whatever that method expects, so a mismatched pair fails with
 * ClassCastException.
 */
class SwitchingCallback(val kind: Int, val target: Any) :
    g5.b_2.a_2,
    f5.t_2.a_2,
    s0.i_2,
    s0.b_2,
    u_2,
    ha.a_2.a_3,
    f7.a_2,
    kf.d_2,
    f7.f_2,
    f7.h_2,
    SwipeRefreshLayout.f_2,
    com.google.android.material.tabs.d_2.b_2,
    d.a_2,
    w8.e_2 {
    override fun execute() = (target as f5.c_2).c()
    override fun g(value: Any?): f7.i_2<Void> {
        val connection = target as HttpURLConnection
        val response = value as ia.j_2
        // Attaches the installation auth token to the connection, then completes with a null
        // result.
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", response.a())
        return f7.l_2.e(null)
    }
    /**
     * Kind 0 returns target as is; kind 1 builds a new instance from the container; any other kind
     * delegates to the registrar.
     */
    override fun f(w: w_2): Any {
        return when (kind) {
            0 -> target
            1 -> {
                val draftsListenerFactory = target as v_2
                r9.e_2(w.a(Context::class.java), w.a(p8.e_2::class.java).d(), w.h(r9.f_2::class.java), w.d(pa.g_2::class.java), w.e(draftsListenerFactory) as Executor)
            }
            else -> {
                FirebaseInAppMessagingDisplayRegistrar.a(target as FirebaseInAppMessagingDisplayRegistrar, w)
            }
        }
    }
    override fun i() {
        when (kind) {
            10 -> {
                (target as DraftsActivity).run { viewModel.refresh() }
            }
            else -> {
                (target as ShopsFragment).run { viewModel.refresh() }
            }
        }
    }
    override fun j(tab: TabLayout.g_2, position: Int) {
     tab.a((target as List<*>)[position] as CharSequence?) // Set the tab title from the titles list
    }
    override fun onTouchExplorationStateChanged(z: Boolean) {
        (target as SearchBar).setFocusableInTouchMode(z)
    }
    override fun h(value: Any?): Boolean {
        val event = target as String
        val trigger = value as bb.b_2
        // The foreground event matches without checking the trigger list
        if (event == "ON_FOREGROUND" && trigger.D()) {
            return true
        }
        for (condition in trigger.G()) {
            // A condition matches on either of its two event forms.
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
     * Swaps in DISPOSED first so the value is delivered at most once; a second call sees DISPOSED
     * and skips delivery.
     */
    override fun d(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val emitter = target as rf.c_2.a_2<Any>
        val disposed = lf.b_2.DISPOSED
        if (emitter.get() != disposed) {
            val previous = emitter.getAndSet(disposed) as hf.b_2?
            if (previous != disposed) {
                try {
                    // A null value is reported as an error to the downstream instead of being
                    // emitted.
                    if (value == null) {
                        emitter.a.b(NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."))
                    } else {
                        emitter.a.d(value)
                    }
                } finally {
                    // Disposes the previous resource even if delivery throws.
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
        emitter.a()
    }
    override fun k(task: f7.i_2<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val forwarder = target as f7.j_2<Any?>

        // Success forwards the result; a failure forwards its exception; a task with neither
        // forwards nothing.
        if (task.k()) {
            val result = task.g()
            forwarder.b(result)
        } else if (task.f() != null) {
            val e: Exception? = task.f()
            forwarder.a(e!!)
        }
        return null
    }

    override fun apply(value: Any?): Any? {
        val sessionAbtUserTable = target as f5.t_2
        val cursor = value as Cursor?
        while (cursor!!.moveToNext()) {
            sessionAbtUserTable.g(
                cursor.getInt(0), b5.c_2.a_2.MESSAGE_TOO_OLD, cursor.getString(1))
        }
        return null
    }
    override fun a(view: View): Boolean {
        return (target as BottomSheetDragHandleView).c()
    }
    override fun e(handler: ha.b_2) {
        val owner = target as y8.a_2
        val analytics = handler.get() as t8.a_2

        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)

        val crashlyticsOriginEventsHandler = z_2(analytics)
        val listener = y8.b_2()
        // Registers under "clx" and falls back to "crash" only when that returns null; with both
        // null nothing is wired.
        var subscription = analytics.c("clx", listener)

        if (subscription == null) {

            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)

            subscription = analytics.c("crash", listener)
        }
        if (subscription != null) {

            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)

            val eventsPublisher = a9.d_2()
            val eventsSubscriber = a9.c_2(crashlyticsOriginEventsHandler, TimeUnit.MILLISECONDS)
            // Holds the owner lock while replaying queued entries so the list is drained and the
            // new publisher and subscriber are installed together.
            synchronized(owner) {
                @Suppress("UNCHECKED_CAST")
                for (logging in owner.d as ArrayList<b9.a_2>) {
                    eventsPublisher.a(logging)
                }
                listener.b = eventsPublisher
                listener.a = eventsSubscriber
                owner.c = eventsPublisher
                owner.b = eventsSubscriber
            }
        }
    }
    override fun c(view: View, x0: x0_2): x0_2 {
        SearchView.e((target as SearchView), x0)
        return x0
    }
    override fun b(result: Any?) {
        val loginActivity = target as LoginActivity
        val result = result as ActivityResult
        // A missing intent or missing extra becomes an error result, so loginResult is never null.
        val loginResult = when (val callbackIntent = result.b) {
            null -> {
                LineLoginResult.b("Callback intent is null")
            }
            else -> {
                callbackIntent.getParcelableExtra<LineLoginResult>("authentication_result")
                    ?: LineLoginResult.b("Authentication result is not found.")
            }
        }

        when (loginResult.a) {
            gb.c_2.SUCCESS -> {
                val lineDisplayName: String? = loginResult.Y?.a?.a
                val lineAvatarUrl: String? = loginResult.d?.a
                // Login proceeds only on success with both a display name and an avatar URL
                // present.
                if (lineDisplayName != null && lineAvatarUrl != null) {
                    (loginActivity.viewModel.value as LoginViewModel)
                        .login(ProofOutcome.AltTextPair(lineDisplayName, lineAvatarUrl))
                }
            }
            else -> {}
        }
    }
}
