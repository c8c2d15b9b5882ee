/*
 * Checked exception carrying only a message; it extends Exception directly, not AppException.
 */
package util.error;

public final class MessageException extends Exception {

    public MessageException(String message) {
        super(message);
    }
}
