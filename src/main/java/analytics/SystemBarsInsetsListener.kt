/*
 * Pads a view by the system bar insets through the platform WindowInsets API, which needs API 30+.
 * EdgeToEdgeHelper installs it only behind that version check.
 */
package analytics

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat

    class SystemBarsInsetsListener : View.OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            return insets
        }
    }
