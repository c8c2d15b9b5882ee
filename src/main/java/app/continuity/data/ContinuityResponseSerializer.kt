/*
 * Serializes ContinuityResponse as a one-element structure whose required body element uses
 * ContinuityBody's serializer. Decoding reads either sequentially or by element index and records
 * the elements that arrived in a bit mask. It raises a missing field error when body never
 * appeared.
 */
package app.continuity.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object ContinuityResponseSerializer : GeneratedSerializer<ContinuityResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrelor.shared.continuity.data.model.remote.ContinuityResponse",
            this, 1).apply {
            addElement("body", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ContinuityBody.serializer())

    override fun serialize(encoder: Encoder, value: ContinuityResponse) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, ContinuityBody.serializer(), value.body)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ContinuityResponse {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        val decodeSequentially = composite.decodeSequentially()
        // Bit mask of the elements that were read
        var seen = 1
        var body: ContinuityBody? = null
        // In sequential mode the decoder supplies every element in order, so body is read directly
        // and seen stays 1.
        if (decodeSequentially) {
            body = composite.decodeSerializableElement(descriptor, 0, ContinuityBody.serializer(), null)
        } else {
            var reading = true
            // Index-driven mode starts with an empty mask and sets bit 0 only when element 0 is
            // actually read.
            seen = 0
            while (reading) {
                val decodeElementIndex = composite.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    CompositeDecoder.DECODE_DONE -> reading = false

                    0 -> {
                        // On a repeated body key, the value already read is passed as the previous
                        // value.
                        body = composite.decodeSerializableElement(descriptor, 0,
                            ContinuityBody.serializer(), body)
                        seen = 1
                    }

                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }

        composite.endStructure(descriptor)
        // Example: input without a body key leaves seen at 0, and 0 and 1 is 0, so the missing
        // field exception reports body.
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The mask check above ensures body was decoded before this non-null assertion.
        return ContinuityResponse(body!!)
    }
}
