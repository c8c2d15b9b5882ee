/*
 * Serializable record of two strings, value and clean, under a fixed serial name.
 */
package app.colorpalette.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.norrelor.shared.utils.colorpalette.data.model.Hex")
data class Hex(val value: String, val clean: String)
