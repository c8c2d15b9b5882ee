/*
 * Serializable pairing of one Hex with one Rgb, under a serial name independent of this package.
 */
package app.colorpalette.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.norrelor.shared.utils.colorpalette.data.model.PaletteColor")
data class PaletteColor(val hex: Hex, val rgb: Rgb)
