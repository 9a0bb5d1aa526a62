package com.torlanix.android.ui.hashtags.edit

import adapters.CandidateHashtagAdapter
import adapters.HashtagsFragment
import adapters.SearchHashtagDialogFragment
import analytics.EdgeToEdgeHelper
import analytics.ErrorDialogs
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListWithToolbarBinding
import app.ui.hashtags.CloseDialogListener
import app.ui.hashtags.HashtagsAdapter
import app.viewbinding.viewBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torlanix.android.R
import com.torlanix.android.model.Hashtag
import com.torlanix.android.model.HashtagsEditUiState
import com.torlanix.android.model.UpdateRequestState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Edits the hashtags shown on the user's page: the selected ones (reordered by dragging, removed
 * with their button) and the recommended candidates, plus a search for any other hashtag.
 */
class HashtagsEditActivity : Hilt_HashtagsEditActivity(R.layout.activity_hastags_edit),
    HashtagsFragment.HashtagSelectionListener {

    val binding: ListWithToolbarBinding by viewBinding()

    val viewModel: HashtagsEditViewModel by viewModels()

    private lateinit var progressDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setup(this, binding.root)

        progressDialog = AlertDialog.Builder(this)
            .setView(R.layout.layout_progress_dialog)
            .setCancelable(false)
            .create()

        binding.toolbar.setTitle(R.string.hashtags_edit_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.toolbar.setNavigationOnClickListener { onCancelClicked() }
        binding.toolbar.inflateMenu(R.menu.toolbar_save)
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_save) {
                viewModel.onSaveClicked()
            }
            true
        }
        onBackPressedDispatcher.addCallback(this) { onCancelClicked() }

        // The search row opens the hashtag search; a hashtag picked there comes back through
        // onHashtagSelected.
        binding.containerLayout.setOnClickListener {
            SearchHashtagDialogFragment().apply {
                arguments = bundleOf("from_hashtag_edit_screen" to true)
            }.show(supportFragmentManager, null)
        }

        // Selected hashtags: dragged by their handle to reorder, removed with their button.
        val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                viewModel.moveCheckedHashtag(from, to)
                recyclerView.adapter?.notifyItemMoved(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun isLongPressDragEnabled(): Boolean = false
        })
        val checkedAdapter = HashtagsAdapter(touchHelper) { hashtag ->
            viewModel.uncheckHashtag(hashtag)
        }
        with(binding.secondRecyclerView) {
            layoutManager = LinearLayoutManager(this@HashtagsEditActivity)
            adapter = checkedAdapter
            touchHelper.attachToRecyclerView(this)
        }

        // Recommended hashtags: a tap adds one to the selection.
        val candidateAdapter = CandidateHashtagAdapter(R.layout.list_item_candidate_hashtag_1) { hashtag: Hashtag ->
            viewModel.checkHashtag(hashtag)
        }
        with(binding.recyclerView) {
            layoutManager = FlexboxLayoutManager(this@HashtagsEditActivity).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = candidateAdapter
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        // A drag already moved the rows, so an unchanged list is not reset.
                        if (checkedAdapter.items != state.checkedHashtags) {
                            checkedAdapter.setItems(state.checkedHashtags)
                        }
                        candidateAdapter.setItems(state.candidateHashtags)
                    }
                }
                launch {
                    viewModel.updateRequestStateFlow.collect { state ->
                        when (state) {
                            is UpdateRequestState.Idle -> progressDialog.dismiss()
                            is UpdateRequestState.Loading -> progressDialog.show()
                            is UpdateRequestState.Success -> {
                                progressDialog.dismiss()
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                            is UpdateRequestState.Error -> {
                                progressDialog.dismiss()
                                ErrorDialogs.show(this@HashtagsEditActivity, state.e)
                                // Back to Idle so the same error is not shown again.
                                viewModel.updateRequestState.update { UpdateRequestState.Idle }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Closing asks first, since the edits are lost without saving.
     */
    fun onCancelClicked() {
        AlertDialog.Builder(this)
            .setMessage(R.string.message_quit_without_saving)
            .setPositiveButton(R.string.quit, CloseDialogListener(this))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun onHashtagSelected(hashtag: Hashtag) {
        viewModel.checkHashtag(hashtag)
    }

    companion object {
        /**
         * The view model starts from the state passed here, under "default_ui_state".
         */
        fun start(activity: Activity, uiState: HashtagsEditUiState) {
            val intent = Intent(activity, HashtagsEditActivity::class.java)
            intent.putExtra("default_ui_state", uiState)
            activity.startActivity(intent)
        }
    }
}
