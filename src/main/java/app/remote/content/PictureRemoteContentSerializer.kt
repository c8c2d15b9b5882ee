/*
 * Converts PictureRemoteContent to and from any kotlinx.serialization format as two elements:
 * index 0 is the target string and index 1 is the nullable picture string. Decoding reads both
 * elements in order when the decoder supports sequential mode. Otherwise it loops over element
 * indices, records each one in a bit mask, and checks that mask before building the object.
 * Encoding writes both elements in index order.
 */
package app.remote.content

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object PictureRemoteContentSerializer : GeneratedSerializer<PictureRemoteContent> {
    /**
     * Both elements are added as non-optional, so the input must contain each key even when the
     * picture value is null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("picture", this, 2).apply {
            addElement("target", false)
            addElement("picture", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(StringSerializer, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): PictureRemoteContent {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)

        var target: String? = null
        var picture: String? = null
        // Bit mask of the elements read so far: bit 1 is for target and bit 2 is for picture.
        var seen: Int

        if (decoder.decodeSequentially()) {
            target = decoder.decodeStringElement(descriptor, 0)
            picture = decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            // Sequential mode reads both elements unconditionally, so the mask is set straight to
            // 3 with both bits on.
            seen = 3
        } else {
            seen = 0
            var reading = true
            while (reading) {
                when (val i = decoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        target = decoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        picture = decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, picture)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        decoder.endStructure(descriptor)

        // Both elements are required; "picture" may still be null
        if (3 != (seen and 3)) {
            // Example: input with only target gives seen = 1, and 1 and 3 = 1, which is not 3, so
            // this throws instead of building the object.
            throwMissingFieldException(seen, 3, descriptor)
        }

        // Bit 1 is set only after decodeStringElement assigned a non-null target, so the !! cannot
        // fail once the mask check has passed.
        return PictureRemoteContent(target!!, picture)
    }

    override fun serialize(encoder: Encoder, value: PictureRemoteContent) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)

        encoder.encodeStringElement(descriptor, 0, value.target)
        encoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.picture)

        encoder.endStructure(descriptor)
    }
}
