package app.model;

/**
 * Implementations supply a name and an integer index.
 */
public abstract class ValueSource {

    public abstract String getName();

    public abstract int getIndex();
}
