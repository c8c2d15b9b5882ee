/*
 * Holds an animator's name, which may be null.
 */
package app.music

data class Animator(
    val name: String?,
)
