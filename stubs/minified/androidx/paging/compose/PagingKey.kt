// Minified paging-compose name: androidx.paging.compose.a_2(key, items) is the lambda
// LazyPagingItems.itemKey(key) builds.
package androidx.paging.compose

@Suppress("UNCHECKED_CAST")
fun a_2(key: Function1<*, *>?, items: LazyPagingItems<*>): (Int) -> Any =
    (items as LazyPagingItems<Any>).itemKey(key as ((Any) -> Any)?)
