/*
 * Each property is a plain getter over one generated binding field. It reads that field on every
 * access and stores nothing, so it always returns what the binding holds at that moment.
 */
package dalvaria

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import app.databinding.ImageThreeTextBinding
import app.databinding.SearchBarBinding
import app.databinding.SearchHeaderBindingBase
import app.databinding.SwipeRecyclerBinding
import app.databinding.ThreeTextBindingBase
import app.paging.BaseViewHolder

// The views of the shop menu rows, the menu search header and the menu list under the names the
// shop menu screens read them by.

/** The row's binding. */
val BaseViewHolder.viewBinding: ViewDataBinding get() = binding

/** The menu's photo in a row of a shop's menus. */
val ThreeTextBindingBase.imagePhoto: ImageView get() = imageView

/** The menu's photo in a row of the menu picker. */
val ImageThreeTextBinding.imagePhoto: ImageView get() = image

/** The search bar above the menu picker. */
val SearchHeaderBindingBase.header: SearchBarBinding get() = searchHeader

/**
 * The back button of a SearchBarBinding, so the menu picker's back button is reached as
 * header.backButton from its search header.
 */
val SearchBarBinding.backButton: ImageButton get() = buttonBack

/** Shown when the shop has no menus matching the keyword. */
val SwipeRecyclerBinding.containerEmpty: LinearLayout get() = containerEmptyScreen
