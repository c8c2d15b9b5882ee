/*
 * Serializable wrapper around a single permalink string, with a fixed serial name.
 */
package favorites.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.norrelor.shared.favorites.data.model.remote.Permalink")
data class Permalink(val permalink: String)
