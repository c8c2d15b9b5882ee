package com.fenmelio.appconsent.core.model.api.proto

import kotlinx.serialization.Serializable

/**
 * What the SDK says hello with: the app's key and the user's consent uuid (empty until the
 * server has issued one).
 */
@Serializable
data class HelloRequest(
    val appKey: String = "",
    val uuid: String = "",
)
