/*
 * Hosts the review editor, where the user picks a photo, shop, menu, price, eaten-at date, score
 * and comment, and each input is pushed into ReviewEditViewModel through its update methods. While
 * the screen is STARTED, the viewModel's uiModel, isLoading, suggestions and saveStatus flows are
 * collected and redrawn into the views, so the views mirror the model rather than hold the state
 * themselves. The shop, menu, photo and date dialogs report back through the listener interfaces
 * this class implements. Posting goes through viewModel.post(), and the updateRequest flow then
 * drives the progress dialog, the move to PostCompleteActivity or the error display.
 */
package com.torlanix.android.ui.reviews.edit

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import com.torlanix.android.R
import com.torlanix.android.model.AnalyticsEvent
import com.torlanix.android.model.Hashtag
import com.torlanix.android.model.Menu
import com.torlanix.android.model.MenuSelection
import com.torlanix.android.model.PostReviewResponseBody
import com.torlanix.android.model.ReviewEditUiModel
import com.torlanix.android.model.Shop
import com.torlanix.android.model.ShopSelection
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.ui.users.edit.DatePickerDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScreenContentBinding as ActivityReviewEditBinding
import datetime.formatAteAt
import decoration.EmptyLists
import app.paging.SpacingItemDecoration
import adapters.CandidateHashtagAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import photo.PhotoPickerDialog
import app.model.types.PublishedState
import id.MenuItemAdapter
import com.torlanix.android.model.SaveState as SaveStatus
import app.shop.ShopListAdapter as ShopItemAdapter
import com.torlanix.android.ui.reviews.edit.ShopSelectedListener
import app.shop.ShopSelectionDialog
import analytics.ErrorDialogs
import analytics.EventLogger
import analytics.Constants.UNKNOWN_MENU_ID
import analytics.applyEdgeToEdge as enableEdgeToEdgeWithPadding
import analytics.loadImage
import app.viewbinding.viewBinding

/**
 * Hilt injects eventLogger and progressDialog during super.onCreate, so both can be used anywhere
 * from onCreate onward.
 */
@AndroidEntryPoint
class ReviewEditActivity :
    Hilt_ReviewEditActivity(R.layout.activity_review_edit),
    ShopSelectedListener, PhotoPickerDialog.Listener,
    MenuSelectionDialog.Listener, DatePickerDialogFragment.OnDateSetListener {

    /**
     * Opens the editor with the ui model and the drafts-screen flag packed into the intent under
     * fixed string keys.
     */
    companion object Starter {
        fun start(
            activity: FragmentActivity,
            uiModel: ReviewEditUiModel,
            fromDraftsScreen: Boolean
        ) {
            val intent = Intent(activity, ReviewEditActivity::class.java)
            intent.putExtra("ui_model", uiModel)
            // The "from_drafts_screen" key is read back when a post succeeds and handed on to
            // PostCompleteActivity, so both places must use the same key.
            intent.putExtra("from_drafts_screen", fromDraftsScreen)
            activity.startActivity(intent)
        }
    }

    private val binding: ActivityReviewEditBinding by viewBinding()
    /**
     * The ViewModel is scoped to this activity, so it outlives configuration changes and the
     * collectors below re-attach to the same flows.
     */
    private val viewModel by viewModels<ReviewEditViewModel>()

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * A single dialog instance is shown and dismissed by both the isLoading collector and the
     * updateRequest handler, so whichever emits last decides whether it is visible.
     */
    @Inject
    lateinit var progressDialog: AlertDialog

    /**
     * The price chosen in MenuSelectionDialog is passed along with the menu, the same pair the
     * menu suggestion list sends.
     */
    override fun onMenuSelected(menuSelection: MenuSelection, price: String?) {
        viewModel.updateMenu(menuSelection, price)
    }

    override fun onShopSelected(shopSelection: ShopSelection) {
        viewModel.updateShop(shopSelection)
    }

    override fun onPhotoSelected(uri: Uri) {
        viewModel.setPhoto(uri)
    }

    /**
     * Shared by the system back button and the toolbar navigation icon. If the comment field has
     * focus, the first press only clears that focus. After that, leaving depends on the save
     * status and on whether the review is published.
     */
    private fun handleBackPress() {
        // Holds the current SaveStatus value, not a boolean.
        val isDraft = viewModel.saveStatus.value
        val isPublished = viewModel.uiModel.value.publishedState == PublishedState.Published

        // Clearing focus triggers the editText focus listener, which hides the soft keyboard, so
        // this press closes the keyboard and a later press leaves.
        if (binding.editText.hasFocus()) {
            binding.editText.clearFocus()
            return
        }

        when (isDraft) {
            // While an auto-save is running, leaving is refused and the press is consumed with a
            // message.
            SaveStatus.Loading -> {
                ErrorDialogs.show(this, R.string.running_auto_save)
                return
            }

            SaveStatus.Default,
            SaveStatus.Saved -> {
                // An unpublished review closes at once when nothing is pending or it is saved. A
                // published one always goes through the confirmation dialog.
                if (!isPublished)
                    finish()
                else
                    showQuitWithoutSavingDialog()
            }

            // After a save error, the user must confirm before leaving.
            SaveStatus.Error -> showQuitWithoutSavingDialog()
        }
    }

    /**
     * Quit finishes the activity and Cancel only dismisses the dialog. The analytics event is
     * logged when the dialog is shown, whichever button is chosen later.
     */
    private fun showQuitWithoutSavingDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.message_quit_without_saving)
            .setPositiveButton(R.string.quit) { _, _ ->
                finish()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
        eventLogger.log(AnalyticsEvent.No331, viewModel.trackingParams)
    }

    override fun onDateSelected(date: LocalDate) {
        // 選択日の 0 時をシステムのタイムゾーンで ISO 形式にする
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
        // The chosen day at midnight in the device zone, with the offset from XXX. A zone at
        // +09:00 gives "…T00:00:00.000+09:00", and a zero offset prints "Z" instead of "+00:00".
        val ateAt = date.atStartOfDay(ZoneId.systemDefault()).format(formatter)
        viewModel.updateAteAt(ateAt)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdgeWithPadding(binding.root)
        // 戻るボタンの動き
        onBackPressedDispatcher.addCallback(this) {
            handleBackPress()
        }

        binding.toolbar.setNavigationOnClickListener {
            handleBackPress()
        }
        // The label is picked once from the current uiModel. It is not redrawn if publishedState
        // changes later.
        binding.buttonPost.setText(
            if (viewModel.uiModel.value.publishedState == PublishedState.Published)
                R.string.update else R.string.do_post
        )
        binding.recyclerViewShops.apply {
            // With nested scrolling off, the list scrolls with the enclosing page. The uiModel
            // collector shows it only while no shop is selected.
            isNestedScrollingEnabled = false
            addItemDecoration(EmptyLists())
            // Tapping a suggested shop selects it the same way the shop dialog does, then logs the
            // event.
            adapter = ShopItemAdapter { shop: Shop ->
                val selectedShop = shop.toShopSelection()
                viewModel.updateShop(selectedShop)
                eventLogger.log(
                    AnalyticsEvent.No338,
                    viewModel.trackingParams
                )
            }
        }
        binding.recyclerViewMenus.apply {
            isNestedScrollingEnabled = false
            addItemDecoration(EmptyLists())
            // Tapping a suggested menu sets the menu and that menu's price in one call.
            adapter = MenuItemAdapter { menu: Menu ->
                val menuSelection = menu.toMenuSelection()
                val price = menu.price
                viewModel.updateMenu(menuSelection, price)
                eventLogger.log(
                    AnalyticsEvent.No341,
                    viewModel.trackingParams
                )
            }
        }
        binding.recyclerViewPopupHashtags.apply {
            isNestedScrollingEnabled = false
            addItemDecoration(DividerItemDecoration(this@ReviewEditActivity, DividerItemDecoration.VERTICAL))
            // Replaces the partial tag before the cursor with the chosen tag plus a space. It
            // reads the comment from the viewModel, which onTextChanged keeps in step with the
            // field. Example: comment "good #ra tasty" with the cursor at 8 and the tag "ramen".
            // Here startIndex is 5, beforeHashtagStart is "good " and afterCursor is " tasty". The
            // result is "good #ramen  tasty" with the cursor at 12.
            adapter = CandidateHashtagAdapter(R.layout.list_item_candidate_hashtag_2) { hashtag: Hashtag ->
                val cursorPosition = binding.editText.selectionStart

                val comment = viewModel.uiModel.value.comment
                val hashtagName = hashtag.name
                // 入力中のハッシュタグを選択したハッシュタグで置き換え, カーソルをその直後に設定
                val beforeCursor = comment.substring(0, cursorPosition)
                val startIndex = beforeCursor.lastIndexOf("#")

                val beforeHashtagStart = comment.substring(
                    startIndex = 0,
                    endIndex = startIndex
                )
                val afterCursor = comment.substring(startIndex = cursorPosition)

                val hashtagInserted = "$beforeHashtagStart#$hashtagName $afterCursor"
                val newCursorPosition = "$beforeHashtagStart#$hashtagName ".length

                // setText fires the TextWatcher, which stores the new comment in the viewModel
                // before setSelection moves the cursor past the inserted tag.
                binding.editText.setText(hashtagInserted)
                binding.editText.setSelection(newCursorPosition)
            }
        }
        // 推奨ハッシュタグ
        binding.recyclerViewRecommendHashtags.apply {
            isNestedScrollingEnabled = false
            addItemDecoration(SpacingItemDecoration(0, 4))
            // Recommended tags are appended to the end of the comment, not at the cursor. A
            // half-width space is put in front unless the comment already ends in a half-width
            // space, full-width space or newline. So "tasty" becomes "tasty #ramen" and "tasty\n"
            // becomes "tasty\n#ramen", while an empty comment gets " #ramen".
            adapter = CandidateHashtagAdapter(R.layout.list_item_candidate_hashtag_3) { hashtag: Hashtag ->
                val comment = viewModel.uiModel.value.comment
                val prev = if (
                    comment.endsWith(" ") ||
                    comment.endsWith("　") ||
                    comment.endsWith("\n")
                ) {
                    ""
                } else {
                    " "
                }
                // ハッシュタグ候補から item を選択
                viewModel.appendHashtag(
                    prev + "#" + hashtag.name
                )
                eventLogger.log(
                    AnalyticsEvent.No337,
                    viewModel.trackingParams
                )
            }
        }

        // The saveStatus collector enables this button only in the Error state, so a click here
        // retries the draft save.
        binding.buttonAutoSave.setOnClickListener {
            viewModel.saveDraft()
        }
        binding.buttonShopSearch.setOnClickListener {
            // Both this button and shopTextSelectable open the same dialog, and the choice returns
            // through onShopSelected.
            ShopSelectionDialog().show(supportFragmentManager, null)
        }
        binding.buttonSelectPhoto.setOnClickListener {
            // The picked image returns through onPhotoSelected.
            PhotoPickerDialog().show(supportFragmentManager, null)
        }
        binding.editText.apply {
            // Hides the keyboard whenever the comment field loses focus, which the first back
            // press relies on.
            onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    getSystemService(InputMethodManager::class.java)
                        ?.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
            setOnTouchListener { _, _ ->
                false
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                // Runs on every change, including programmatic setText from the collector and from
                // hashtag insertion. The comment is pushed first, then the partial tag before the
                // cursor becomes the popup query.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val comment = s?.toString().orEmpty()
                    val cursorPosition = binding.editText.selectionStart
                    viewModel.updateComment(comment)

                    // カーソル直前の入力中ハッシュタグ名 (空白・改行を含む場合は null)
                    val beforeCursor = comment.substring(0, cursorPosition)
                    val hashtagNameBeforeCursor = if (beforeCursor.contains("#")) {
                        val startIndex = beforeCursor.lastIndexOf("#") + 1
                        val value = beforeCursor.substring(startIndex)
                        if (value.contains(" ") || value.contains("　") || value.contains("\n"))
                            null
                        else
                            value
                    } else {
                        null
                    }

                    viewModel.updatePopupHashtags(hashtagNameBeforeCursor)
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })

            // When the cursor moves and the suggestion fetch has completed, the popup tags are
            // cleared. While the job is still running, or none exists, they are kept.
            setOnSelectionChangedListener { _ ->
                // 候補の取得が終わっていればポップアップのハッシュタグを消す
                val job = viewModel.postRequestInfo.hashtagSuggestionsJob
                if (job != null && job.isCompleted) {
                    viewModel.postRequestInfo.clearPopupHashtags()
                }
            }
        }
        binding.ateAtSelectable.setOnClickListener {
            // The picked date returns through onDateSelected.
            DatePickerDialogFragment().show(supportFragmentManager, null)
        }
        binding.buttonDeleteAteAt.setOnClickListener {
            viewModel.clearAteAt()
        }
        binding.shopTextSelectable.setOnClickListener {
            ShopSelectionDialog().show(supportFragmentManager, null)
        }
        binding.buttonDeleteShop.setOnClickListener {
            viewModel.clearShop()
        }
        binding.menuTextSelectable.setOnClickListener {
            // A menu is picked from the shop's menus, so the shop comes first.
            if (viewModel.uiModel.value.shopSelection == null) {
                ErrorDialogs.show(this, R.string.message_select_shop)
                return@setOnClickListener
            }
            MenuSelectionDialog().show(supportFragmentManager, null)
        }
        binding.buttonDeleteMenu.setOnClickListener {
            viewModel.clearMenu()
        }
        // Every keystroke in the price field is pushed to the viewModel as a string, and an empty
        // field gives an empty string.
        binding.editTextPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val price = s?.toString().orEmpty()
                viewModel.updatePrice(price)
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.buttonDeletePrice.setOnClickListener {
            // Clearing the text goes through the TextWatcher above, so the viewModel's price
            // becomes empty and the collector hides this button.
            binding.editTextPrice.setText("")
        }
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            viewModel.updateScore(rating)
        }
        binding.buttonPost.setOnClickListener {
            // The outcome arrives through the updateRequest flow handled at the end of onCreate.
            viewModel.post()
        }

        // The collectors start on STARTED and are cancelled on STOPPED, then restart on the next
        // start. Each flow gets its own launch, so one does not block the others.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiModel.collect { uiModel ->
                        binding.imagePhoto.loadImage(uiModel.photo?.uriForPreview)
                        // 値が異なる場合のみ更新
                        if (binding.editText.text?.toString() != uiModel.comment) {
                            binding.editText.setText(uiModel.comment)
                        }
                        binding.scoreText.text = uiModel.score.toString()
                        binding.ratingBar.rating = uiModel.score
                        // Date, shop and menu can only be changed while the review is
                        // NotPublished. Otherwise their delete buttons are hidden and the
                        // selectable rows stop taking clicks.
                        val isUnpublishedReview = uiModel.publishedState == PublishedState.NotPublished
                        binding.dateText.text = uiModel.ateAt?.let {
                            formatAteAt(it)
                        }.orEmpty()
                        binding.buttonDeleteAteAt.isVisible = isUnpublishedReview && uiModel.ateAt != null
                        binding.shopText.text = uiModel.shopSelection?.name
                        binding.shopTextSelectable.isClickable = isUnpublishedReview
                        binding.buttonDeleteShop.isVisible = isUnpublishedReview && uiModel.shopSelection != null
                        binding.recyclerViewShops.isVisible = viewModel.uiModel.value.shopSelection == null
                        // A selection whose id equals UNKNOWN_MENU_ID shows the
                        // menu_with_unknown_name string instead of its own name.
                        binding.menuText.text = if (uiModel.menuSelection?.id == UNKNOWN_MENU_ID) {
                            getString(R.string.menu_with_unknown_name)
                        } else {
                            uiModel.menuSelection?.name
                        }
                        binding.menuTextSelectable.isClickable = isUnpublishedReview
                        binding.buttonDeleteMenu.isVisible = isUnpublishedReview && uiModel.menuSelection != null
                        binding.recyclerViewMenus.isVisible = viewModel.uiModel.value.menuSelection == null
                        // 値が異なる場合のみ更新
                        if (binding.editTextPrice.text?.toString() != uiModel.price) {
                            binding.editTextPrice.setText(uiModel.price)
                        }
                        binding.buttonDeletePrice.isVisible = uiModel.price.isNotEmpty()
                        // Posting needs a photo preview, a shop and a non-zero score. Comment,
                        // menu, price and date are not checked here.
                        binding.buttonPost.isEnabled = uiModel.photo?.uriForPreview != null
                                && uiModel.shopSelection != null
                                && uiModel.score != 0.0f
                    }
                }
                launch {
                    viewModel.isLoading.collect { isLoading ->
                        if (isLoading) {
                            progressDialog.show()
                        } else {
                            progressDialog.dismiss()
                        }
                    }
                }
                launch {
                    // Each adapter is looked up whether or not it sits inside a ConcatAdapter,
                    // using the first child of the wanted type. If none is found, that list's
                    // update is skipped.
                    viewModel.suggestions.collect { suggestions ->
                        // ConcatAdapter の場合は含まれている adapter から探す
                        val popupHashtagsAdapter = binding.recyclerViewPopupHashtags.adapter.let { adapter ->
                            if (adapter is ConcatAdapter) {
                                adapter.adapters.filterIsInstance<CandidateHashtagAdapter>().firstOrNull()
                            } else {
                                adapter as? CandidateHashtagAdapter
                            }
                        }
                        popupHashtagsAdapter?.setItems(suggestions.popupHashtags)

                        val recommendHashtagsAdapter = binding.recyclerViewRecommendHashtags.adapter.let { adapter ->
                            if (adapter is ConcatAdapter) {
                                adapter.adapters.filterIsInstance<CandidateHashtagAdapter>().firstOrNull()
                            } else {
                                adapter as? CandidateHashtagAdapter
                            }
                        }
                        recommendHashtagsAdapter?.setItems(suggestions.hashtagSuggestions)
                        // isInvisible keeps the label's space in the layout, so the screen does
                        // not shift when recommendations appear or vanish.
                        binding.textRecommendHashtags.isInvisible = suggestions.hashtagSuggestions.isEmpty()

                        val shopsAdapter = binding.recyclerViewShops.adapter.let { adapter ->
                            if (adapter is ConcatAdapter) {
                                adapter.adapters.filterIsInstance<ShopItemAdapter>().firstOrNull()
                            } else {
                                adapter as? ShopItemAdapter
                            }
                        }
                        shopsAdapter?.submitItems(suggestions.shopSuggestions)

                        val menusAdapter = binding.recyclerViewMenus.adapter.let { adapter ->
                            if (adapter is ConcatAdapter) {
                                adapter.adapters.filterIsInstance<MenuItemAdapter>().firstOrNull()
                            } else {
                                adapter as? MenuItemAdapter
                            }
                        }
                        menusAdapter?.setItems(suggestions.menuSuggestions)
                    }
                }
                launch {
                    // Default hides both the spinner and the button. Loading shows the spinner and
                    // a disabled button with running_auto_save. Saved shows a disabled
                    // has_already_saved label. Error shows an enabled save_draft button that
                    // retries the save.
                    viewModel.saveStatus.collect { state ->
                        binding.progressBar.isInvisible = state != SaveStatus.Loading
                        binding.buttonAutoSave.isVisible = state != SaveStatus.Default
                        binding.buttonAutoSave.isEnabled = state == SaveStatus.Error
                        binding.buttonAutoSave.text = when (state) {
                            SaveStatus.Default -> ""
                            SaveStatus.Loading -> getString(R.string.running_auto_save)
                            SaveStatus.Saved -> getString(R.string.has_already_saved)
                            SaveStatus.Error -> getString(R.string.save_draft)
                        }
                    }
                }
            }
        }

        // Collected in lifecycleScope without repeatOnLifecycle, so a result that arrives while
        // the screen is stopped is still handled until the activity is destroyed.
        viewModel.updateRequest.onEach { response: UpdateRequestState<Any?> ->
            when (response) {
                is UpdateRequestState.Idle -> {
                    progressDialog.dismiss()
                }

                is UpdateRequestState.Loading -> {
                    progressDialog.show()
                }

                is UpdateRequestState.Success -> {
                    progressDialog.dismiss()

                    response.data?.also { body ->
                        val fromDraftsScreen = intent.getBooleanExtra("from_drafts_screen", true)
                        val intent = Intent(
                            this,
                            PostCompleteActivity::class.java
                        ).apply {
                            putExtra("post_response", body as PostReviewResponseBody)
                            putExtra("from_drafts_screen", fromDraftsScreen)
                        }
                        startActivity(intent)
                    }

                    // The editor finishes on every Success, even when data is null and no
                    // completion screen is started.
                    finish()
                }

                is UpdateRequestState.Error -> {
                    progressDialog.dismiss()
                    ErrorDialogs.handleException(this, response.e)
                    // Moving back to Idle leaves the Error state and dismisses the dialog again
                    // through the Idle branch, ready for the next post.
                    viewModel.setUpdateRequestState(UpdateRequestState.Idle)
                }
            }
        }.launchIn(lifecycleScope)
    }
}
