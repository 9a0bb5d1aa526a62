/*
 * Answers permission and state questions from Context: location permission, whether location is
 * switched on, and how much access to media images the app has. The image permission checked
 * depends on the Android version. Android 14+ can also report partial access when the user picked
 * only some photos. hasStorageAccess and the Permissions and MediaAccess objects treat full and
 * partial access alike as granted.
 */
package analytics

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import app.model.types.MediaAccessLevel

    fun Context.hasLocationPermission(): Boolean {
        // Either fine or coarse location is enough.
        return (isPermissionGranted(android.Manifest.permission.ACCESS_FINE_LOCATION) ||
                isPermissionGranted(android.Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    fun Context.isPermissionGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED

    fun Context.hasStorageAccess(): Boolean =
        getStorageAccess() != MediaAccessLevel.NoAccess

    /**
     * Android 12L and below give FullAccess only with READ_EXTERNAL_STORAGE. Android 13 needs
     * READ_MEDIA_IMAGES. From Android 14, READ_MEDIA_IMAGES gives FullAccess, and
     * READ_MEDIA_VISUAL_USER_SELECTED alone gives PartialAccess.
     */
    fun Context.getStorageAccess(): MediaAccessLevel {
        val sdkType = Build.VERSION.SDK_INT

        return when {
            // SDK < 33: Legacy Support
            sdkType < Build.VERSION_CODES.TIRAMISU -> {
                when {
                    isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE) ->
                        MediaAccessLevel.FullAccess
                    else ->
                        MediaAccessLevel.NoAccess
                }
            }
            // SDK 33: Transistion
            sdkType == Build.VERSION_CODES.TIRAMISU -> {
                when {
                    isPermissionGranted(Manifest.permission.READ_MEDIA_IMAGES) ->
                        MediaAccessLevel.FullAccess
                    else ->
                        MediaAccessLevel.NoAccess
                }
            }

            // SDK > 33: Modern
            else -> {
                when {
                    // Full access is checked first, so a user who granted both permissions gets
                    // FullAccess.
                    isPermissionGranted(Manifest.permission.READ_MEDIA_IMAGES) ->
                        MediaAccessLevel.FullAccess

                    isPermissionGranted(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) ->
                        MediaAccessLevel.PartialAccess

                    else -> MediaAccessLevel.NoAccess
                }
            }
        }
    }

    fun Context.isLocationEnabled(): Boolean {
        // A context without a LocationManager reports location as disabled.
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    object MediaAccess {
        fun isGranted(context: Context): Boolean = context.hasStorageAccess()
    }

    object Permissions {
        fun hasLocationPermission(context: Context): Boolean = context.hasLocationPermission()

        fun hasStoragePermission(context: Context): Boolean = context.hasStorageAccess()
    }
