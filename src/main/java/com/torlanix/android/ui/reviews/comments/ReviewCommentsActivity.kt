/*
 * Shows one review as a header with its comments below it, and lets the user post a new comment.
 * onCreate wires the toolbar, the list, pull-to-refresh, retry, the text input and the send
 * button. Each of these actions writes to viewModel.uiState and then either fetches comments or
 * posts through the repository. While the screen is STARTED, CommentsStateCollector turns each
 * emitted state into view changes: which child the view animator shows, whether the progress
 * dialog is up, and the refresh indicator. The review arrives as the "review" intent extra written
 * by Starter.start, and the view model reads that key from its SavedStateHandle.
 */
package com.torlanix.android.ui.reviews.comments

import analytics.applyInsets
import analytics.showError
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import com.torlanix.android.R
import com.torlanix.android.model.Count
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.Review
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.model.User
import com.torlanix.android.ui.custome.CustomTextLinksTextView
import com.torlanix.android.ui.reviews.index.ReviewsContainerActivity
import com.torlanix.android.ui.users.detail.UserDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarRefreshBinding
import app.viewbinding.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.reviews.ReviewCommentsUiState
import app.reviews.ReviewHeaderAdapter

/**
 * The ReviewCommentsActivity class is an Activity representing the screen where users can view and
 * add comments to a specific review. It also contains a toolbar with a back button and displays the
 * review details.
 */
@AndroidEntryPoint
class ReviewCommentsActivity : Hilt_ReviewCommentsActivity(R.layout.activity_review_comments) {

  /**
   * The binding object for the activity's layout file.
   */
  private val binding: ToolbarRefreshBinding by viewBinding()

  /**
   * The ViewModel object that holds the data and logic for the comments section.
   */
  private val viewModel: ReviewCommentsViewModel by viewModels()

  /**
   * The progress dialog shown while an update request is in progress.
   */
  @Inject
  lateinit var progressDialog: AlertDialog

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val root = binding.root
    applyInsets(root)

    // The first access to viewModel creates it, which starts the first fetch. The view model
    // throws if the "review" extra is absent, so the activity must be launched with one, for
    // example through Starter.start.
    val review = viewModel.review

    binding.toolbar.run {
      // If the menu is null or has an empty name, the title falls back to no_menu_name. With no
      // user, the subtitle is an empty string.
      title = if (review.menu?.name.isNullOrEmpty()) getString(R.string.no_menu_name) else review.menu?.name
      subtitle = review.user?.username ?: ""
      setNavigationOnClickListener { finish() }
    }

    binding.recyclerView.run {
      addItemDecoration(DividerItemDecoration(this@ReviewCommentsActivity, DividerItemDecoration.VERTICAL))
      // The header adapter comes first and the comments adapter second. CommentsStateCollector
      // finds each one by type inside this ConcatAdapter.
      adapter = ConcatAdapter(
        ReviewHeaderAdapter(
          review,
          object : CustomTextLinksTextView.TextLinkListener {
            override fun onUrlClicked(url: String) {

            }

            override fun onHashtagClicked(hashtag: String) {
              // Opens the review search with a single hashtag query, titled with that query's
              // title.
              val searchQuery = SearchQuery.createHashtagQuery(hashtag)
              ReviewsContainerActivity.Launcher.launch(
                this@ReviewCommentsActivity,
                searchQuery.title,
                listOf(searchQuery)
              )
            }

            override fun onMentionClicked(mention: String) {

            }
          }
        ),
        ReviewCommentsAdapter(
          object : ReviewCommentsAdapter.Listener {
            override fun onUserClick(user: User) {
              UserDetailActivity.Launcher.start(this@ReviewCommentsActivity, user.id)
            }

            override fun onHashtagClick(hashtag: String) {
              val searchQuery = SearchQuery.createHashtagQuery(hashtag)
              ReviewsContainerActivity.Launcher.launch(
                this@ReviewCommentsActivity,
                searchQuery.title,
                listOf(searchQuery)
              )
            }

            override fun onMentionClick(mention: String) {
              // Inserts at position 0, ahead of any text already typed: mention "ana" with "hi" in
              // the box gives "@ana hi". The non-empty text then enables the send button.
              binding.editText.text.insert(0, "@$mention ")
            }
          }
        )
      )
    }

    binding.refreshLayout.apply {
      setOnRefreshListener {
        // fetchComments resets swipeRefreshing to false on both success and failure, so the
        // spinner stops either way.
        viewModel.uiState.update { it.copy(swipeRefreshing = true) }
        viewModel.fetchComments()
      }
    }

    binding.networkErrorBinding.retryButton.setOnClickListener {
      // Setting Loading makes the animator show child 1 until the fetch finishes. A swipe refresh
      // skips this step, so the list stays visible during a refresh.
      viewModel.uiState.update { it.copy(comments = FetchRequestState.Loading) }
      viewModel.fetchComments()
    }

    binding.editText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Text of only spaces counts as non-empty and enables sending.
        binding.sendButton.isEnabled = s?.toString()?.isNotEmpty() ?: false
      }

      override fun afterTextChanged(s: Editable?) {

      }
    })
    binding.sendButton.setOnClickListener {
      val text = binding.editText.text.toString()
      // The collector reacts to Loading by showing the progress dialog.
      viewModel.uiState.update { it.copy(body = UpdateRequestState.Loading) }
      // Posts the comment; on success the input is cleared and the list reloaded.
      viewModel.viewModelScope.launch {
        runCatching { viewModel.reviewsRepository.postReviewComments(viewModel.review.id, text) }
          .onSuccess {
            viewModel.uiState.update { state -> state.copy(body = UpdateRequestState.Success("")) }
            viewModel.fetchComments()
          }
          .onFailure { e ->
            viewModel.uiState.update { state -> state.copy(body = UpdateRequestState.Error(e as? Exception ?: Exception(e))) }
          }
      }
    }

    lifecycleScope.launch {
      // Collection stops below STARTED and resumes on return. Because commentsFlow is a StateFlow,
      // the latest state is applied again at once on resume.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.commentsFlow.collect(CommentsStateCollector(this@ReviewCommentsActivity))
      }
    }
  }

  /**
   * Applies each UI state emitted by the view model's commentsFlow to the screen: the comment
   * list, the header's comment count, the progress dialog and the refresh indicator.
   *
   * @property activity The activity whose views are updated.
   */
  private class CommentsStateCollector(private val activity: ReviewCommentsActivity) :
    FlowCollector<ReviewCommentsUiState> {
    override suspend fun emit(value: ReviewCommentsUiState) {
      when (val comments = value.comments) {
        is FetchRequestState.Error -> {
          // Child indexes follow the layout: 0 is the list, 1 is loading, 2 is the error view with
          // the retry button.
          activity.binding.viewAnimator.displayedChild = 2
        }

        is FetchRequestState.Loading -> {
          activity.binding.viewAnimator.displayedChild = 1
        }

        is FetchRequestState.Success -> {
          val result = comments.data
          activity.binding.viewAnimator.displayedChild = 0
          val concatAdapter = activity.binding.recyclerView.adapter
          // The else branch handles the case where the list holds a single adapter rather than a
          // ConcatAdapter.
          if (concatAdapter is ConcatAdapter) {
            concatAdapter.adapters.filterIsInstance<ReviewCommentsAdapter>().firstOrNull()
              ?.setItems(result)
            concatAdapter.adapters.filterIsInstance<ReviewHeaderAdapter>().firstOrNull()?.let {
              // The count comes from the size of the fetched list: 12 comments returned gives
              // Count(12).
              it.review = it.review.copy(commentsCount = Count(result.size.toLong()))
            }
          } else {
            (concatAdapter as? ReviewCommentsAdapter)?.setItems(result)
            (concatAdapter as? ReviewHeaderAdapter)?.let {
              it.review = it.review.copy(commentsCount = Count(result.size.toLong()))
            }
          }
        }

        else -> {}
      }
      // This block runs on every emission, including ones caused only by refresh changes, so show
      // or dismiss can repeat for the same state.
      when (val body = value.body) {
        UpdateRequestState.Loading -> {
          activity.progressDialog.show()
        }

        UpdateRequestState.Idle -> {
          activity.progressDialog.dismiss()
        }

        is UpdateRequestState.Success -> {
          activity.progressDialog.dismiss()
          // Resetting to Idle keeps later emissions from setting the input to the same text again.
          activity.binding.editText.setText(body.data)
          activity.viewModel.uiState.update {
            it.copy(body = UpdateRequestState.Idle)
          }
        }

        is UpdateRequestState.Error -> {
          activity.progressDialog.dismiss()
          // Resetting to Idle afterwards keeps the same error from being shown again on the next
          // emission.
          activity.showError(body.e)
          activity.viewModel.uiState.update {
            it.copy(body = UpdateRequestState.Idle)
          }
        }

        else -> {}
      }
      // The indicator follows swipeRefreshing on every emission, so it also stops after a failed
      // fetch.
      activity.binding.refreshLayout.isRefreshing = value.swipeRefreshing
    }

  }

  companion object Starter {

    /**
     * Starts the ReviewCommentsActivity for a specific review, which it needs to display the
     * review and its comments.
     *
     * @param activity The activity that starts the ReviewCommentsActivity.
     * @param review The review to display.
     */
    fun start(activity: FragmentActivity, review: Review) {
      activity.startActivity(
        Intent(activity, ReviewCommentsActivity::class.java).apply {
          // The key must stay "review", because that is the key the view model reads from its
          // SavedStateHandle.
          putExtra("review", review)
        }
      )
    }
  }

}
