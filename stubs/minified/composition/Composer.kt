// Invented names for Compose's Composer and updateChangedFlags (runtime).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package composition

typealias Composer = androidx.compose.runtime.Composer

object ComposerSetter {
    @JvmStatic fun updateFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
