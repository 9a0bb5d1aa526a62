/*
 * Pads a view by the system bar insets. It reads them through WindowInsetsCompat, so the lookup
 * works below API 30 as well.
 */
package analytics

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat

    class CompatInsetsPaddingListener : View.OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
            val compatInsets = WindowInsetsCompat.toWindowInsetsCompat(insets)
            val systemBars = compatInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )

            // This replaces any padding the view had from its layout.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)

            // The insets are returned unconsumed, so child views still receive them.
            return insets
        }
    }
