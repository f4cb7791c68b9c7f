/*
 * Receives the settings JSON that the wizard view model loads through SettingsLoader, maps it onto
 * a TrackingPayload with Gson and passes it to NotificationTracker; a null element is ignored.
 * INSTANCE is the shared listener the view model registers.
 */
package au.com.sollatra.sellmodule.sollatra.sellflowwizard;

import au.com.sollatra.basemodule.AppContextHolder;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import app.tracking.payload.TrackingPayload;
import lib.core.shared.sell.util.android.NotificationTracker;
import vendor.scan.settings.SettingsListener;

final class SettingsCallback implements SettingsListener {

    public static final SettingsCallback INSTANCE = new SettingsCallback();

    @Override
    public final void onSettingsLoaded(JsonElement jsonElement) {
        if (jsonElement != null) {
            TrackingPayload payload = new Gson().fromJson(jsonElement, TrackingPayload.class);
            NotificationTracker.Companion.track(AppContextHolder.getContext(), payload);
        }
    }
}
