package com.fenmelio.appconsent.core.model.api.proto

import kotlinx.serialization.Serializable

/**
 * The consent server's answer to hello: the hash of the current notice configuration, the
 * user's country, which tells whether GDPR applies, and the user's consent uuid (issued when the
 * request had none).
 */
@Serializable
data class HelloReply(
    val cmpHash: String = "",
    val uuid: String = "",
    val country: CountryProto = CountryProto(),
)
