/*
 * Supplies the kotlinx-datetime ISO-8601 serializer for LocalDate, returning the shared singleton
 * instance.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

public final class CompanionB {
    public final KSerializer<kotlinx.datetime.LocalDate> serializer() {
        return kotlinx.datetime.serializers.LocalDateIso8601Serializer.INSTANCE;
    }
}
