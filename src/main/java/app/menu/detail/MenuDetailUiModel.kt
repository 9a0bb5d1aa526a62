/*
 * Immutable state for the menu detail screen, swapped with `copy`.
 */
package app.menu.detail

import com.torlanix.android.model.Menu
import com.torlanix.android.model.Review

/**
 * `menu` is nullable, so the screen can hold state before a menu is set.
 */
data class MenuDetailUiModel(
        val menu: Menu?,
        val reviews: List<Review>,
        val otherMenuImages: List<String>
)
