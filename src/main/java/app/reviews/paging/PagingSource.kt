/*
 * PhotosPagingSource keys it by page number, and ReviewsPagingSource by a server token.
 */
package app.reviews.paging

/**
 * Loads a list of [Item]s page by page. Each page is fetched with the [Key] that the previous page
 * returned, starting from [initialKey]; a null next key means there is nothing more to load.
 */
interface PagingSource<Item, Key> {
    val initialKey: Key

    suspend fun load(key: Key, pageSize: Int): Pair<List<Item>, Key?>
}
