package app.serialization;

import kotlinx.serialization.KSerializer;

public final class CompanionA {
    /**
     * Returns the shared TimestampSerializer instance instead of creating one per call.
     */
    public final KSerializer<Timestamp> serializer() {
        return serializers.TimestampSerializer.INSTANCE;
    }
}
