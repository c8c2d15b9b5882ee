// Invented name for paging-compose's LazyPagingItems (d_2.a's paged list).
package paging

typealias PagedItems = androidx.paging.compose.LazyPagingItems<*>
