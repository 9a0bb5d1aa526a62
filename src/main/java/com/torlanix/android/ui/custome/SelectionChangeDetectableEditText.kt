/*
 * An EditText that reports every selection change to an optional callback as a (start, end) pair,
 * after the framework has handled the change.
 */
package com.torlanix.android.ui.custome

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class SelectionChangeDetectableEditText : AppCompatEditText {

    /**
     * For a plain cursor, start equals end; a caret at 3 gives (3, 3).
     */
    var onSelectionChangedListener: ((Pair<Int, Int>) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(
        context,
        attrs,
        defStyleAttrs
    )

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // The safe call also covers calls made while the superclass constructor is still running,
        // before this property has been initialized.
        onSelectionChangedListener?.invoke(Pair(selStart, selEnd))
    }
}
