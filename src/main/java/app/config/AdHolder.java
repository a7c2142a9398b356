/*
 * Immutable wrapper around a single StorageInfo set by the constructor.
 */
package app.config;

import instances.KeyedInstance;

public final class AdHolder {
    public static final int NONE = 0;
    public final StorageInfo source;

    static {
        new KeyedInstance(25);
    }

    public AdHolder(StorageInfo source) {
        this.source = source;
    }
}
