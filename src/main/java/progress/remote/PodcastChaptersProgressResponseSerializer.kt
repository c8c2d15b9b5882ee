/*
 * Reads and writes a PodcastChaptersProgressResponse with kotlinx.serialization, using a
 * descriptor with a single required element named "data". The descriptor is built once in init.
 * Both directions take the serializer for that element from the class's serializers array at index
 * 0. Decoding records which elements were seen in a bitmask and hands it to the class constructor
 * together with the decoded list.
 */
package progress.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PodcastChaptersProgressResponseSerializer :
    GeneratedSerializer<PodcastChaptersProgressResponse> {
    override val descriptor: SerialDescriptor

    init {
        // The serial name is the qualified name given here, and the descriptor declares exactly
        // one element.
        val pluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor("com.norrelor.shared.listen.data.model.remote.PodcastChaptersProgressResponse",
                this,
                1)
        // The element is added as not optional, so "data" counts as a required key in the
        // descriptor.
        pluginGeneratedSerialDescriptor.addElement("data", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(PodcastChaptersProgressResponse.serializers[0])
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PodcastChaptersProgressResponse {
        var list: List<RemotePodcastChapterProgress>?
        val descriptor = this.descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        // Index 0 of this array is the list serializer used for the "data" element in both decode
        // paths.
        val kSerializerArr =
            PodcastChaptersProgressResponse.serializers
        // i is a bitmask of decoded elements, with bit 0 meaning "data" was read.
        var hasMore = true
        var i = 0
        // In sequential mode the decoder gives elements in declared order without indices, so
        // element 0 is read directly and marked as seen.
        if (beginStructure.decodeSequentially()) {
            list = beginStructure.decodeSerializableElement(descriptor,
                0,
                kSerializerArr[0] as KSerializer<Any?>,
                null) as List<RemotePodcastChapterProgress>?
            i = 1
        } else {
            // The list starts as null so that input with no "data" key ends with list null and i
            // equal to 0.
            list = null
            while (hasMore) {
                val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
                // -1 is the decoder's end-of-structure signal and stops the loop.
                if (decodeElementIndex == -1) {
                    hasMore = false
                } else if (decodeElementIndex == 0) {
                    // The previous list is passed as the old value, so a repeated "data" key
                    // decodes with the earlier result available to the decoder.
                    list = beginStructure.decodeSerializableElement(descriptor,
                        0,
                        kSerializerArr[0] as KSerializer<Any?>,
                        list) as List<RemotePodcastChapterProgress>?
                    i = i or 1
                } else {
                    // Any index other than 0 or -1 cannot belong to this one-element descriptor,
                    // so decoding fails.
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        // endStructure must run after all elements are read, or the decoder is left inside the
        // object.
        beginStructure.endStructure(descriptor)
        // For example, input containing "data" gives i = 1, and input without it gives i = 0 with
        // a null list.
        return PodcastChaptersProgressResponse(i, list)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: PodcastChaptersProgressResponse) {
        val descriptor = this.descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        // Only value.data is written, as element 0, with the same serializer that decoding uses.
        beginStructure.encodeSerializableElement(
            descriptor,
            0,
            PodcastChaptersProgressResponse.serializers[0] as KSerializer<Any?>,
            value.data)
        beginStructure.endStructure(descriptor)
    }
}
