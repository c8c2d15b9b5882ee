/*
 * Unchecked IllegalArgumentException subtype whose only constructor wraps a given cause.
 */
package app.serialization;

public final class DeserializationException extends IllegalArgumentException {
    public DeserializationException(Throwable cause) {
        super(cause);
    }
}
