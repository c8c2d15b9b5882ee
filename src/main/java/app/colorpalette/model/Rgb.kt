/*
 * Serializable triple of integer r, g and b values; no range is enforced.
 */
package app.colorpalette.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.norrelor.shared.utils.colorpalette.data.model.RGB")
data class Rgb(val r: Int, val g: Int, val b: Int)
