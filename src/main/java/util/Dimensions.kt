package util

import android.content.Context
import android.util.TypedValue

/** This many density-independent pixels in whole screen pixels on the context's display. */
fun Int.dp(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics).toInt()
