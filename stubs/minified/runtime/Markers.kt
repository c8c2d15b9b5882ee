// Invented holders of Composer.Empty (the marker of a slot never written) and of the structural
// equality policy.
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object ComposerConstants {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}

object ComposerDefaults {
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
}

object ComposerMarkers {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}

object CompositionMarkers {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}

object SlotMarker {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}

object SharedMarker {
    @JvmField val structuralPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

/** String-building outline: builder + value + end, as a String. */
object Strings {
    @JvmStatic fun finish(builder: StringBuilder, value: String, end: Char): String = builder.append(value).append(end).toString()
}
