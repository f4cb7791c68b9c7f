/*
 * Contract a host supplies to the sell feature. It exposes seller and session settings such as
 * keys, tokens, base URL, locale, postcode, suburb, summary and photo limit, and it builds
 * fragments for a sell flow or a named section. It also lets lifecycle owners observe ad status,
 * login state and readiness, and it accepts tracking calls. SellEntryPointImpl reads suburb,
 * maxPhotos, postcode and summary from it when setting up AdvertApi.
 */
package app.core.feature.sell.integration.entry.config;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import au.com.sollatra.basemodule.BaseFragment;
import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent;
import au.com.sollatra.basemodule.event.EventObserver;
import au.com.sollatra.basemodule.util.resource.Resource2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.Interceptor;

public interface SellerProfile {

    /**
     * Static helpers that give interface methods default behaviour; each one takes the profile as
     * its first argument.
     */
    public static final class TrackingDefaults {
        /**
         * Returns "car" for any profile, ignoring the argument.
         */
        public static String getDefaultVehicleType(SellerProfile sellerProfile) {
            return "car";
        }

        /**
         * Fills in an omitted flag before delegating. Bit value 2 in i marks z as omitted, so i =
         * 2 calls nielsenTracking(str, false), while i = 0 keeps the z that was passed.
         */
        public static void nielsenTracking$default(SellerProfile sellerProfile, String str, boolean z, int i, Object obj) {
            // A non-null obj is refused with UnsupportedOperationException instead of being
            // delegated.
            if (obj == null) {
                if ((i & 2) != 0) {
                    z = false;
                }
                sellerProfile.nielsenTracking(str, z);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: nielsenTracking");
        }
    }

    BaseFragment createFlowForType(SellType sellType);

    BaseFragment createSectionView(String str);

    void fetchPostcode(Function1<? super String, Unit> lVar);

    String getAccountKey();

    String getApiKey();

    Interceptor getAuthInterceptor();

    String getBaseUrl();

    String getCategory();

    String getLocale();

    /**
     * Boxed so that a profile can give no limit; SellEntryPointImpl then uses 5.
     */
    Integer getMaxPhotos();

    String getPostcode();

    String getRegion();

    String getSellerId();

    String getSessionId();

    String getSuburb();

    String getSummary();

    String getToken();

    String getVehicleType();

    boolean isEnabled();

    boolean isLoggedIn();

    void observeAdStatus(LifecycleOwner lifecycleOwner, Observer<Resource2<String>> observer);

    void observeLoginState(LifecycleOwner lifecycleOwner, Observer<Boolean> observer);

    void observeReady(LifecycleOwner lifecycleOwner, EventObserver<Boolean> eventObserver);

    void refresh(Function0<Unit> aVar, Function1<? super String, Unit> lVar);

    void reset();

    void setAnalyticsTracker(AnalyticsEvent analyticsEvent);

    void setCategory(String str);

    void setDebugMode(boolean z);

    void setScreenName(String str);

    void showSellerHelp(Activity activity);

    void nielsenTracking(String str, boolean z);

    void trackEvent(String str, String str2);
}
