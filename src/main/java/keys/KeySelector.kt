package keys

/** The key lambda of a lazy list's items, by kind (kotlinx.coroutines.debug.internal.b_2). */
typealias KeySelector = kotlinx.coroutines.debug.internal.b_2
