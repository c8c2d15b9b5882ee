package util.random;

import kotlin.random.Random;

import java.io.Serializable;

public final class DefaultRandom implements Serializable {

    private static final long serialVersionUID = 0L;

    public static final DefaultRandom instance = new DefaultRandom();

    /**
     * Deserialization yields Random.Default instead of a new copy.
     */
    private final Object readResolve() {
        return Random.Default;
    }
}
