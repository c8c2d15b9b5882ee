package com.fenmelio.appconsent.core.model.reducer

import kotlinx.serialization.Serializable

/**
 * The serialized form of a protobuf Timestamp.
 */
@Serializable
data class TimestampSurrogate(
    val nanos: Int = 0,
    val seconds: Long = 0L,
)
