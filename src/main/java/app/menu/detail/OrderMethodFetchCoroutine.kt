/*
 * Builds a flat row list from the shop's link categories and publishes it as `Success`, or logs
 * the exception and publishes `Error`.
 */
package app.menu.detail

import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.ui.menus.detail.OrderMethodViewModel
import kotlinx.coroutines.flow.update
import logging.Logger2

internal suspend fun orderMethodFetchCoroutine(viewModel: OrderMethodViewModel) {
    val rows = mutableListOf<OrderMethodRow>()

    @Suppress("TooGenericExceptionCaught") try {
        val repository = viewModel.shopsRepository
        val categories = repository.getLinkCategories(viewModel.shopId)
        // Each category adds its title and then its links. For example, A with two links and B
        // with null links gives Title A, Link, Link, Title B.
        categories.forEach { category ->
            rows += OrderMethodRow.Title(category.name)
            val newRows = category.serviceProviderLinks?.map { OrderMethodRow.Link(it) }
                    ?: emptyList()
            rows += newRows
        }
        viewModel.fetchState.update { FetchRequestState.Success(rows) }
    } catch (e: Exception) {
        // On failure any rows already built are dropped, and only the error reaches `fetchState`.
        Logger2.log(e)
        viewModel.fetchState.update { FetchRequestState.Error(e) }
    }
}
