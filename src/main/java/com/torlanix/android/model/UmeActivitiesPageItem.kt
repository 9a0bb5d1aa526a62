/*
 * Page rows, either a header holding Me or a list entry holding a UmeActivity.
 */
package com.torlanix.android.model

sealed class UmeActivitiesPageItem {
    class HeaderItem(val data: Me) : UmeActivitiesPageItem()
    class ListItem(val data: UmeActivity) : UmeActivitiesPageItem()
}
