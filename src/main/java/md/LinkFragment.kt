package md

import androidx.fragment.app.Fragment

/**
 * A screen whose link texts open through ActionClickListener (kind 5), in the activity that hosts
 * it.
 */
open class LinkFragment : Fragment()
