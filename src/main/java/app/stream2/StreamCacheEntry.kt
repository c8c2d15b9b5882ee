/*
 * Pairs an identifier with its list of stream items as an Identifiable.
 */
package app.stream2

import app.catalog.StreamItem
import app.common.Identifiable
import java.util.ArrayList

data class StreamCacheEntry(
    override val id: String,
    val streams: ArrayList<StreamItem>,
) : Identifiable
