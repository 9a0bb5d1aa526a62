/*
 * Handles the map becoming ready. It stores the map on the activity and, when the current results
 * are empty, moves the camera to the view model's last map location. It then attaches marker
 * click, info window click and camera listeners, each built around the activity.
 */
package search.markers

import app.dispatch.MultiActionListener
import app.dispatch.MultiEventListener
import lambdas.MultiMapListener
import listeners.MultiCallbackListener
import listeners.RefreshListener
import util.Checks

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

import com.torlanix.android.ui.search.container.SearchResultsContainerActivity
import com.torlanix.android.ui.search.container.SearchResultsUiModel

class SearchMapReadyListener(private val activity: SearchResultsContainerActivity) :
    OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        // Stored before any listener is attached, so the activity already holds the map by the
        // time any of them can fire.
        activity.googleMap = map
        // 検索結果がまだ無ければ前回の位置へカメラを移動
        if ((activity.viewModel.uiState.value as SearchResultsUiModel).results.isEmpty()) {
            map.moveCamera(Checks.toCameraUpdate(activity.viewModel.lastMapLocation))
        }
        // Only the marker click listener also receives the map itself; the others get just their
        // number and the activity.
        map.setOnMarkerClickListener(MultiMapListener(activity, 4, map))
        map.setOnInfoWindowClickListener(RefreshListener(9, activity))
        map.setOnCameraIdleListener(MultiActionListener(19, activity))
        map.setOnCameraMoveStartedListener(MultiEventListener(7, activity))
        map.setOnCameraMoveListener(MultiCallbackListener(11, activity))
    }
}
