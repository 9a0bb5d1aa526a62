/*
 * Bundles several library and screen callbacks into one class. Each method casts [target] to the
 * single type it expects, and only onRefresh also branches on [kind]. The callbacks cover
 * breadcrumb registration for crash reporting, topic sync after messaging setup, event store
 * cleanup, attribution changes, a permission result and a toolbar save. The only state is the two
 * constructor values, so a mismatched target fails with a ClassCastException when its callback
 * runs.
 */
package app.dispatch

import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.TopicsSubscriber
import com.torlanix.android.R
import com.torlanix.android.SarahApp
import com.torlanix.android.model.NetworkState
import com.torlanix.android.ui.drafts.DraftPhotosFragment
import com.torlanix.android.ui.users.edit.SaveClickedContinuation
import com.torlanix.android.ui.users.edit.UserEditActivity
import adapters.HashtagsFragment
import analytics.MediaAccess
import lists.RefreshableListFragment
import search.markers.LocationPermissionGrantedCoroutine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Shared callback implementation; [kind] selects the behaviour and [target] is the object it acts on.
 */
class MultiEventListener(
  val kind: Int,
  val target: Any,
) : SynchronizationGuard.CriticalSection<Any?>, BreadcrumbSource, OnSuccessListener<Any?>, OnAttributionChangedListener, SwipeRefreshLayout.OnRefreshListener,
  GoogleMap.OnCameraMoveStartedListener, ActivityResultCallback<Any?>, Toolbar.OnMenuItemClickListener {

  override fun registerBreadcrumbHandler(handler: BreadcrumbHandler) {
    val deferred = target as AnalyticsDeferredProxy
    // Under the proxy's lock, a handler that arrives while breadcrumbs are still disabled is also
    // kept in the handler list. It is then registered with the current source in every case.
    synchronized(deferred) {
      if (deferred.breadcrumbSource is DisabledBreadcrumbSource) {
        deferred.breadcrumbHandlerList.add(handler)
      }
      deferred.breadcrumbSource.registerBreadcrumbHandler(handler)
    }
  }

  override fun onActivityResult(value: Any?) {
    val fragment = target as HashtagsFragment
    // Nothing reloads unless permission was granted. When it was, the hashtag list is set to
    // loading and reloaded, and the container model's permission-granted coroutine is launched.
    if (MediaAccess.isGranted(fragment.requireContext())) {
      val model = fragment.viewModel
      model.networkState.update { NetworkState.Loading }
      model.load()
      val containerModel = fragment.containerViewModel
      containerModel.viewModelScope.launch(block = LocationPermissionGrantedCoroutine(containerModel, null))
    }
  }

  override fun onSuccess(value: Any?) {
    val messaging = target as FirebaseMessaging
    val subscriber = value as TopicsSubscriber
    // A sync is started only when auto-init is enabled, a topic operation is pending and no sync
    // is already scheduled or running. That flag is read under the subscriber's lock, and the sync
    // starts with zero delay.
    if (messaging.autoInit.isEnabled() && subscriber.store.getNextTopicOperation() != null) {
      val syncing = synchronized(subscriber) {
        subscriber.syncScheduledOrRunning
      }
      if (!syncing) {
        subscriber.syncWithDelaySecondsInternal(0L)
      }
    }
  }

  override fun execute(): Any? {
    // Runs inside the synchronization guard and returns whatever the event store's cleanUp()
    // returns.
    return (target as EventStore).cleanUp()
  }

  override fun onRefresh() {
    // Kind 5 refreshes draft photos. Every other kind treats target as a refreshable list
    // fragment.
    when (kind) {
      5 -> {
        val fragment = target as DraftPhotosFragment
        fragment.photosViewModel.refresh()
      }
      else -> {
        val fragment = target as RefreshableListFragment
        fragment.viewModel.refresh()
      }
    }
  }

  override fun onAttributionChanged(attribution: AdjustAttribution) {
    val app = target as SarahApp
    // The new attribution is processed in a coroutine launched on the application class's scope.
    app.coroutineScope.launch(block = SarahApp.AttributionChangedJob(app, attribution, null))
  }

  override fun onMenuItemClick(item: MenuItem): Boolean {
    val activity = target as UserEditActivity
    // Unlike the hashtag editor, saving here launches the coroutine without first setting a
    // loading state. The method returns true only for the save item.
    if (item.itemId == R.id.menu_save) {
      val model = activity.viewModel
      model.viewModelScope.launch(block = SaveClickedContinuation(model, null))
    }
    return item.itemId == R.id.menu_save
  }
}
