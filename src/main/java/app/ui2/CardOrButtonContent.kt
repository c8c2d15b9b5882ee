package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import theme.LocalDimens as LocalDimensions

@Composable
internal fun RowScope.ButtonSlotContent(content: @Composable () -> Unit) {
    content()
}

/**
 * Passes the theme card padding on all sides and lets the content decide where to apply it.
 */
@Composable
internal fun ColumnScope.CardSlotContent(content: @Composable ColumnScope.(PaddingValues) -> Unit) {
    val padding = LocalDimensions.current.cardPadding
    content(PaddingValues(padding))
}
