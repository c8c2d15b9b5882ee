// Elements of ui modifiers that the lowered code builds itself: ZIndexElement is zIndex.
package androidx.compose.ui

/** The element of Modifier.zIndex(zIndex). */
fun ZIndexElement(zIndex: Float): Modifier = Modifier.zIndex(zIndex)
