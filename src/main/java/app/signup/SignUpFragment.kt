/*
 * Runs the sign-up entry screen, where a list of blurred review images scrolls slowly behind
 * buttons. The buttons hand off to the hosting activity, which the click handlers cast to
 * LoginNavigator, or they start user setup. onViewCreated attaches the adapter and the button
 * handlers. It also starts a collector that passes each review list from the view model into the
 * adapter while the view is at least STARTED. onResume starts the background scroll and onPause
 * stops it. On first creation on Android 13 and later, the screen may ask once for notification
 * permission.
 */
package app.signup

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.viewbinding.viewBinding
import app.util.hasPermission
import com.torlanix.android.R
import app.databinding.LoginBinding as FragmentSignUpBinding
import com.torlanix.android.ui.users.login.signup.SignUpViewModel
import com.torlanix.android.ui.users.setup.UserSetupActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import navigation.LoginNavigator

@AndroidEntryPoint
class SignUpFragment : AppBaseFragment() {
    private val binding: FragmentSignUpBinding by viewBinding()
    private val viewModel: SignUpViewModel by viewModels()

    /**
     * The callback ignores the result, so nothing here reacts to a grant or a denial.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->  }

    override fun onPause() {
        super.onPause()
        // Stops the long smooth scroll started in onResume so it does not keep running while the
        // screen is paused.
        binding.recyclerView.stopScroll()
    }

    override fun onResume() {
        super.onResume()
        // Restart the slow background auto-scroll from the first image.
        binding.recyclerView.scrollToPosition(0)
        // Scrolls 10000 px over 300000 ms (five minutes) at constant speed, about 33 px per
        // second.
        binding.recyclerView.smoothScrollBy(0, 10000, LinearInterpolator(), 300000)
        // Lets the window extend beyond the normal screen limits, so the background can reach
        // under the system bars.
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The World ID button is shown only on Android 8.0 and later.
        binding.buttonWorldId.isVisible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        // The flag-taking overload of Html.fromHtml needs API 24, so older devices fall back to
        // the deprecated one-argument form.
        binding.textWarning.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(getString(R.string.login_warning), Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(getString(R.string.login_warning))
            }
        binding.textWarning.movementMethod = LinkMovementMethod.getInstance()
        val adapter = BackgroundImageAdapter()
        binding.recyclerView.adapter = adapter

        binding.buttonLoginWithLine.setOnClickListener {
            (requireActivity() as LoginNavigator).launchLineLogin()
        }
        binding.buttonWorldId.setOnClickListener {
            (requireActivity() as LoginNavigator).launchWorldIdLogin()
        }
        binding.buttonStart.setOnClickListener {
            // Starting without an account begins guest setup.
            UserSetupActivity.UserSetupLauncher.launch(requireActivity(), null, null, true)
        }
        binding.buttonMembers.setOnClickListener {
            (requireActivity() as LoginNavigator).showSignInFragment()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops when the view drops below STARTED and restarts when it returns.
                // The safe cast skips swap if the list has a different adapter.
                viewModel.stateFlow.collect { reviews ->
                    (binding.recyclerView.adapter as? BackgroundImageAdapter)?.swap(reviews)
                }
            }
        }

        // A null state means the request is made only on first creation, not after the fragment is
        // recreated.
        if (savedInstanceState == null &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !requireContext().hasPermission(Manifest.permission.POST_NOTIFICATIONS)) {
            // If the system says a rationale is due, no request is made and no rationale is shown
            // here.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
}
