/*
 * While isLoading is true, shows a loading indicator at three quarters of the theme icon size;
 * otherwise shows the supplied icon content.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import widgets.LoadingIndicator
import theme.LocalDimens as LocalDimensions

@Composable
internal fun ButtonPlaceholder(
    isLoading: Boolean,
    indicatorColor: Color,
    iconContent: @Composable () -> Unit
) {
    if (isLoading) {
        LoadingIndicator(LocalDimensions.current.iconSize * 0.75f, indicatorColor)
    } else {
        iconContent()
    }
}
