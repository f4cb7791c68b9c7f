/*
 * Manages the app's default notification channel and offers to send the user to the system
 * settings when notifications are off. Construction creates channel "csMainOrNullChannel" when
 * both the device and the app's target SDK are at API 26 or higher. checkAndShowSuggestion
 * combines the system on/off state, that channel's importance and a stored "never ask" flag. It
 * may then show a dialog whose checkbox writes the flag and whose confirm button opens the
 * settings screen. The NotificationManager lives in a static field shared by every instance.
 */
package sell.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentManager;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.sellmodule.cscommon.view.custom.MessageDialogFragment;

import app.di.LayoutRes;
import app.di.StringIds;
import app.di.ViewIds;
import au.com.sollatra.sellmodule.data.prefs.ArgsHelper;
import au.com.sollatra.sellmodule.data.prefs.ArgsHelper.PreferenceStore;

public class NotificationHelper extends ContextWrapper {
    /**
     * Stays null until getInstance finds a user session, so callers must handle a null result.
     */
    private static NotificationHelper instance;

    /**
     * Set by createDefaultChannel on every construction and lazily by getNotificationChannel.
     */
    private static NotificationManager notificationManager;
    DefaultSuggestionPrefs suggestionPrefs;

    public NotificationHelper(Context base) {
        super(base);
        // Running this on each construction is harmless: re-creating an existing channel ID does
        // not reset the importance the user chose.
        createDefaultChannel();
    }

    /**
     * Return an existing instance (or) new instance
     * @return null if unable to instantiate
     */
    public static NotificationHelper getInstance() {
        if(instance == null) {
            UserSession session = AppContextHolder.getSession();
            // With no session nothing is cached, so a later call tries again.
            if(session != null) {
                instance = new NotificationHelper(session);
            }
        }
        return instance;
    }

    private SuggestionPrefs getSuggestionPrefs() {
        if(suggestionPrefs == null) suggestionPrefs = new DefaultSuggestionPrefs();
        return suggestionPrefs;
    }

    private void openAppNotificationSettings() {
        Intent intent = new Intent();
        // On API 26 and up both branches build the same EXTRA_APP_PACKAGE intent whatever the
        // target SDK. API 21 to 25 passes the "app_package" and "app_uid" extras instead. Anything
        // older falls back to the app details screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getTargetSdkVersion() >= Build.VERSION_CODES.O) {
            /* (API level OREO(26)) SDK >= OREO(26) and app's targetSdk >= OREO(26) */
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                /* (API level OREO(26)) SDK >= OREO(26) and app's targetSdk < OREO(26) */
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                /* (API level LOLLIPOP(21)) SDK in[LOLLIPOP(21), OREO(26)) */
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            }else{
                /* SDK < (API level LOLLIPOP(21)) */
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
            }
        }
        // Needed because the context wrapped here is not an Activity, and starting an activity
        // from a non-Activity context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void showSuggestDialog(FragmentManager fm, String dialogBody) {
        final View checkBoxView = View.inflate(this, LayoutRes.sell_module_notification_check_dialog, null);
        CheckBox checkBox = checkBoxView.findViewById(ViewIds.cb_never_ask);
        // Writes the flag on every toggle, so unchecking before confirming clears an earlier
        // "never ask".
        checkBox.setOnCheckedChangeListener((compoundButton, checked) -> {
            String suggestPrefKey = getSuggestionPrefs().getPrefKey();
            PreferenceStore pref = ArgsHelper.getPreferences();
            // Preferences may not be initialised yet; if init still leaves them null, the choice
            // is silently not saved.
            if(pref == null){
                // Try instantiating
                ArgsHelper.init(this);
                pref = ArgsHelper.getPreferences();
            }
            if(pref !=null) {
                pref.putBoolean(suggestPrefKey, checked);
            }
        });

        final MessageDialogFragment dialog = MessageDialogFragment.newCustomViewDialog(getString(StringIds.noti_channel_suggest_dialog_title),
                dialogBody, checkBoxView);
        dialog.setPositiveText(getString(StringIds.noti_dialog_ok));
        // Dismisses first so the dialog does not stay on screen behind the settings activity.
        dialog.setConfirmAction(() -> {
            dialog.dismiss();
            openAppNotificationSettings();
        });
        dialog.show(fm, "notificationSettingSuggest");
    }

    /**
     * Check the notification suggest condition, and show a suggest dialog for notifications
     */
    public void checkAndShowSuggestion(FragmentManager fm) {
        // Get the android notification setting
        boolean isNotificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        // Same lazy init as the checkbox listener; both read the key through getSuggestionPrefs,
        // so they always touch the same preference.
        PreferenceStore pref = ArgsHelper.getPreferences();
        if(pref == null){
            // Try instantiating
            ArgsHelper.init(this);
            pref = ArgsHelper.getPreferences();
        }
        SuggestionPrefs suggestionPrefs = getSuggestionPrefs();
        boolean userDecision = false;
        // Without preferences the flag stays false, so the dialog can still appear.
        if(pref !=null) {
            userDecision = pref.getBoolean(suggestionPrefs.getPrefKey(), false);
        }
        boolean shouldSuggest;
        // With the channel API: if notifications are on, suggest only when the user has set the
        // default channel to IMPORTANCE_NONE; if they are off, suggest anyway. In every case a
        // stored "never ask" suppresses the dialog. Example: notifications on, importance HIGH,
        // flag false gives no dialog; notifications off, flag false gives a dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getTargetSdkVersion() >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = getNotificationChannel("csMainOrNullChannel");
            int importance = notificationChannel.getImportance();
            if (isNotificationEnabled) {
                shouldSuggest = importance == NotificationManager.IMPORTANCE_NONE && !userDecision;
            } else {
               shouldSuggest = !userDecision;
            }
        } else {
            if(!isNotificationEnabled && !userDecision) {
                shouldSuggest = true;
            }else shouldSuggest = false;

        }
        if(shouldSuggest) showSuggestDialog(fm, getString(StringIds.noti_suggest_dialog_body));
    }

    /**
     * Returns null below API 26 or when the app targets below 26, without touching the manager.
     */
    public NotificationChannel getNotificationChannel(String channelId) {
        NotificationManager manager;
        NotificationChannel notificationChannel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getTargetSdkVersion() >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) this.getSystemService
                        (Context.NOTIFICATION_SERVICE);
            }
            manager = notificationManager;
            notificationChannel = manager.getNotificationChannel(channelId);
        }

        return notificationChannel;
    }

    // Gets the app target sdk version
    public int getTargetSdkVersion() {
        // A failed package lookup leaves 0, which sends every target-SDK check in this class down
        // its pre-Oreo path.
        int targetSdkVersion = 0;
        try {
            final PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return targetSdkVersion;
    }

    public void createDefaultChannel() {
        // The same API 26 gate as getNotificationChannel and checkAndShowSuggestion, so the
        // channel exists whenever they look it up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getTargetSdkVersion() >= Build.VERSION_CODES.O) {
            NotificationChannel channel = null;
            notificationManager = (NotificationManager) this.getSystemService
                    (Context.NOTIFICATION_SERVICE);
            channel = new NotificationChannel("csMainOrNullChannel",
                    getString(StringIds.noti_channel_default),
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setLightColor(Color.GREEN);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Supplies the preference key under which the "never ask" choice is stored.
     */
    private class DefaultSuggestionPrefs implements SuggestionPrefs {
        @Override
        public String getPrefKey() {
            return "prefSuggestion_Main_Shown";
        }
    }

    interface SuggestionPrefs {
        String getPrefKey();
    }
}
