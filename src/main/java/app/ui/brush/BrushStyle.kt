/*
 * Immutable brush style whose duration always comes from shared brush defaults.
 */
package app.ui.brush

import graphics.BrushDefaults
import graphics.BrushValue

data class BrushStyle(
    override val value: BrushValue,
    override val alpha: Float
) : BrushStyleBase {

    override val duration: Long
        get() = BrushDefaults.duration
}
