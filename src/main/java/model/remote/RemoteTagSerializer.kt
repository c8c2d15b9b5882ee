/*
 * Converts RemoteTag to and from any kotlinx.serialization format by hand. The descriptor fixes
 * five nullable string elements at indices 0 to 4, and childSerializers, deserialize and serialize
 * all use that same index order. Decoding reads the elements either in order or by asking the
 * decoder for each index, and records each one in a bit mask. It fails unless all five were
 * present. Encoding writes all five fields, including nulls, in index order.
 */
package model.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object RemoteTagSerializer : GeneratedSerializer<RemoteTag> {
  /**
   * The descriptor's serial name is the string given here, not this class's own package path, so
   * formats that use the name see that value.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrelor.shared.content.data.model.remote.RemoteTag", this, 5)
    .apply {
        // Passing false marks each element as not optional, so a null value is allowed but an
        // absent key is not.
        addElement("type", false)
        addElement("permalink", false)
        addElement("name", false)
        addElement("tagType", false)
        addElement("searchName", false)
    }

    override fun childSerializers(): Array<out KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): RemoteTag {
        val composite = decoder.beginStructure(descriptor)
        var type: String? = null
        var permalink: String? = null
        var name: String? = null
        var tagType: String? = null
        var searchName: String? = null
        // Bit mask of the elements that were read; all five are required
        var seen = 0
        // A decoder that returns true promises that every element comes in index order, so the
        // mask is set to 31 (binary 11111, one bit per field) without checking.
        if (composite.decodeSequentially()) {
            type = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            permalink = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            name = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            tagType = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            searchName = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            seen = 31
        } else {
            var more = true
            while (more) {
                // The loop accepts keys in any order and ends on DECODE_DONE. A repeated key
                // overwrites the earlier value. Any other index, including an unknown name, throws
                // UnknownFieldException.
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> more = false
                    0 -> {
                        type = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), type)
                        seen = seen or 1
                    }
                    1 -> {
                        permalink = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), permalink)
                        seen = seen or 2
                    }
                    2 -> {
                        name = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), name)
                        seen = seen or 4
                    }
                    3 -> {
                        tagType = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), tagType)
                        seen = seen or 8
                    }
                    4 -> {
                        searchName = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), searchName)
                        seen = seen or 0x10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // The mask keeps the low five bits. For example, if name (bit 4) never arrives, the mask
        // is 1+2+8+16 = 27, and throwMissingFieldException names the fields whose bits are unset.
        if ((seen and 0x1f) != 31) {
            throwMissingFieldException(seen, 31, descriptor)
        }
        return RemoteTag(type, permalink, name, tagType, searchName)
    }

    /**
     * Calls run in a fixed order: begin, then elements 0 to 4, then end, which matches what the
     * sequential branch of deserialize expects.
     */
    override fun serialize(encoder: Encoder, value: RemoteTag) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.type)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.permalink)
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.name)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.tagType)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.searchName)
        composite.endStructure(descriptor)
    }
}
