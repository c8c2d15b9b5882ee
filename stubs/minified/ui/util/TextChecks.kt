// Invented names for ui-text's InlineClassHelper throws (androidx.compose.ui.text.internal).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.util

fun throwIllegalState(message: String) = androidx.compose.ui.text.internal.throwIllegalStateException(message)

fun throwIllegalArgument(message: String) = androidx.compose.ui.text.internal.throwIllegalArgumentException(message)
