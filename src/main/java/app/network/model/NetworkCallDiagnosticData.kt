/*
 * Records a network call's URL, its request and response times, and any resulting error.
 */
package app.network.model

import errors.AppError

data class NetworkCallDiagnosticData(
    val url: String,
    val requestTimestamp: Long,
    val responseTimestamp: Long?,
    val responseError: AppError?
)
