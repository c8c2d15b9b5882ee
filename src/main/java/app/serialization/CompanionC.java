/*
 * Supplies the kotlinx-datetime ISO-8601 serializer for LocalTime, returning the shared singleton
 * instance.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

public final class CompanionC {
    public final KSerializer<kotlinx.datetime.LocalTime> serializer() {
        return kotlinx.datetime.serializers.LocalTimeIso8601Serializer.INSTANCE;
    }
}
