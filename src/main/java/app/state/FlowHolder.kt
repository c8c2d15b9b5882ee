package app.state

import androidx.paging.compose.LazyPagingItems

/** The paged items a screen collects from a PagingData flow (paging-compose's LazyPagingItems). */
typealias FlowHolder = LazyPagingItems<*>
