/*
 * Hosts a search bar above one BrariViaFragment for the award code passed in the "code" extra.
 * onCreate first shows a fragment for the empty keyword. After that, each change of the typed text
 * away from the current keyword replaces the fragment with a new one built from the code and the
 * new keyword. Launcher.start sets the extra this screen requires.
 */
package com.torlanix.android.ui.brarivia

import analytics.EdgeToEdgeHelper
import analytics.TextWatcherAdapter
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.databinding.AppBarIncludeBindingBase
import app.brarivia.SearchTouchListener
import app.viewbinding.viewBindingLazy
import com.torlanix.android.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserAwardSearchActivity :
    Hilt_UserAwardSearchActivity(R.layout.activity_user_award_search) {

    /**
     * The keyword stays empty until the user types, and the watcher compares new text against it
     * to skip unchanged text.
     */
    var keyword = ""

    private val bindingLazy = viewBindingLazy<AppBarIncludeBindingBase>(this)
    val binding get() = bindingLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.applyInsets(this, binding.root)

        binding.includedLayout.editText
            .setHint(R.string.hint_find_genres)
        binding.includedLayout.buttonBack
            .setOnClickListener { finish() }

        binding.includedLayout.editText
            .addTextChangedListener(TextWatcherAdapter { text ->
                if (keyword != text) {
                    keyword = text
                    showResultsFragment()
                }
            })
        binding.containerView
            .setOnTouchListener(SearchTouchListener(this))
        showResultsFragment()
    }

    fun showResultsFragment() {
        // A missing extra throws here, on the first show and again on every later keyword change.
        val code = intent.getStringExtra("code")
            ?: throw IllegalArgumentException("set CODE")
        val fragment = BrariViaFragment().apply {
            // These keys match the ones BrariViaViewModel reads from its saved state.
            arguments = bundleOf("code" to code, "keyword" to keyword)
        }
        supportFragmentManager.commit {
            // replace removes the previous results fragment from the container, so only one is
            // shown at a time.
            replace(R.id.container, fragment)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    object Launcher {
        /**
         * The award code goes in the "code" extra that showResultsFragment reads.
         */
        fun start(activity: android.app.Activity, code: String) {
            val intent = android.content.Intent(activity, UserAwardSearchActivity::class.java)
            intent.putExtra("code", code)
            activity.startActivity(intent)
        }
    }
}
