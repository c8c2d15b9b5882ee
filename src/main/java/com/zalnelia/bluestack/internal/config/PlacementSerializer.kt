/*
 * Converts Placement to and from a structured format by hand, using one descriptor whose element
 * order (0 to 8) fixes the index each field uses in both directions. deserialize reads elements
 * either sequentially or by index, records each field it reads as a bit in a mask, then gives
 * every unread field the same default that Placement declares; only id is mandatory. serialize
 * always writes id and writes each other field only when it differs from its default or the
 * encoder asks for defaults.
 */
package com.zalnelia.bluestack.internal.config

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object PlacementSerializer : GeneratedSerializer<Placement> {

    /**
     * Element positions are the indexes used by deserialize, serialize and childSerializers, so
     * adding or reordering an element means updating all three together; only id lacks isOptional,
     * which is why the decoder demands bit 0 alone.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.zalnelia.bluestack.internal.config.Placement") {
            element<String>("id")
            element<Int>("capping", isOptional = true)
            element<Long>("timeout", isOptional = true)
            element<Int>("capping-shift", isOptional = true)
            element<Int>("capping-period", isOptional = true)
            element<Int>("capping-period-delay", isOptional = true)
            element<Int>("refresh-rate", isOptional = true)
            element<String>("keywords", isOptional = true)
            element("adservers", ListSerializer(AdServerSerializer).descriptor, isOptional = true)
        }

    /**
     * Reused for element 8 in childSerializers, deserialize and serialize rather than building a
     * new list serializer on each call.
     */
    private val adServersSerializer: KSerializer<List<AdServer>> = ListSerializer(AdServerSerializer)

    /**
     * Entries follow descriptor element order, one serializer for each index from 0 to 8.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            Int.serializer(),
            Long.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            String.serializer(),
            adServersSerializer
        )
    }

    /**
     * The locals start at placeholder values; the seen mask is what counts, since a local is used
     * only when its bit is set.
     */
    override fun deserialize(decoder: Decoder): Placement {
        var id: String? = null
        var capping = 0
        var timeoutInMillis: Long = 0
        var cappingShift = 0
        var cappingPeriod = 0
        var cappingPeriodDelay = 0
        // Starts at 0 although the default is -1; the mask check at the end substitutes -1 when
        // refresh-rate was never read.
        var refreshRate = 0
        var keywords: String? = null
        var adServers: List<AdServer>? = null
        // Bit n is set once element n has been read
        var seen = 0

        val input = decoder.beginStructure(descriptor)
        // When the decoder reports that it delivers every element in order, all nine are read by
        // index with no lookups, so every field counts as present.
        if (input.decodeSequentially()) {
            id = input.decodeStringElement(descriptor, 0)
            capping = input.decodeIntElement(descriptor, 1)
            timeoutInMillis = input.decodeLongElement(descriptor, 2)
            cappingShift = input.decodeIntElement(descriptor, 3)
            cappingPeriod = input.decodeIntElement(descriptor, 4)
            cappingPeriodDelay = input.decodeIntElement(descriptor, 5)
            refreshRate = input.decodeIntElement(descriptor, 6)
            keywords = input.decodeStringElement(descriptor, 7)
            adServers = input.decodeSerializableElement(descriptor, 8, adServersSerializer, null)
            // 511 is binary 111111111, one bit for each of the nine elements.
            seen = 511
        } else {
            var reading = true
            while (reading) {
                // A format that reads by key returns element indexes in input order and -1 when
                // the structure ends; any other index outside 0 to 8 throws.
                when (val index = input.decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    0 -> {
                        id = input.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        capping = input.decodeIntElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        timeoutInMillis = input.decodeLongElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        cappingShift = input.decodeIntElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        cappingPeriod = input.decodeIntElement(descriptor, 4)
                        seen = seen or 16
                    }
                    5 -> {
                        cappingPeriodDelay = input.decodeIntElement(descriptor, 5)
                        seen = seen or 32
                    }
                    6 -> {
                        refreshRate = input.decodeIntElement(descriptor, 6)
                        seen = seen or 64
                    }
                    7 -> {
                        keywords = input.decodeStringElement(descriptor, 7)
                        seen = seen or 128
                    }
                    8 -> {
                        // The list read so far is passed in as the previous value, so a repeated
                        // adservers key reaches the list serializer together with the earlier
                        // result.
                        adServers = input.decodeSerializableElement(descriptor, 8, adServersSerializer, adServers)
                        seen = seen or 256
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        // Runs after all elements are consumed so the decoder finishes the structure before the
        // result is built.
        input.endStructure(descriptor)
        val mask = seen
        // Only bit 0 (id) is required; a payload without id throws here and names the missing
        // field, so the id!! below cannot fail.
        if ((mask and 1) != 1) {
            throwMissingFieldException(mask, 1, descriptor)
        }
        // Each absent optional field gets its Placement default. For example, input holding only
        // id and refresh-rate 30 gives mask 1 or 64 = 65, so capping, timeout and the capping
        // fields become 0, keywords and adServers become empty, and refreshRate is 30.
        return Placement(
            id!!,
            if ((mask and 2) == 0) 0 else capping,
            if ((mask and 4) == 0) 0 else timeoutInMillis,
            if ((mask and 8) == 0) 0 else cappingShift,
            if ((mask and 16) == 0) 0 else cappingPeriod,
            if ((mask and 32) == 0) 0 else cappingPeriodDelay,
            if ((mask and 64) == 0) -1 else refreshRate,
            if ((mask and 128) == 0) "" else keywords!!,
            if ((mask and 256) == 0) emptyList() else adServers!!
        )
    }

    /**
     * Writes elements in descriptor order, using the same indexes as deserialize.
     */
    override fun serialize(encoder: Encoder, value: Placement) {
        val desc: SerialDescriptor = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.id)
        // A field is skipped only when the encoder does not require defaults and the value equals
        // its default, here 0; otherwise it is written.
        val skipCapping: Boolean = if (!output.shouldEncodeElementDefault(desc, 1)) 0 == value.capping else false
        if (!skipCapping) {
            output.encodeIntElement(desc, 1, value.capping)
        }
        val skipTimeout: Boolean = if (!output.shouldEncodeElementDefault(desc, 2)) 0L == value.timeoutInMillis else false
        if (!skipTimeout) {
            output.encodeLongElement(desc, 2, value.timeoutInMillis)
        }
        val skipCappingShift: Boolean = if (!output.shouldEncodeElementDefault(desc, 3)) 0 == value.cappingShift else false
        if (!skipCappingShift) {
            output.encodeIntElement(desc, 3, value.cappingShift)
        }
        val skipCappingPeriod: Boolean = if (!output.shouldEncodeElementDefault(desc, 4)) 0 == value.cappingPeriod else false
        if (!skipCappingPeriod) {
            output.encodeIntElement(desc, 4, value.cappingPeriod)
        }
        val skipCappingPeriodDelay: Boolean = if (!output.shouldEncodeElementDefault(desc, 5)) 0 == value.cappingPeriodDelay else false
        if (!skipCappingPeriodDelay) {
            output.encodeIntElement(desc, 5, value.cappingPeriodDelay)
        }
        // Compares against -1 to match the refreshRate default, so a rate of 0 is still written.
        val skipRefreshRate: Boolean = if (!output.shouldEncodeElementDefault(desc, 6)) -1 == value.refreshRate else false
        if (!skipRefreshRate) {
            output.encodeIntElement(desc, 6, value.refreshRate)
        }
        val skipKeywords: Boolean = if (!output.shouldEncodeElementDefault(desc, 7)) "" == value.keywords else false
        if (!skipKeywords) {
            output.encodeStringElement(desc, 7, value.keywords)
        }
        // Equality with a fresh empty list means any empty adServers list is left out when
        // defaults are not encoded.
        val skipAdServers: Boolean = if (!output.shouldEncodeElementDefault(desc, 8)) emptyList<AdServer>() == value.adServers else false
        if (!skipAdServers) {
            output.encodeSerializableElement(desc, 8, adServersSerializer, value.adServers)
        }
        output.endStructure(desc)
    }
}
