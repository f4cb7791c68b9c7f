/*
 * Keeps one Nielsen AppSdk for the process and sends it static page-view metadata, while leaving a
 * Crashlytics breadcrumb for every page. initialize must run first: it stores the segment, section
 * and sub-brand strings in static fields and creates the SDK on its first call. The page methods
 * read those fields when building each event. Until the SDK exists, page calls only log to
 * Crashlytics.
 */
package au.com.sollatra.globalapp.nielsen;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nielsen.app.sdk.AppSdk;

import org.json.JSONException;
import org.json.JSONObject;

public class NielsenTracker {

    /**
     * initialize creates this once and never replaces it, so later initialize calls keep the first
     * call's options.
     */
    public static AppSdk appSdk;
    public static NielsenNotifier notifier;

    public static String segmentA;
    public static String segmentB;
    public static String section;
    public static String subbrandPrimary;
    public static String subbrandSecondary;

    public static void initialize(Application application, String appId, String appName, String segmentA, String section, String segmentB, String subbrandPrimary, String subbrandSecondary) {
        AppSdk.registerLifeCycleObserver(application);

        PackageManager packageManager = application.getPackageManager();
        String packageName = application.getPackageName();
        // Stays null if the package lookup fails; org.json's put then drops the appversion key
        // rather than storing null.
        String versionName = null;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);

            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // These are overwritten on every call, even when the SDK already exists, and later page
        // events use the new values.
        NielsenTracker.segmentA = segmentA;
        NielsenTracker.segmentB = segmentB;
        NielsenTracker.section = section;
        NielsenTracker.subbrandPrimary = subbrandPrimary;
        NielsenTracker.subbrandSecondary = subbrandSecondary;

        // Lower-casing with the root locale keeps the result independent of device language, so
        // MyApp becomes myapp; appName must not be null.
        appName = appName.toLowerCase(java.util.Locale.ROOT);

        JSONObject options = null;

        try {
            options = new JSONObject()
                    .put("appid", appId)
                    .put("appversion", versionName)
                    .put("appname", appName)
                    .put("sfcode", "dcr");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (appSdk == null) {
            notifier = new NielsenNotifier();
            appSdk = new AppSdk(application, options, notifier);
        }

        if (appSdk != null && appSdk.isValid()) {
            String deviceInfo = String.format("Device information: Nuid(%s) IDFA(%s) Version(%s)", appSdk.getNielsenId(), appSdk.getDeviceId(), AppSdk.getMeterVersion());
        } else {
            Log.e("NIELSENTracking", "It failed in creating the App SDK framework");
        }
    }

    public static String getSdkIdentifier() {
        // Returns an empty string until initialize has created the SDK.
        return appSdk != null ? appSdk.getDemographicId() : "";
    }

    public static boolean isInitialized() {
        return appSdk != null;
    }

    /**
     * Same as trackPageForSegment with false. Each page overwrites the last_page key, so a crash
     * report shows the latest one.
     */
    public static void trackPage(String page) {
        FirebaseCrashlytics logger = FirebaseCrashlytics.getInstance();
        logger.log("page: " + page);
        logger.setCustomKey("last_page", page);
        sendPageEvent(page, false);
    }

    public static void trackPageForSegment(String page, boolean isSegmentA) {
        FirebaseCrashlytics logger = FirebaseCrashlytics.getInstance();
        logger.log("page: " + page);
        logger.setCustomKey("last_page", page);
        sendPageEvent(page, isSegmentA);
    }

    /**
     * Does nothing while the SDK is null. With isSegmentA true the event gets segB and the primary
     * sub-brand; otherwise it gets no segB and the secondary sub-brand. A sub-brand is sent only
     * when both strings are non-empty, and both must be non-null.
     */
    private static void sendPageEvent(String page, boolean isSegmentA) {
        if (appSdk != null) {
            JSONObject metaData = null;
            try {
                metaData = new JSONObject();
                metaData
                        .put("type", "static")
                        .put("assetid", page)
                        .put("section", section)
                        .put("segA", segmentA);

                if (isSegmentA) {
                    metaData.put("segB", segmentB);
                }

                if (!subbrandPrimary.isEmpty() && !subbrandSecondary.isEmpty()) {
                    metaData.put("subbrand", isSegmentA ? subbrandPrimary : subbrandSecondary);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // If a put throws, the partly filled object is still sent.
            appSdk.loadMetadata(metaData);
        }
    }
}
