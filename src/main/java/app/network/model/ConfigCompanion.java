/*
 * Hands out the BaseError serializer by delegating to the BaseError companion object.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

public final class ConfigCompanion {
    public final KSerializer<BaseError> serializer() {
        return BaseError.Companion.serializer();
    }
}
