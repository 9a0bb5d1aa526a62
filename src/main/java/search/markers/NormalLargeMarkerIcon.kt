/*
 * Loads the large normal marker icon straight from its drawable resource, without drawing any rank
 * number.
 */
package search.markers

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.torlanix.android.R

object NormalLargeMarkerIcon {
    fun createNormalLargeIcon(): BitmapDescriptor {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_normal_large)
    }
}
