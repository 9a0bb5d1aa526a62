/*
 * A full-screen dialog that swaps one child fragment in R.id.container as the search text changes.
 * An empty query shows ShopsFragment with a blank keyword, and any other text shows a
 * ShopSuggestionsFragment for that text. Both children get the place under "lat_lng". The place
 * comes from the dialog's arguments, or, when none were given, from the activity-scoped
 * ReviewEditViewModel. A child reports its pick through ShopSelectionListener, and the dialog
 * passes it on to the host activity and then closes.
 */
package app.shop

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.torlanix.android.ui.reviews.edit.ReviewEditViewModel
import app.databinding.AppBarBinding2
import app.viewbinding.viewBinding
import com.torlanix.android.R
import com.torlanix.android.model.ShopSelection
import com.torlanix.android.ui.reviews.edit.ShopSelectedListener

/**
 * Picks the shop of a review. With no text typed it lists the shops near the review's place;
 * typing searches the places of that name, which can be registered as shops. The picked shop goes
 * to the screen (the ShopSelectedListener activity) and the picker closes.
 */
class ShopSelectionDialog : ShopSelectionDialogBase(), ShopSelectionListener {

    private val binding: AppBarBinding2 by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The review's place is where its photo was taken (the edit screen's photo location).
        if (arguments == null) {
            // The view model is taken from the activity's scope, so it is the same instance the
            // edit screen holds. This requires the dialog to be shown over that activity.
            val uiModel = ViewModelProvider(requireActivity())[ReviewEditViewModel::class.java].uiModel.value
            // Arguments are saved with the fragment, so a recreated dialog finds them non-null and
            // reuses the stored place instead of reading the view model again.
            arguments = bundleOf("lat_lng" to uiModel.photoLatLng)
        }
        super.onCreate(savedInstanceState)
        // DialogFragment reads its style when the dialog is built, so setStyle has to happen here
        // in onCreate, before that.
        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.includedBinding.buttonBack.setOnClickListener { dismiss() }
        binding.includedBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke replaces the child, so every edit starts a fresh search. A null
                // text counts as empty and brings back the nearby list.
                showShops(s?.toString().orEmpty())
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
        // On recreation the child FragmentManager restores the child it last held. Replacing it
        // again here would drop restored search results for the nearby list.
        if (savedInstanceState == null) {
            showShops("")
        }
    }

    private fun showShops(query: String) {
        // A missing "lat_lng" gives null, which is passed to the child unchanged.
        val latLng = requireArguments().getParcelable<LatLng>("lat_lng")
        childFragmentManager.commit {
            if (query.isEmpty()) {
                replace(R.id.container, ShopsFragment().apply { arguments = bundleOf("keyword" to "", "lat_lng" to latLng) })
            } else {
                // newInstance already set the arguments, so the place is added into that same
                // Bundle rather than replacing it.
                replace(R.id.container, ShopSuggestionsFragment.newInstance(query).apply { requireArguments().putParcelable("lat_lng", latLng) })
            }
        }
    }

    override fun onShopSelected(shopSelection: ShopSelection) {
        (activity as? ShopSelectedListener)?.onShopSelected(shopSelection)
        // The activity is told only when it implements ShopSelectedListener; the dialog closes
        // either way.
        dismiss()
    }
}
