package ui.ume

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.torlanix.android.ui.ume.index.UmeActivitiesActivity
import kotlin.math.abs

/**
 * Shows the secondary label only while the app bar is fully collapsed and hides it otherwise.
 */
class UmeAppBarOffsetListener(val activity: UmeActivitiesActivity) : AppBarLayout.OnOffsetChangedListener {
  override fun onOffsetChanged(layout: AppBarLayout, offset: Int) {
    // 完全に折りたたまれた時だけヘッダーテキストを表示する
    val isCollapsed = abs(offset) - layout.totalScrollRange == 0
    // INVISIBLE keeps the label's space, so the layout does not shift when it appears.
    activity.binding.labelSecondary.visibility = if (isCollapsed) View.VISIBLE else View.INVISIBLE
  }
}
