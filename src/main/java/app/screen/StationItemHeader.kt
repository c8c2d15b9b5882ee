/*
 * Draws a station's header over its page. When active, it shows a column that starts just under
 * the header and holds a one-line centred title, a subtitle shown only while it is non-empty, and
 * the station's actions pushed to the bottom. When inactive, it shows a loading indicator on a
 * half-transparent overlay. The untyped item and extra slots hold the PaddingValues and
 * StationInfo the public constructor passes in, and invoke casts them back.
 */
package app.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import bindings.OverlayContent
import colors.AppColors
import common.endPadding
import common.startPadding
import content.StationActions
import details.StationInfo
import theme.LocalDimens
import widgets.LoadingIndicator

// StationItemContent's header form (kind 1), moved out of it unchanged: it has no caller and needs
// details.StationInfo, content.StationActions and bindings.OverlayContent kind 8, which exist nowhere.
class StationItemHeader private constructor(
    val kind: Int,
    val item: Any,
    val extra: Any,
    val onItemClick: (Any) -> Unit,
    val showHeader: Boolean
) {
    /**
     * Fixes kind at 1 and puts padding in item and info in extra, the types invoke casts them to.
     */
    constructor(padding: PaddingValues, info: StationInfo, onItemClick: (Any) -> Unit, showHeader: Boolean) :
        this(1, padding, info, onItemClick, showHeader)

    @Composable
    operator fun invoke(scope: Any, active: Boolean) {
        // The when has only an else branch, so kind does not change what is drawn.
        when (kind) {
            else -> {
                when (active) {
                    true -> {
                        // Starts the content above the header's bottom edge; e.g. a 56 dp header
                        // and 10 dp spacing give 44 dp.
                        val top = LocalDimens.current.headerHeight - LocalDimens.current.spacing * 1.2f
                        val padding = item as PaddingValues
                        // The bottom inset plus half a spacing keeps the actions clear of the
                        // system bar.
                        val bottom = padding.calculateBottomPadding()
                        Column(
                            Modifier.fillMaxSize().padding(top = top, bottom = LocalDimens.current.spacing / 2 + bottom)
                        ) {
                            Column(
                                Modifier.fillMaxWidth().height(LocalDimens.current.titleBarHeight),
                                verticalArrangement = Arrangement.Center
                            ) {
                                // Insets the title by the layout's start and end padding plus one
                                // spacing on each side.
                                val textModifier = Modifier.fillMaxWidth().padding(
                                    start = startPadding(padding) + LocalDimens.current.spacing,
                                    end = endPadding(padding) + LocalDimens.current.spacing
                                )
                                // The larger label style is used while showHeader is true.
                                val style = if (showHeader) {
                                    MaterialTheme.typography.labelLarge
                                } else {
                                    MaterialTheme.typography.labelMedium
                                }
                                val info = extra as StationInfo
                                Text(
                                    info.title,
                                    textModifier,
                                    textAlign = TextAlign.Center,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = style
                                )
                                // The subtitle row appears and disappears with an animation as the
                                // subtitle becomes non-empty or empty.
                                AnimatedVisibility(info.subtitle.isNotEmpty(), Modifier.fillMaxWidth()) {
                                    OverlayContent(8, padding, info)(this)
                                }
                            }
                            // The weighted spacer takes the leftover height, so StationActions
                            // sits at the bottom of the column.
                            Spacer(Modifier.weight(1f))
                            StationActions(extra as StationInfo, onItemClick)
                        }
                    }
                    // While inactive, only the indicator on the overlay colour at half alpha is
                    // shown.
                    false -> {
                        LoadingIndicator(Modifier.background(AppColors.overlay.copy(alpha = 0.5f)))
                    }
                }
            }
        }
    }
}
