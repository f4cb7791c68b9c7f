/*
 * Leaves Crashlytics breadcrumbs for API calls: the tag when a response exists, and a no-response
 * line when it is null.
 */
package au.com.sollatra.buyingmodule.util.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class CrashLogger {

    // Leaves a Crashlytics breadcrumb for an API response unless the build type is debug.
    public static void logResponse(String tag, Object response) {
        // Both sides are string literals, so this test always passes; the response itself is never
        // logged, only checked for null.
        if (!Intrinsics.areEqual("release", "debug")) {
            if (response != null) {
                try {
                    FirebaseCrashlytics.getInstance().log("Tag: " + tag);
                } catch (Exception exception) {
                    FirebaseCrashlytics.getInstance().log(tag + ": " + exception.getMessage());
                }
            } else {
                FirebaseCrashlytics.getInstance().log(tag + ": No response from API");
            }
        }
    }
}
