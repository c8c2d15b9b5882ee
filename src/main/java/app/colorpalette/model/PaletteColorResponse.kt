/*
 * Serializable wrapper holding an ordered list of PaletteColor entries, stored under a fixed
 * serial name.
 */
package app.colorpalette.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.norrelor.shared.utils.colorpalette.data.model.PaletteColorResponse")
data class PaletteColorResponse(val colors: List<PaletteColor>)
