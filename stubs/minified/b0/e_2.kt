// Minified name of Compose's MutableVector (runtime collection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b0

import androidx.compose.runtime.collection.MutableVector

typealias e_2<T> = MutableVector<T>

/** MutableVector over an empty backing array. */
fun <T> e_2(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)
