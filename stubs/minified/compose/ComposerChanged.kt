// Invented name of the compiler's group outline (runtime).
package compose

import androidx.compose.runtime.Composer

object ComposerChanged {
    /** Outline: end(isNode), startReplaceGroup(key), changed(value). */
    @JvmStatic
    fun restartGroupChanged(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changed(value)
    }
}
