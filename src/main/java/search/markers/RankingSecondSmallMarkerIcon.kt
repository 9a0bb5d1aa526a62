/*
 * Builds the small second-place marker by having the provider draw the number 2 onto the small
 * second-place drawable.
 */
package search.markers

import com.google.android.gms.maps.model.BitmapDescriptor
import com.torlanix.android.R

class RankingSecondSmallMarkerIcon(private val markerIcons: MarkerIconProvider) {
    fun createRankingSecondSmallIcon(): BitmapDescriptor {
        return markerIcons.drawRankingIcon(R.drawable.ic_marker_ranking_2nd_small, 2, false)
    }
}
