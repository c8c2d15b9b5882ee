// Invented names for ui-text's ellipsis paddings (IndentationFixSpan.android.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.spans

import android.graphics.Paint
import android.text.Layout
import androidx.compose.ui.text.android.style.getEllipsizedLeftPadding
import androidx.compose.ui.text.android.style.getEllipsizedRightPadding

internal fun Layout.ellipsisStart(line: Int, paint: Paint): Float = getEllipsizedLeftPadding(line, paint)

internal fun Layout.ellipsisWidth(line: Int, paint: Paint): Float = getEllipsizedRightPadding(line, paint)
