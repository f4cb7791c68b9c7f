// Stand-in for the Optimizely Java SDK's com.optimizely.ab.config.Variation (com.optimizely.ab:core-api,
// not served): the variation of an experiment a user is in, by its key.
package com.optimizely.ab.config;

public class Variation {
    private final String key;

    public Variation(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /** Whether this is the variation with the given key. */
    public boolean is(String otherKey) {
        return key.equals(otherKey);
    }
}
