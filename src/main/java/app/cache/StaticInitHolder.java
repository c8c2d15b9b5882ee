package app.cache;

import bootstrap.BootstrapHolder;

/**
 * Reads {@link BootstrapHolder#value} while this class is initialized.
 */
public abstract class StaticInitHolder {

    static {
        // Reading this field forces BootstrapHolder to initialize before this class finishes
        // initializing.
        Object result = BootstrapHolder.value;
    }
}
