/*
 * Fills in the current user's profile comment only when it is null or empty. The new comment holds
 * today's start date and the given hashtags, and it is sent back through the view model's
 * repository as a one-field patch.
 */
package app.onboarding

import com.torlanix.android.model.Hashtag
import com.torlanix.android.ui.users.onboarding.OnboardingViewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import logging.Logger2

class ProfileTextUpdater(
    private val viewModel: OnboardingViewModel,
    private val hashtags: List<Hashtag>
) {
    suspend fun updateProfileText() {
        try {
            val user = viewModel.repository.getMe()
            // commentがnullまたは空の場合に自己紹介を投稿
            if (user.comment.isNullOrEmpty()) {
                val now = LocalDate.now()
                val dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
                val startDate = dateFormatter.format(now)

                // Each tag name gets a leading '#' and the tags are joined by single spaces, so
                // tags named "ramen" and "sushi" give "#ramen #sushi", and an empty list leaves
                // the line blank after the label.
                val tagString = hashtags.joinToString(" ") { "#" + it.name }

                val comment = "開始日: $startDate\n好きな料理: $tagString"
                val payload: Map<String, String> =
                    mapOf("comment" to comment)
                viewModel.repository.patchUser(payload)
            }
        } catch (e: Exception) {
            // Any exception from fetching or patching the user is logged and swallowed, so callers
            // never see the failure.
            Logger2.log(e)
        }
    }
}
