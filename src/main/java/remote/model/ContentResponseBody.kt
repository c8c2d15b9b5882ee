package remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of a content response: a page of items ("list") or one item ("single"). An unknown kind
 * decodes as ContentResponseBodyUnknown.
 */
@Serializable
@SerialName("com.norrelor.shared.content.data.model.remote.base.ContentResponseBody")
sealed interface ContentResponseBody

/** Body of a kind this app does not know. */
@Serializable
@SerialName("unknown")
data object ContentResponseBodyUnknown : ContentResponseBody
