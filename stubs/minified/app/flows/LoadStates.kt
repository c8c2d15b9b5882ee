// Invented name for paging's LoadState.Loading (the refresh state a list header checks).
package app.flows

typealias OfflineChapterUpdate = androidx.paging.LoadState.Loading
