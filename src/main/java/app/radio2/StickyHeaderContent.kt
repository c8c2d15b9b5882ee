/*
 * Sticky-header body for the lazy column: a full-width box on the theme background, padded top and
 * bottom from theme dimensions. It centres whatever the header lambda draws for the selected enum
 * value. The lambda is called directly with the current composer.
 */
package app.radio2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import theme.LocalDimens

class StickyHeaderContent(
    private val header: ComposableLambda,
    private val selected: Enum<*>,
    private val changedFlags: Int,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(stickyHeader: LazyItemScope, index: Int) {
        val dimens = LocalDimens.current
        // The flag argument keeps only bit 12 of changedFlags, moved to bit 3. For 4096, (4096 shr
        // 9) and 8 gives 8. For 2048 it gives 4 and 8, which is 0.
        Box(
            modifier = Modifier.fillMaxWidth()
                .background(MaterialTheme.colorScheme.background, RectangleShape)
                .padding(top = dimens.paddingMedium, bottom = dimens.paddingSmall),
            contentAlignment = Alignment.Center,
        ) {
            // Forwards the caller's changed flags to the header lambda.
            header.invoke(selected, currentComposer, (changedFlags shr 9) and 8)
        }
    }
}
