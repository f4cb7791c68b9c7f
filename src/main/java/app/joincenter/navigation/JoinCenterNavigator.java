/*
 * Declares the navigation operations that the bridge forwards to, such as title, amount, analytics
 * events, url resolution, dialogs and asset metadata. A nested holder supplies static default
 * bodies that take the navigator as an explicit $this argument; the void defaults do nothing
 * beyond null checks on some parameters, and getDefaultLimit returns 5.
 */
package app.joincenter.navigation;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import au.com.sollatra.basemodule.AuthRequest;

import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface JoinCenterNavigator {
    void setTitle(String title);

    void setAmount(String amount);

    void handleAction(AnalyticsEvent onImpression);

    /**
     * The result comes back through onComplete rather than a return value; the bridge passes the
     * app context and the caller's callback here unchanged.
     */
    void resolveUrl(Context navigationService, Function1<? super String, Unit> onComplete);

    int getDefaultLimit();

    void showDialog(FragmentManager childFragmentManager, String serverMsg, String serverMsg2);

    void setAssetMetadata(String assetIdRawMetadata, boolean isNewAsset);

    void runWithCallback(AuthRequest authRequest, Function0<Unit> onSuccess);

    // Default implementations of the interface methods
    final class NavigatorDefaultsKt {
        /**
         * The null check reports the parameter under the name "amount", not "value".
         */
        public static void setAmount(JoinCenterNavigator $this, String value) {
            Intrinsics.checkParameterIsNotNull(value, "amount");
        }

        public static void handleAction(JoinCenterNavigator $this, AnalyticsEvent event) {
        }

        /**
         * Fixed limit that the bridge's getMaxPhotos reports when an implementation relies on this
         * default.
         */
        public static int getDefaultLimit(JoinCenterNavigator $this) {
            return 5;
        }

        /**
         * Only fragmentManager is checked; both strings may be null and are ignored.
         */
        public static void showDialog(JoinCenterNavigator $this, FragmentManager fragmentManager, String serverMsg, String className) {
            Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        }

        public static void setAssetMetadata(JoinCenterNavigator $this, String assetIdRawMetadata, boolean isNewAsset) {
            Intrinsics.checkParameterIsNotNull(assetIdRawMetadata, "assetIdRawMetadata");
        }
    }
}
