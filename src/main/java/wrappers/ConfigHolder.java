/*
 * Holds a single ConfigSettings reference, assigned once at construction and never changed
 * afterwards.
 */
package wrappers;

import config.ConfigSettings;

public final class ConfigHolder {
    public final ConfigSettings config;

    public ConfigHolder(ConfigSettings config) {
        this.config = config;
    }
}
