package util.random;

import Og.e_2;

import java.io.Serializable;

public final class DefaultRandom implements Serializable {

    private static final long serialVersionUID = 0L;

    public static final DefaultRandom instance = new DefaultRandom();

    /**
     * Deserialization yields e_2.a instead of a new copy.
     */
    private final Object readResolve() {
        return e_2.a;
    }
}
