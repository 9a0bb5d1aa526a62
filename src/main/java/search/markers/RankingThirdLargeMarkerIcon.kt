/*
 * Builds the large third-place marker by having the provider draw the number 3 onto the large
 * third-place drawable.
 */
package search.markers

import com.google.android.gms.maps.model.BitmapDescriptor
import com.torlanix.android.R

class RankingThirdLargeMarkerIcon(private val markerIcons: MarkerIconProvider) {
    fun createRankingThirdLargeIcon(): BitmapDescriptor {
        return markerIcons.drawRankingIcon(R.drawable.ic_marker_ranking_3rd_large, 3, true)
    }
}
