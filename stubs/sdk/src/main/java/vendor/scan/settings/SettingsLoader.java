// Stand-in for the OCR vendor's licence settings loader vendor.scan.settings.SettingsLoader (not served by any
// registry). No licence server can be had here, so a load delivers no settings: the listener is never called and
// the scan licence stays unset (the licence check stays in force).
package vendor.scan.settings;

import com.sollatra.helpmechoose.respository.HttpRequest;

public final class SettingsLoader {

    private SettingsLoader() {
    }

    public static SettingsLoader with(HttpRequest request) {
        return new SettingsLoader();
    }

    public SettingsLoader setCacheEnabled(boolean enabled) {
        return this;
    }

    public SettingsLoader setListener(SettingsListener listener) {
        return this;
    }

    /** Asks for the settings at the path; none are delivered. */
    public void load(String path) {
    }
}
