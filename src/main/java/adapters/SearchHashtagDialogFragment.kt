/*
 * A full-screen dialog with a search bar that replaces the hashtag list in its container on every
 * text change. The query and the from_hashtag_edit_screen argument decide which list, if any, is
 * shown. An empty query shows newly posted hashtags, typed text shows search results, and an empty
 * query while editing shows a blank fragment.
 */
package adapters

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.viewbinding.viewBinding
import app.databinding.AppBarSearchBinding
import analytics.EdgeToEdgeHelper
import com.torlanix.android.R
import com.torlanix.android.repository.hashtags.HashtagsPagingSourceType

class SearchHashtagDialogFragment : BaseDialogFragment() {

    companion object

    private val binding: AppBarSearchBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreenStyle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.setUp(this, view)

        binding.searchHeader.editText.setHint(R.string.hint_tabeta_list)
        binding.searchHeader.buttonBack.setOnClickListener {
            dismiss()
        }
        binding.searchHeader.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null text becomes an empty string, so clearing the field falls back to the
                // empty-query case. Typing "ab" replaces the list twice, once for "a" and once for
                // "ab".
                showSearchResults(query = s?.toString().orEmpty())
            }
        })

        // This runs only on first creation. After recreation, the child fragment manager restores
        // the fragment already in the container.
        if (savedInstanceState == null) {
            showSearchResults(query = "")
        }
    }

    private fun showSearchResults(query: String) {
        // requireArguments throws if the dialog has no arguments, and a missing key reads as
        // false.
        val forHashtagEdit: Boolean = requireArguments().getBoolean("from_hashtag_edit_screen")
        val fragment: Fragment = when {
            // Nothing is shown while editing hashtags and no query is typed
            query.isEmpty() && forHashtagEdit -> Fragment()
            query.isEmpty() && !forHashtagEdit -> HashtagsFragment.newInstance(
                sourceType = HashtagsPagingSourceType.NewlyPosted,
                fromEditScreen = forHashtagEdit,
                isMyFollowingPage = false
            )
            else -> HashtagsFragment.newInstance(
                sourceType = HashtagsPagingSourceType.Search(query),
                fromEditScreen = forHashtagEdit,
                isMyFollowingPage = false
            )
        }
        // Replaces on the dialog's own manager inside its R.id.container, so only one result list
        // is ever shown there.
        childFragmentManager.commit {
            replace(R.id.container, fragment)
        }
    }
}
