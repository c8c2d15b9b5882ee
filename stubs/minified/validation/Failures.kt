@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Invented name for foundation-layout's throwIllegalArgumentException (the weight check of RowScope/ColumnScope.weight).
package validation

import androidx.compose.foundation.layout.internal.throwIllegalArgumentException

object Failures {
    @JvmStatic fun illegalArgument(message: String) = throwIllegalArgumentException(message)
}
