/*
 * A shared zero-argument function that always returns null.
 */
package app.misc

object NullLambda : () -> Any? {
    override fun invoke(): Any? = null
}
