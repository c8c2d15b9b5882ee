/*
 * Supplies the kotlinx-datetime ISO-8601 serializer for Instant, returning the shared singleton
 * instance.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

public final class CompanionA {
    public final KSerializer<kotlinx.datetime.Instant> serializer() {
        return kotlinx.datetime.serializers.InstantIso8601Serializer.INSTANCE;
    }
}
