// Minified Timber name: bi.b_2 is timber.log.Timber; its field a is the Forest companion.
package bi

import timber.log.Timber

object b_2 {
    @JvmField
    val a: Timber.Forest = Timber.Forest
}

fun Timber.Forest.a(message: String?) = d(message)

fun Timber.Forest.g(tag: String): Timber.Tree = tag(tag)

fun Timber.Forest.a(message: String?, vararg args: Any?) = d(message, *args)
