package analytics

import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

    fun AppCompatActivity.applyEdgeToEdge(containerView: View) {
        // Below API 30 nothing changes: the window keeps fitting system windows and no listener is
        // set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            containerView.setOnApplyWindowInsetsListener(SystemBarsInsetsListener())
        }
    }

    fun Fragment.applyFragmentInsets(view: View) {
        // Works on any API level because the listener goes through compat insets.
        view.setOnApplyWindowInsetsListener(CompatInsetsPaddingListener())
    }
