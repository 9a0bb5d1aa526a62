/*
 * Lets the user edit their profile and send it to be saved. Every input widget writes its value
 * into the view model's uiState through updateUiState. A collector on uiState writes each emitted
 * state back into the widgets, so the form always shows the view model's state. A second collector
 * on loadStateFlow drives the injected progress dialog, the error dialog and closing the screen.
 * Photo and birthday picking go through an activity result launcher and DatePickerDialogFragment,
 * and both feed their results back into the view model.
 */
package com.torlanix.android.ui.users.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlanix.android.R
import com.torlanix.android.model.User
import com.torlanix.android.ui.users.edit.UserEditState.CancelledState
import com.torlanix.android.ui.users.edit.UserEditState.FailedState
import com.torlanix.android.ui.users.edit.UserEditState.IdleState
import com.torlanix.android.ui.users.edit.UserEditState.LoadingState
import com.torlanix.android.ui.users.edit.UserEditState.SavedState
import com.google.firebase.crashlytics.FirebaseCrashlytics as ErrorReporter
import app.databinding.EditProfileBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.Gender
import model.fromCode
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import analytics.EdgeToEdgeHelper
import analytics.ErrorDialogs
import analytics.loadAvatar
import app.viewbinding.viewBinding
import java.util.Locale
import javax.inject.Inject

/**
 * Implements OnDateSetListener so that the birthday picker can report the chosen date back through
 * onDateSelected.
 */
class UserEditActivity : Hilt_UserEditActivity(R.layout.activity_user_edit),
    DatePickerDialogFragment.OnDateSetListener {

    private val binding: EditProfileBinding by viewBinding()

    private val viewModel: UserEditViewModel by viewModels()

    // 選択したアバター画像を受け取るためのランチャー
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A result that is not RESULT_OK, or one that carries no data, returns here and leaves
            // both states unchanged, so no progress dialog appears.
            val uri = result.data?.data ?: return@registerForActivityResult
            // The progress shows while the photo is prepared; its end (SavedState) dismisses it.
            viewModel.updateLoadState { IdleState.INSTANCE }
            viewModel.onPhotoSelected(uri)
        }
    }

    /**
     * Provided by Hilt. Because it is lateinit, reading it before injection throws, so the load
     * state collector at the end of onCreate must start only after super.onCreate.
     */
    @Inject
    lateinit var progressDialog: AlertDialog

    /**
     * Only the positive button finishes the activity. The negative button has a null listener, so
     * it just closes the dialog and keeps the edits.
     */
    private fun showQuitDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.message_quit_without_saving)
        builder.setPositiveButton(R.string.quit) { _, _ ->
            finish()
        }
        builder.setNegativeButton(R.string.cancel, null)
        builder.show()
    }

    /**
     * LocalDate.toString gives ISO-8601 text such as 1990-04-05, which is the form the uiState
     * collector parses with ISO_LOCAL_DATE.
     */
    override fun onDateSelected(date: LocalDate) =
        viewModel.updateUiState { it.copy(birthday = date.toString()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ※1 Edge-to-Edge対応ヘルパの適用
        EdgeToEdgeHelper.setup(this, binding.root)


        // ※2 戻るボタンがタップされたとき
        onBackPressedDispatcher.addCallback(this) {
            showQuitDialog()
        }

        // ※3 保存ボタンのメニュー初期化
        binding.toolbar.inflateMenu(R.menu.toolbar_save)

        // ※4 戻るボタンのリスナー
        binding.toolbar.setNavigationOnClickListener {
            showQuitDialog()
        }

        // ※5 「保存」ボタンのメニューリスナー
        binding.toolbar.setOnMenuItemClickListener {
            // Any menu item click triggers putUser, because the item id is not checked. Returning
            // true marks the click as handled.
            viewModel.putUser()
            true
        }

        // ※6 アバター画像選択ボタン
        binding.containerPhoto.setOnClickListener {
            resultLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
        }

        // ※7 ユーザ名テキストが変更されたとき
        binding.editTextName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This fires on every keystroke. It also fires when the collector calls setText,
                // which is why the collector compares the text before setting it.
                viewModel.updateUiState { it.copy(name = s?.toString().orEmpty()) }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // ※8 ユーザIDテキストが変更されたとき
        binding.editTextUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateUiState { it.copy(username = s?.toString().orEmpty()) }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // ※9 場所テキストが変更されたとき
        binding.editTextLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateUiState { it.copy(location = s?.toString().orEmpty()) }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 自己紹介テキストが変更されたとき
        binding.editTextComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateUiState { it.copy(comment = s?.toString().orEmpty()) }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // ※10 ラジオグループリスナーを設定
        binding.radioGroupGender.setOnCheckedChangeListener { _, checkedId ->
            val gender = when (checkedId) {
                // RadioGroup reports -1 when the check is cleared, and that value falls to the
                // else branch below, so it is stored as MALE.
                R.id.buttonMale -> Gender.MALE
                R.id.buttonFemale -> Gender.FEMALE
                R.id.buttonNone -> Gender.OTHER
                else -> Gender.MALE
            }
            viewModel.updateUiState { it.copy(gender = gender.code) }
        }

        // ※11 誕生日選択ボタン
        binding.textBirthday.setOnClickListener {
            // Hands the picker the current birthday string, which is empty after a deletion.
            val dialog = DatePickerDialogFragment.Factory.newInstance(viewModel.uiState.value.birthday, null)
            dialog.show(supportFragmentManager, "date_picker")
        }

        // ※12 誕生日削除ボタン
        binding.buttonDeleteBirthday.setOnClickListener {
            // An empty string is the "no birthday" value. The collector checks for it to blank the
            // text and hide this button.
            viewModel.updateUiState { it.copy(birthday = "") }
        }

        // ※13 ユーザ編集ステートフローのリスナー
        lifecycleScope.launch {
            // Collection restarts each time the activity reaches STARTED and is cancelled below
            // it, so the form is redrawn from the latest state after returning to the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    // 保存ボタンの状態とユーザIDのエラー表示
                    if (it.username.isEmpty()) {
                        // An empty username shows a field error and disables save, so putUser
                        // cannot be reached from the menu until a username is typed.
                        binding.editTextUsername.error = "ユーザ名を入力してください"
                        binding.toolbar.menu.findItem(R.id.menu_save)?.apply {
                            isEnabled = false
                        }
                    } else {
                        binding.editTextUsername.error = null
                        binding.toolbar.menu.findItem(R.id.menu_save)?.apply {
                            isEnabled = true
                        }
                    }

                    // アバター画像
                    val avatarUri = it.uri
                    if (avatarUri == null) {
                        // アバター
                        binding.imagePhoto.setImageResource(R.drawable.shape_circle_placeholder)
                    } else {
                        loadAvatar(binding.imagePhoto, avatarUri)
                    }

                    // ユーザ名
                    if (binding.editTextName.text?.toString() != it.name) {
                        binding.editTextName.setText(it.name)
                    }

                    // ユーザID
                    if (binding.editTextUsername.text?.toString() != it.username) {
                        binding.editTextUsername.setText(it.username)
                    }

                    // 場所
                    if (binding.editTextLocation.text?.toString() != it.location) {
                        binding.editTextLocation.setText(it.location)
                    }

                    // 自己紹介
                    if (binding.editTextComment.text?.toString() != it.comment) {
                        binding.editTextComment.setText(it.comment)
                    }

                    // 性別
                    when (it.gender.fromCode()) {
                        Gender.MALE -> { // 男性
                            binding.buttonMale.isChecked = true
                        }

                        Gender.FEMALE -> { // 女性
                            binding.buttonFemale.isChecked = true
                        }

                        Gender.OTHER -> { // その他
                            binding.buttonNone.isChecked = true
                        }
                    }

                    // 誕生日
                    if (it.birthday.isEmpty()) {
                        binding.textBirthday.text = ""
                        binding.buttonDeleteBirthday.visibility = View.GONE
                    } else {
                        val locale = Locale.getDefault()
                        // For example, "1990-04-05" under an English US locale becomes "April 5,
                        // 1990". If parsing fails, the exception is reported and the text becomes
                        // null. The delete button still shows, so the bad value can still be
                        // removed.
                        val date: String? = try {
                            val pattern = (DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
                                .withLocale(locale))
                            val accessor = DateTimeFormatter.ISO_LOCAL_DATE.parse(
                                it.birthday,
                                LocalDate::from
                            )
                            pattern.format(accessor)
                        } catch (e: Exception) {
                            ErrorReporter.getInstance().recordException(e)
                            null // 表示しない
                        }

                        binding.textBirthday.text = date
                        binding.buttonDeleteBirthday.visibility = View.VISIBLE
                    }
                }
            }
        }

        // ※14 アプリの状態ステートフローのリスナー
        viewModel.loadStateFlow.onEach {
            when (it) {
                is SavedState -> {
                    progressDialog.dismiss()
                }

                is IdleState, is CancelledState -> {
                    progressDialog.show()
                }

                is LoadingState -> {
                    // LoadingState closes the screen. The dialog is dismissed before finish so it
                    // is not left attached to a finishing activity.
                    progressDialog.dismiss()
                    finish()
                }

                is FailedState -> {
                    progressDialog.dismiss()
                    ErrorDialogs.show(this, it.error)
                    // Moves the state back to SavedState, which this same collector handles by
                    // dismissing the dialog again. This leaves the form editable for another save
                    // attempt.
                    viewModel.updateLoadState { SavedState.INSTANCE }
                }
            }
        }.launchIn(lifecycleScope)
    }

    companion object {
        /**
         * The view model reads the user to edit from the "me" extra.
         */
        fun start(activity: Activity, me: User) {
            // The "me" key must match the key the view model reads. startActivity is called on the
            // caller's activity, so this screen stacks above it.
            val intent = Intent(activity, UserEditActivity::class.java)
            intent.putExtra("me", me)
            activity.startActivity(intent)
        }
    }
}
