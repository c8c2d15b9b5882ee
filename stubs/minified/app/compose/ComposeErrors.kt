// Invented name for the compiler's "no when branch" outline (A.A_2.e).
package app.compose

import androidx.compose.runtime.Composer

object ComposeErrors {
    @JvmStatic
    fun unexpectedBranch(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException = A.A_2.e(key, composer, isNode)
}
