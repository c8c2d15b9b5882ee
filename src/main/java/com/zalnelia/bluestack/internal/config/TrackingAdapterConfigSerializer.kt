/*
 * Converts TrackingAdapterConfig to and from a structured format using a four-element descriptor
 * whose order fixes each field's index. Decoding tracks the elements it reads in a bit mask and
 * requires name, adapter and params; only priority may be absent, and it defaults to 0. Encoding
 * always writes the three required fields and leaves out priority when it is 0, unless the encoder
 * asks for defaults.
 */
package com.zalnelia.bluestack.internal.config

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object TrackingAdapterConfigSerializer : GeneratedSerializer<TrackingAdapterConfig> {
    /**
     * Only priority is optional; name, adapter and params must all appear in the input.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.zalnelia.bluestack.internal.config.TrackingAdapterConfig") {
            element<String>("name")
            element<Int>("priority", isOptional = true)
            element<String>("adapter")
            element("params", MapSerializer(String.serializer(), String.serializer()).descriptor)
        }

    private val paramsSerializer: KSerializer<Map<String, String>> = MapSerializer(String.serializer(), String.serializer())

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(), Int.serializer(), String.serializer(), paramsSerializer
        )
    }

    override fun deserialize(decoder: Decoder): TrackingAdapterConfig {
        var name: String? = null
        var priority = 0
        var adapter: String? = null
        var params: Map<String, String>? = null
        // Bit n is set once element n has been read
        var seen = 0

        val input = decoder.beginStructure(descriptor)
        // Sequential decoding reads all four elements in order and marks them all present with 15,
        // binary 1111.
        if (input.decodeSequentially()) {
            name = input.decodeStringElement(descriptor, 0)
            priority = input.decodeIntElement(descriptor, 1)
            adapter = input.decodeStringElement(descriptor, 2)
            params = input.decodeSerializableElement(descriptor, 3, paramsSerializer, null)
            seen = 15
        } else {
            var reading = true
            while (reading) {
                // Keyed formats return indexes in the order they appear and -1 at the end; any
                // other index outside 0 to 3 throws.
                when (val index = input.decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    0 -> {
                        name = input.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        priority = input.decodeIntElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        adapter = input.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        // Passes the map read so far as the previous value when params appears
                        // more than once.
                        params = input.decodeSerializableElement(descriptor, 3, paramsSerializer, params)
                        seen = seen or 8
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        input.endStructure(descriptor)
        val mask = seen
        // 13 is binary 1101, covering bits 0, 2 and 3 for name, adapter and params. For example,
        // input with name and adapter but no params gives mask 5, and 5 and 13 is 5, so the
        // exception names params as missing.
        if ((mask and 13) != 13) {
            throwMissingFieldException(mask, 13, descriptor)
        }
        // The three !! are reached only after the mask check has confirmed that those fields were
        // read.
        return TrackingAdapterConfig(
            name!!,
            if ((mask and 2) == 0) 0 else priority,
            adapter!!,
            params!!
        )
    }

    override fun serialize(encoder: Encoder, value: TrackingAdapterConfig) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.name)
        // Priority is skipped only when it equals 0 and the encoder does not require defaults.
        val skipPriority = if (!output.shouldEncodeElementDefault(desc, 1)) 0 == value.priority else false
        if (!skipPriority) output.encodeIntElement(desc, 1, value.priority)
        output.encodeStringElement(desc, 2, value.adapter)
        val serializer = paramsSerializer
        // Params is always written, since the decoder rejects input without it.
        output.encodeSerializableElement(desc, 3, serializer, value.params)
        output.endStructure(desc)
    }
}
