package app.serialization;

import kotlinx.serialization.KSerializer;

public final class CompanionB {
    /**
     * Returns the shared CalendarDateSerializer instance instead of creating one per call.
     */
    public final KSerializer<CalendarDate> serializer() {
        return serializers.CalendarDateSerializer.INSTANCE;
    }
}
