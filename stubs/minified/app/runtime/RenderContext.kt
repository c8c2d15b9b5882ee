// Invented names for Compose's Composer, runtime states and updateChangedFlags.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.runtime

typealias RenderContext = androidx.compose.runtime.Composer

fun changedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
