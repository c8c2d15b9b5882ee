package app.serialization;

import kotlinx.serialization.KSerializer;

public final class CompanionC {
    /**
     * Returns the shared ClockTimeSerializer instance instead of creating one per call.
     */
    public final KSerializer<ClockTime> serializer() {
        return serializers.ClockTimeSerializer.INSTANCE;
    }
}
