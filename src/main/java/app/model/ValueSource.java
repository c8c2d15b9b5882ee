/*
 * SnackbarVisuals that also exposes a name and an integer index.
 */
package app.model;

public abstract class ValueSource implements androidx.compose.material3.SnackbarVisuals {

    public abstract String getName();

    public abstract int getIndex();
}
