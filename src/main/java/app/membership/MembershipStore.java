/*
 * Wraps a private SharedPreferences file named PREFS_MEMBERSHIP, offering typed get and put calls
 * that write synchronously with commit. The constructor registers a change listener that forwards
 * changes to the member_token key to a TokenListener, if one is set.
 */
package app.membership;

import android.content.Context;
import android.content.SharedPreferences;

public class MembershipStore {

    //region Fields
    private final SharedPreferences preferences;
    /**
     * While this is null, token changes are observed but not forwarded.
     */
    private TokenListener tokenListener;
    //endregion

    //region Constants
    static String
            memberTokenKey = "member_token",
            memberIdKey = "member_id",
            trackingIdKey = "tracking_id",
            defaultUserEmailKey = "default_user_email",
            socialFbTokenKey = "social_fb_token",
            currentUserProfileKey = "current_user_profile",
            loginAsGuestKey = "login_as_guest",
            registrationIdKey = "registration_id";
    //endregion

    public MembershipStore(Context appContext) {
        // Registering here works because preferenceListener is a field initializer, which runs
        // before the constructor body, so the listener is already non-null.
        preferences = appContext.getSharedPreferences("PREFS_MEMBERSHIP", Context.MODE_PRIVATE);
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    public void clearAll() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear().commit();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putString(String key, String value){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public void putBoolean(String key, boolean value){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * SharedPreferences keeps only a weak reference to registered listeners, so holding this one
     * in a field keeps it alive as long as the store.
     */
    SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Calling equals on the constant keeps a null key from throwing. A removed token is
            // reported as an empty string.
            if(MembershipStore.memberTokenKey.equals(key) && tokenListener != null) {
                tokenListener.onTokenChanged(sharedPreferences.getString(key, ""));
            }
        }
    };
}
