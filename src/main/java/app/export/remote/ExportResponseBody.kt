/*
 * Carries an optional message and optional Track; either may decode as JSON null.
 */
package app.export.remote

import kotlinx.serialization.Serializable

@Serializable
data class ExportResponseBody(val message: String?, val track: Track?)
