/*
 * Builds the small third-place marker by having the provider draw the number 3 onto the small
 * third-place drawable.
 */
package search.markers

import com.google.android.gms.maps.model.BitmapDescriptor
import com.torlanix.android.R

class RankingThirdSmallMarkerIcon(private val markerIcons: MarkerIconProvider) {
    fun createRankingThirdSmallIcon(): BitmapDescriptor {
        return markerIcons.drawRankingIcon(R.drawable.ic_marker_ranking_3rd_small, 3, false)
    }
}
