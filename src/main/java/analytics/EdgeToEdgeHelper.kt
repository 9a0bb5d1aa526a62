/*
 * Sets up screens to draw behind the system bars. For an activity on Android 11+, the window stops
 * fitting system windows and the container view is padded by the bars. A fragment's view is padded
 * through the compat listener on any version. The EdgeToEdgeHelper object and the alias extensions
 * all lead to these two functions.
 */
package analytics

import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

    fun AppCompatActivity.applyEdgeToEdge(containerView: View) {
        // Below Android 11 nothing changes, so the window keeps fitting system windows and no
        // listener is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // SystemBarsInsetsListener calls the platform WindowInsets.getInsets(int), which
            // exists only from API 30, so it must stay inside this version check.
            containerView.setOnApplyWindowInsetsListener(SystemBarsInsetsListener())
        }
    }

    fun Fragment.applyFragmentInsets(view: View) {
        // No version check here, because the compat listener converts the insets itself.
        view.setOnApplyWindowInsetsListener(CompatInsetsPaddingListener())
    }

    /**
     * The screens' entry points: an activity lays its content under the system bars, a fragment
     * pads its view by them.
     */
    object EdgeToEdgeHelper {
        fun setup(activity: AppCompatActivity, root: View) = activity.applyEdgeToEdge(root)

        fun setUp(activity: AppCompatActivity, root: View) = activity.applyEdgeToEdge(root)

        fun setUp(fragment: Fragment, view: View) = fragment.applyFragmentInsets(view)

        fun apply(activity: AppCompatActivity, root: View) = activity.applyEdgeToEdge(root)

        fun applyEdgeToEdge(activity: AppCompatActivity, root: View) = activity.applyEdgeToEdge(root)

        fun applyEdgeToEdge(fragment: Fragment, view: View) = fragment.applyFragmentInsets(view)

        fun applyWindowInsets(activity: AppCompatActivity, root: View) = activity.applyEdgeToEdge(root)

        fun applyInsets(activity: AppCompatActivity, root: View) = activity.applyEdgeToEdge(root)

        /**
         * Shows root as the activity's content, laid out edge to edge.
         */
        fun setContentView(activity: AppCompatActivity, root: View) {
            // Content is set before the insets handling, so the padding is applied to the view
            // that is actually shown.
            activity.setContentView(root)
            activity.applyEdgeToEdge(root)
        }
    }

    /**
     * The fragment overloads only pad the view; they never change whether the window fits system
     * windows.
     */
    fun Fragment.applyEdgeToEdge(view: View) = applyFragmentInsets(view)

    fun Fragment.setupEdgeToEdge(view: View) = applyFragmentInsets(view)

    fun AppCompatActivity.setupEdgeToEdge(containerView: View) = applyEdgeToEdge(containerView)

    fun AppCompatActivity.enableEdgeToEdge(containerView: View) = applyEdgeToEdge(containerView)

    fun AppCompatActivity.applyInsets(containerView: View) = applyEdgeToEdge(containerView)

    fun AppCompatActivity.setupVisitedFrom(containerView: View) = applyEdgeToEdge(containerView)

    fun applyMarginInsets(fragment: Fragment, view: View) = fragment.applyFragmentInsets(view)
