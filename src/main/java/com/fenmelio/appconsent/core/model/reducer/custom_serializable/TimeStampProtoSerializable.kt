/*
 * Lets kotlinx.serialization read and write a protobuf Timestamp by passing it through
 * TimestampSurrogate, whose serializer sets both the encoded shape and the descriptor.
 */
package com.fenmelio.appconsent.core.model.reducer.custom_serializable

import com.google.protobuf.Timestamp
import com.fenmelio.appconsent.core.model.reducer.TimestampSurrogate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TimeStampProtoSerializable : KSerializer<Timestamp> {
	override fun deserialize(decoder: Decoder): Timestamp {
		val sur = decoder.decodeSerializableValue(TimestampSurrogate.serializer())
		// Copies the surrogate's seconds and nanos into a new Timestamp.
		return Timestamp.newBuilder().setNanos(sur.nanos).setSeconds(sur.seconds).build()
	}

	override fun serialize(encoder: Encoder, value: Timestamp) {
		val sur = TimestampSurrogate(value.nanos, value.seconds)
		encoder.encodeSerializableValue(TimestampSurrogate.serializer(), sur)
	}

	/**
	 * Reusing the surrogate's descriptor keeps the declared format the same as what serialize and
	 * deserialize actually write and read.
	 */
	override val descriptor: SerialDescriptor
		get() = TimestampSurrogate.serializer().descriptor
}
