// Stand-in for the OCR vendor's vendor.scan.settings.SettingsListener (not served by any registry): told of the
// settings a SettingsLoader loaded.
package vendor.scan.settings;

import com.google.gson.JsonElement;

public interface SettingsListener {
    void onSettingsLoaded(JsonElement settings);
}
