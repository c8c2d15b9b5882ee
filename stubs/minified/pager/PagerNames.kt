// Invented names for foundation pager types.
package pager

typealias PageSize = androidx.compose.foundation.pager.PageSize

typealias PagerState = androidx.compose.foundation.pager.PagerState
