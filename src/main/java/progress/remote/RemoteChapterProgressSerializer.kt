/*
 * Reads and writes RemoteChapterProgress as a two-field structure with kotlinx.serialization:
 * seconds as an Int, then finished as a Boolean. The descriptor names both elements, and
 * deserialize and serialize refer to them by index 0 and 1, so that order must stay the same in
 * all three places. While decoding, a bitmask records which fields arrived and is passed to the
 * constructor as seen1.
 */
package progress.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object RemoteChapterProgressSerializer : GeneratedSerializer<RemoteChapterProgress> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
        "com.norrelor.shared.listen.data.model.remote.RemoteChapterProgress",
        this,
        2,
      )
      .apply {
        // Both elements are marked as not optional; index 0 is seconds and index 1 is finished.
        addElement("seconds", false)
        addElement("finished", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(Int.serializer(), Boolean.serializer())
  }

  override fun deserialize(decoder: Decoder): RemoteChapterProgress {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var seconds = 0
    var finished = false
    var mask = 0
    // Formats that read elements in declared order take this path, reading both fields directly
    // and marking both as seen (mask 3 sets bits 1 and 2).
    if (composite.decodeSequentially()) {
      seconds = composite.decodeIntElement(descriptor, 0)
      finished = composite.decodeBooleanElement(descriptor, 1)
      mask = 3
    } else {
      var notDone = true
      while (notDone) {
        // Otherwise fields can arrive in any order, and -1 marks the end. Each decoded field sets
        // its own bit, so a payload with only finished yields mask 2 with seconds left at 0.
        when (val index = composite.decodeElementIndex(descriptor)) {
          -1 -> notDone = false
          0 -> {
            seconds = composite.decodeIntElement(descriptor, 0)
            mask = mask or 1
          }
          1 -> {
            finished = composite.decodeBooleanElement(descriptor, 1)
            mask = mask or 2
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    return RemoteChapterProgress(seen1 = mask, seconds = seconds, finished = finished)
  }

  override fun serialize(encoder: Encoder, value: RemoteChapterProgress) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeIntElement(descriptor, 0, value.seconds)
    composite.encodeBooleanElement(descriptor, 1, value.finished)
    composite.endStructure(descriptor)
  }
}
