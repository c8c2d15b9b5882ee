// Invented name for the compiler's group outlines (A.A_2).
package outlines

import androidx.compose.runtime.Composer

object ComposerOutlines {
    @JvmStatic
    fun unexpectedBranch(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException = A.A_2.e(key, composer, isNode)

    @JvmStatic
    fun nextRemembered(key: Int, composer: Composer, isNode: Boolean): Any? = A.A_2.g(key, composer, isNode)
}
