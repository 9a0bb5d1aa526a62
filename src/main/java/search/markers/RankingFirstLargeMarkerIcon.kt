/*
 * Builds the large first-place marker by having the provider draw the number 1 onto the large
 * first-place drawable.
 */
package search.markers

import com.google.android.gms.maps.model.BitmapDescriptor
import com.torlanix.android.R

class RankingFirstLargeMarkerIcon(private val markerIcons: MarkerIconProvider) {
    fun createRankingFirstLargeIcon(): BitmapDescriptor {
        return markerIcons.drawRankingIcon(R.drawable.ic_marker_ranking_1st_large, 1, true)
    }
}
