/*
 * Two row kinds for the order-method list: a category title or one provider link.
 */
package app.menu.detail

import com.torlanix.android.model.ServiceProviderLink

sealed class OrderMethodRow {

    class Title(val title: String?) : OrderMethodRow()

    class Link(val serviceProviderLink: ServiceProviderLink) : OrderMethodRow()

}
