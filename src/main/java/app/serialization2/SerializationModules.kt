/*
 * Supplies a SerializersModule in which unknown ContentResponseBody types decode as
 * ContentResponseBodyUnknown and unknown CategoryDto types decode as CategoryDto.MyTracks, instead
 * of failing.
 */
package app.serialization2

import app.remote.content.CategoryDto
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import remote.model.ContentResponseBody
import remote.model.ContentResponseBodyUnknown

object SerializationModules {
  val serializersModule: SerializersModule =
    SerializersModule {
      polymorphic(ContentResponseBody::class) {
        defaultDeserializer { ContentResponseBodyUnknown.serializer() }
      }
      polymorphic(CategoryDto::class) {
        defaultDeserializer { CategoryDto.MyTracks.serializer() }
      }
    }
}
