// Invented name for foundation lazy lists: LazyListScope.
package lazylist

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
