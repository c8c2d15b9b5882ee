/*
 * Builds the sealed-class serializer for ContentResponseBody, which pairs each subclass with the
 * serializer at the same position. The ContentResponseBodyUnknown, ListBody and SingleBody entries
 * must stay in the same order in both arrays.
 */
package remote.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object ContentResponseBodySerializer {
    // Polymorphic serializer over the known response body kinds.
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<ContentResponseBody> = SealedClassSerializer(
        "com.norrelor.shared.content.data.model.remote.base.ContentResponseBody",
        ContentResponseBody::class,
        arrayOf(ContentResponseBodyUnknown::class, ListBody::class, SingleBody::class),
        arrayOf(ContentResponseBodyUnknown.serializer(), ListBody.serializer(), SingleBody.serializer())
    )
}
