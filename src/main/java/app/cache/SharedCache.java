package app.cache;

import java.util.HashMap;

/**
 * Shared mutable key-value store.
 */
public abstract class SharedCache {

    /**
     * Only the reference is final; any code can add or remove entries, and nothing synchronizes
     * access.
     */
    public static final HashMap entries = new HashMap();
}
