/*
 * Wraps an export reply body under the serialized "data" key.
 */
package app.export.remote

import kotlinx.serialization.Serializable

@Serializable
data class ExportResponse(val data: ExportResponseBody)
