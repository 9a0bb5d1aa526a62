/*
 * Sealed row kinds, a menu list or one tag group, so a when over them must cover both.
 */
package com.torlanix.android.model

sealed class ClippedTagGroupAdapterItem {
    class AllClipsRow(val menus: List<Menu>) : ClippedTagGroupAdapterItem()
    class TagGroupRow(val tagGroup: TagGroup) : ClippedTagGroupAdapterItem()
}
