/*
 * Hand-written kotlinx.serialization serializer that maps DalvoniaConfig to a structure of ten
 * elements, whose serial names ("_id", "_rev", "stationID") differ in places from the property
 * names. The descriptor, childSerializers, deserialize and serialize all share one index order
 * from 0 to 9, so any new field must take the same index in all four. Decoding records each
 * element it reads in a bit mask and rejects input that lacks any element, even though every
 * element may hold null. Encoding writes all ten elements in index order. The file-level
 * suppression allows use of internal plugin classes such as PluginGeneratedSerialDescriptor and
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object DalvoniaConfigSerializer : GeneratedSerializer<DalvoniaConfig> {
  /**
   * The count of 10 must equal the number of addElement calls. Passing this lets the descriptor
   * take element types from childSerializers.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.android.norrelor.dalvonia.config.data.model.DalvoniaConfig", this, 10).apply {
    // False marks each element as required, which is why deserialize demands all ten mask bits.
    addElement("_id", false)
    addElement("_rev", false)
    addElement("apiKey", false)
    addElement("type", false)
    addElement("test", false)
    addElement("urlForTest", false)
    addElement("urlForProd", false)
    addElement("mobile", false)
    addElement("tv", false)
    addElement("stationID", false)
  }

  /**
   * Array position is the element index, so this order must match the descriptor. Each serializer
   * is wrapped in nullable because every property can be null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer.nullable,
      StringSerializer.nullable, StringSerializer.nullable, AdConfig.serializer().nullable,
      AdConfig.serializer().nullable, StationID.serializer().nullable)

  override fun deserialize(decoder: Decoder): DalvoniaConfig = decoder.decodeStructure(descriptor) {
    var index = 0
    // Bit n is set once element n has been read
    var presentMask = 0
    // Null here means either absent or explicitly null, and only presentMask tells the two apart.
    var id: String? = null
    var rev: String? = null
    var apiKey: String? = null
    var type: String? = null
    var test: Boolean? = null
    var urlForTest: String? = null
    var urlForProd: String? = null
    var mobile: AdConfig? = null
    var tv: AdConfig? = null
    var stationId: StationID? = null
    // When the format promises every element in declared order, each one is read exactly once and
    // index++ runs from 0 to 9, so the mask always ends at 1023.
    if (decodeSequentially()) {
      id = decodeNullableSerializableElement(descriptor, index++, StringSerializer, null)
      presentMask = presentMask or 1
      rev = decodeNullableSerializableElement(descriptor, index++, StringSerializer, null)
      presentMask = presentMask or 2
      apiKey = decodeNullableSerializableElement(descriptor, index++, StringSerializer, null)
      presentMask = presentMask or 4
      type = decodeNullableSerializableElement(descriptor, index++, StringSerializer, null)
      presentMask = presentMask or 8
      test = decodeNullableSerializableElement(descriptor, index++, BooleanSerializer, null)
      presentMask = presentMask or 16
      urlForTest = decodeNullableSerializableElement(descriptor, index++, StringSerializer, null)
      presentMask = presentMask or 32
      urlForProd = decodeNullableSerializableElement(descriptor, index++, StringSerializer, null)
      presentMask = presentMask or 64
      mobile = decodeNullableSerializableElement(descriptor, index++, AdConfig.serializer(), null)
      presentMask = presentMask or 128
      tv = decodeNullableSerializableElement(descriptor, index++, AdConfig.serializer(), null)
      presentMask = presentMask or 256
      stationId = decodeNullableSerializableElement(descriptor, index++, StationID.serializer(), null)
      presentMask = presentMask or 512
    }
    else {
      loop@ while (true) {
        // Returns the index of the next element in the input, in any order, or -1 once the
        // structure ends.
        index = decodeElementIndex(descriptor)
        when (index) {
          -1  -> break@loop
          0  -> {
            // The current value is passed as the previous one, and a repeated key overwrites the
            // variable with the later value.
            id = decodeNullableSerializableElement(descriptor, index, StringSerializer, id)
            presentMask = presentMask or 1
          }
          1  -> {
            rev = decodeNullableSerializableElement(descriptor, index, StringSerializer, rev)
            presentMask = presentMask or 2
          }
          2  -> {
            apiKey = decodeNullableSerializableElement(descriptor, index, StringSerializer, apiKey)
            presentMask = presentMask or 4
          }
          3  -> {
            type = decodeNullableSerializableElement(descriptor, index, StringSerializer, type)
            presentMask = presentMask or 8
          }
          4  -> {
            test = decodeNullableSerializableElement(descriptor, index, BooleanSerializer, test)
            presentMask = presentMask or 16
          }
          5  -> {
            urlForTest = decodeNullableSerializableElement(descriptor, index, StringSerializer, urlForTest)
            presentMask = presentMask or 32
          }
          6  -> {
            urlForProd = decodeNullableSerializableElement(descriptor, index, StringSerializer, urlForProd)
            presentMask = presentMask or 64
          }
          7  -> {
            mobile = decodeNullableSerializableElement(descriptor, index, AdConfig.serializer(), mobile)
            presentMask = presentMask or 128
          }
          8  -> {
            tv = decodeNullableSerializableElement(descriptor, index, AdConfig.serializer(), tv)
            presentMask = presentMask or 256
          }
          9  -> {
            stationId = decodeNullableSerializableElement(descriptor, index, StationID.serializer(), stationId)
            presentMask = presentMask or 512
          }
          else  -> throw UnknownFieldException(index)
        }
      }
    }
    // The mask records which elements were read. For example, if only "_id" and "stationID"
    // were read, it is 1 or 512, which is 513.
    if (presentMask != 1023) {
      // 1023 is 2^10 - 1, meaning bits 0 through 9 are all set. With a mask of 513, the unset bits
      // 1 to 8 name the missing elements from "_rev" through "tv".
      throwMissingFieldException(presentMask, 1023, descriptor)
    }
    // Arguments are positional and must follow the order of DalvoniaConfig's primary constructor.
    DalvoniaConfig(id, rev, apiKey, type, test, urlForTest, urlForProd, mobile, tv, stationId)
  }

  /**
   * Writes every element, nulls included, so output from this method always carries all ten keys
   * and passes the mask check when read back.
   */
  override fun serialize(encoder: Encoder, value: DalvoniaConfig) = encoder.encodeStructure(descriptor) {
    encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.id)
    encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.rev)
    encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.apiKey)
    encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.type)
    encodeNullableSerializableElement(descriptor, 4, BooleanSerializer, value.test)
    encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.urlForTest)
    encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.urlForProd)
    encodeNullableSerializableElement(descriptor, 7, AdConfig.serializer(), value.mobile)
    encodeNullableSerializableElement(descriptor, 8, AdConfig.serializer(), value.tv)
    encodeNullableSerializableElement(descriptor, 9, StationID.serializer(), value.stationID)
  }
}
