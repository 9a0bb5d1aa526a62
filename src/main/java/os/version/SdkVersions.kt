package os.version

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi
import java.util.Locale

/**
 * Every lookup below sits behind the API 30 check, because SdkExtensions exists only from API 30,
 * whatever extension number is passed.
 */
object SdkVersions {

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensionsHelper.getExtensionVersion(Build.VERSION_CODES.R)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensionsHelper.getExtensionVersion(Build.VERSION_CODES.S)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensionsHelper.getExtensionVersion(Build.VERSION_CODES.TIRAMISU)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensionsHelper.getExtensionVersion(1000000)
        }
    }

    /**
     * @return A value indicating if a [release] codename is at least as high as the
     * specified [codename]. Always false for a final release ("REL").
     */
    @JvmStatic
    fun isCodenameAtLeast(codename: String, release: String): Boolean {
        // Final releases report "REL", so the codename says nothing; the SDK_INT checks alone
        // decide.
        if ("REL" == release) return false
        // Lexicographic comparison, e.g. "TIRAMISU" >= "S" is true because 'T' > 'S'. Locale.ROOT
        // keeps casing such as the Turkish dotless i from changing the result.
        return release.uppercase(Locale.ROOT) >= codename.uppercase(Locale.ROOT)
    }

    /** True on API 31 and above, or on an API 30 preview build with codename "S" or later. */
    @JvmStatic
    fun isAndroid12OrNewer() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                isCodenameAtLeast("S", Build.VERSION.CODENAME)

    /** True on API 33 and above, or on an API 32 preview build with codename "Tiramisu" or later. */
    @JvmStatic
    fun isAndroid13OrNewer() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 &&
                isCodenameAtLeast("Tiramisu", Build.VERSION.CODENAME)

    /**
     * Reads SDK extension versions through [SdkExtensions]; only called on API 30 and above.
     */
    @RequiresApi(30)
    object SdkExtensionsHelper {

        // Callers must be on API 30 or above, as the annotation on this object requires.
        fun getExtensionVersion(extension: Int) =
            SdkExtensions.getExtensionVersion(extension)
    }
}
