/*
 * Abstract checked exception with no members; only a subclass of it can be thrown.
 */
package util.error;

public abstract class AppException extends Exception {
}
