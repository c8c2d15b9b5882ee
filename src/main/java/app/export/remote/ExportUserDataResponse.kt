/*
 * Decodes a user-data reply whose "data" key holds a RemoteUser.
 */
package app.export.remote

import app.auth.model.RemoteUser
import kotlinx.serialization.Serializable

@Serializable
data class ExportUserDataResponse(val data: RemoteUser)
