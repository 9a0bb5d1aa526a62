/*
 * Builds the large second-place marker by having the provider draw the number 2 onto the large
 * second-place drawable.
 */
package search.markers

import com.google.android.gms.maps.model.BitmapDescriptor
import com.torlanix.android.R

class RankingSecondLargeMarkerIcon(private val markerIcons: MarkerIconProvider) {
    fun createRankingSecondLargeIcon(): BitmapDescriptor {
        return markerIcons.drawRankingIcon(R.drawable.ic_marker_ranking_2nd_large, 2, true)
    }

}
