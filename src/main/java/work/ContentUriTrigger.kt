/*
 * A value pairing a content Uri with the forDescendants flag; equals and hashCode both use the two
 * fields, so triggers compare by content inside Constraints' set.
 */
package work

import android.net.Uri

class ContentUriTrigger(
    val forDescendants: Boolean,
    val uri: Uri,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (ContentUriTrigger::class.java != other?.javaClass) {
            return false
        } else {
            other as ContentUriTrigger
            if (uri != other.uri) {
                return false
            }
            return forDescendants == other.forDescendants
        }
    }

    override fun hashCode(): Int = 31 * uri.hashCode() + forDescendants.hashCode()
}
