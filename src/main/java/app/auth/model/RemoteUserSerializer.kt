/*
 * Converts RemoteUser to and from any kotlinx.serialization format through a ten-element
 * descriptor in which only "id" is required. Element indexes tie the parts together: the
 * addElement order, childSerializers, the decode branches, the encode calls and RemoteUser's
 * constructor arguments all use the same 0–9 order, or values land in the wrong property.
 * deserialize records which elements arrived in a bit mask and rejects input that lacks id.
 * serialize always writes id, and writes the rest only when they differ from their defaults or the
 * encoder asks for defaults. The file-level opt-in unlocks the internal and experimental
 * serialization API used here.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.auth.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object RemoteUserSerializer : GeneratedSerializer<RemoteUser> {
    public override val descriptor: PluginGeneratedSerialDescriptor
    
    init {
        val serialDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.norrelor.shared.auth.data.model.RemoteUser", RemoteUserSerializer, 10)
        // The second argument marks an element as optional. id is the only element passed false,
        // which is why the missing-field check below tests bit 0 alone.
        serialDescriptor.addElement("id", false)
        serialDescriptor.addElement("permalink", true)
        serialDescriptor.addElement("country", true)
        serialDescriptor.addElement("email", true)
        serialDescriptor.addElement("first_name", true)
        serialDescriptor.addElement("last_name", true)
        serialDescriptor.addElement("premium", true)
        serialDescriptor.addElement("spotify_connect", true)
        serialDescriptor.addElement("deezer_connect", true)
        serialDescriptor.addElement("has_active_subscription", true)
        descriptor = serialDescriptor
    }
    
    /**
     * The serializers here must follow descriptor index order and agree with the decode and encode
     * calls: index 6 is a nullable Boolean, and indexes 7–9 are non-null Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer()
        )
    }
    override fun deserialize(decoder: Decoder): RemoteUser {
        // This beginStructure is matched by the single endStructure after both decode paths.
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var id: String? = null
        var permalink: String? = null
        var country: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var premium: Boolean? = null
        // Non-null Boolean elements start at false, so an absent key yields false; absent nullable
        // elements stay null.
        var spotifyConnected: Boolean = false
        var deezerConnected: Boolean = false
        var hasActiveSubscription: Boolean = false
        // One bit per element that was present in the input
        var seenFields: Int
        
        // decodeSequentially returns true only when the format supplies every element in index
        // order. All ten are then read once, with null as the previous value, and the mask becomes
        // 1023, ten one bits, so the required check passes.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(descriptor, 0)
            permalink = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            country = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            email = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            firstName = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            lastName = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
            premium = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), null)
            spotifyConnected = compositeDecoder.decodeBooleanElement(descriptor, 7)
            deezerConnected = compositeDecoder.decodeBooleanElement(descriptor, 8)
            hasActiveSubscription = compositeDecoder.decodeBooleanElement(descriptor, 9)
            seenFields = 1023
        } else {
            seenFields = 0
            var decoding: Boolean = true
            // Elements arrive in any order until decodeElementIndex returns -1, and an index
            // outside 0–9 throws UnknownFieldException. A key that appears twice is decoded again,
            // and the later value is kept.
            while (decoding) {
                when (val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> {
                        decoding = false
                    }
                    0 -> {
                        id = compositeDecoder.decodeStringElement(descriptor, 0)
                        // Each branch sets bit 1 shl index: country (index 2) sets 4, lastName (5)
                        // sets 0x20 and hasActiveSubscription (9) sets 0x200.
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        permalink = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), permalink)
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        country = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), country)
                        seenFields = seenFields or 4
                    }
                    3 -> {
                        email = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), email)
                        seenFields = seenFields or 8
                    }
                    4 -> {
                        firstName = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), firstName)
                        seenFields = seenFields or 0x10
                    }
                    5 -> {
                        lastName = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), lastName)
                        seenFields = seenFields or 0x20
                    }
                    6 -> {
                        premium = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), premium)
                        seenFields = seenFields or 0x40
                    }
                    7 -> {
                        spotifyConnected = compositeDecoder.decodeBooleanElement(descriptor, 7)
                        seenFields = seenFields or 0x80
                    }
                    8 -> {
                        deezerConnected = compositeDecoder.decodeBooleanElement(descriptor, 8)
                        seenFields = seenFields or 0x100
                    }
                    9 -> {
                        hasActiveSubscription = compositeDecoder.decodeBooleanElement(descriptor, 9)
                        seenFields = seenFields or 0x200
                    }
                    else -> {
                        throw UnknownFieldException(index)
                    }
                }
            }
        }
        // The structure is closed before the required check, so it is ended even when id turns out
        // to be missing and an exception follows.
        compositeDecoder.endStructure(descriptor)
        // "id" is the only required element
        if (seenFields and 1 != 1) {
            // Example: input holding only email and premium gives the mask 8 or 0x40 = 0x48. Since
            // 0x48 and 1 is 0, this throws, and passing the mask with 1 lets the exception name id
            // as the missing element.
            throwMissingFieldException(seenFields, 1, descriptor)
        }
        // Bit 0 is set only after decodeStringElement has stored a non-null String in id, so id!!
        // does not throw here. The arguments are positional and must follow RemoteUser's
        // constructor order.
        return RemoteUser(id!!, permalink, country, email, firstName, lastName, premium, spotifyConnected, deezerConnected, hasActiveSubscription)
    }
    override fun serialize(encoder: Encoder, value: RemoteUser) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // id is written on every call because decoding requires it.
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        // A null nullable element is skipped unless shouldEncodeElementDefault asks for defaults
        // (for Json, the encodeDefaults setting). A skipped element decodes back to null, so the
        // round trip keeps its value.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.permalink != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.permalink)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.country != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.country)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.email != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.email)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.firstName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.firstName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.lastName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.lastName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.premium != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.premium)
        }
        // Under the default policy a Boolean is left out only when false, and decoding restores
        // false. Example: spotifyConnected=false, deezerConnected=true and
        // hasActiveSubscription=false write only element 8 of these three.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.spotifyConnected) {
            compositeEncoder.encodeBooleanElement(descriptor, 7, value.spotifyConnected)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.deezerConnected) {
            compositeEncoder.encodeBooleanElement(descriptor, 8, value.deezerConnected)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.hasActiveSubscription) {
            compositeEncoder.encodeBooleanElement(descriptor, 9, value.hasActiveSubscription)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
