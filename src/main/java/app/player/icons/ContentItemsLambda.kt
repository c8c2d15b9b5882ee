/*
 * Acts as a composable function object whose body is picked by a kind code set by the constructor.
 * Kind 0 passes its fields to an export button composable, and other kinds draw each list item in
 * a sized, clipped box that reports its index when clicked. Fields are stored untyped and cast
 * back in invoke, so each constructor must match its branch.
 */
package app.player.icons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.playerstate.PlayerState
import theme.LocalDimens
import minified.composeWith
import ui.compose.a_2 as AppComposables

// Two composable bodies share this class; kind selects which one runs.
class ContentItemsLambda private constructor(
    private val kind: Int,
    private val selectable: Boolean,
    private val onItemClick: (Int) -> Unit,
    private val data: Any,
    private val itemContent: Any
) : (Composer, Int) -> Unit {
    /**
     * Sets kind 1 so invoke takes the list branch; itemContent is later invoked once per item.
     */
    constructor(
        data: List<Any>,
        selectable: Boolean,
        onItemClick: (Int) -> Unit,
        itemContent: ComposableLambda
    ) : this(1, selectable, onItemClick, data, itemContent)

    /**
     * Sets kind 0, which routes invoke to the export button branch.
     */
    constructor(
        selectable: Boolean,
        data: PlayerState,
        onItemClick: (Int) -> Unit,
        itemContent: () -> Unit
    ) : this(0, selectable, onItemClick, data, itemContent)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer allows skipping: changed 6 gives 2 and skips, while changed 1 runs.
                if ((changed and 3) != 2 || !composer.skipping) {
                    AppComposables.ExportButton(
                        selectable,
                        data as PlayerState,
                        onItemClick as (Any?) -> Unit,
                        itemContent as () -> Unit,
                        composer,
                        0
                    )
                } else {
                    // A skipped body must still close its group so later groups line up with the
                    // previous composition.
                    composer.skipToGroupEnd()
                }
                return
            }
            else -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    // withIndex supplies the position passed to onItemClick, so a tap on the third
                    // item reports 2.
                    composeWith(composer) { for ((index, item) in (data as List<Any>).withIndex()) {
                        val dimens = LocalDimens.current

                        // The corner radius equals the side length, so the clip is as round as the
                        // square allows.
                        val baseModifier = Modifier
                            .size(dimens.itemSize)
                            .clip(RoundedCornerShape(dimens.itemSize))
                        // Only selectable items get click handling.
                        val modifier = if (selectable) {
                            baseModifier.clickable {
                                onItemClick(index)
                            }
                        } else {
                            baseModifier
                        }

                        Box(
                            modifier.padding(horizontal = dimens.itemSize / 2),
                            contentAlignment = Alignment.Center
                        ) {
                            (itemContent as ComposableLambda).invoke(item, composer, 0)
                        }

                    } }
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }
        }
    }
}
