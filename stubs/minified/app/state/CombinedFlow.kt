// Invented name for paging-compose's LazyPagingItems (its loadState is read).
package app.state

typealias CombinedFlow = androidx.paging.compose.LazyPagingItems<*>
