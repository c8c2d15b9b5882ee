/*
 * Hands out the ErrorResponse serializer by delegating to the ErrorResponse companion object.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

public final class FileConfigCompanion {
    public final KSerializer<ErrorResponse> serializer() {
        return ErrorResponse.Companion.serializer();
    }
}
