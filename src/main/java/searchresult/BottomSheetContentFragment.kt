/*
 * Has a single callback with no arguments, so the notice carries no sheet state.
 */
package searchresult

/**
 * A fragment shown in the bottom sheet of the search results screen. The screen tells it when the
 * sheet has settled half expanded or collapsed, after it has moved the map's camera for that state.
 */
interface BottomSheetContentFragment {
    fun onBottomSheetStateChanged()
}
