/*
 * Declares a tracking and login service contract whose string getters (category, page name,
 * product id, screen name, site section, sub-category, tracking id) line up with the seven
 * arguments of sendNielsenEvent, alongside a settings fetch, a login launch, a tracking listener
 * and trackScreen, all reporting back through Kotlin function callbacks. The nested helper
 * supplies a default for trackScreen.
 */
package app.membership.service;

import au.com.sollatra.basemodule.AuthRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface NielsenTrackingService {
    void fetchSetting(String setting, Function1<? super String, Unit> callback);

    String getCategory();

    String getPageName();

    String getProductId();

    String getScreenName();

    String getSiteSection();

    String getSubCategory();

    String getTrackingId();

    String getUserAgent();

    void launchLogin(AuthRequest authRequest, Function0<Unit> onComplete);

    void sendNielsenEvent(String category, String pageName, String productId, String screenName, String siteSection, String subCategory, String trackingId);

    void setOnTrackingListener(Function1<? super String, Unit> listener);

    void trackScreen(String screenName, boolean displayScreen);

    public static final class NielsenTrackingDefaults {
        /**
         * Calls trackScreen on the given service and forces displayScreen to false when bit 2 of
         * mask is set; all other bits are ignored. For example, mask 2 with displayScreen true
         * still calls trackScreen(name, false), while mask 0 passes the value through. A non-null
         * superCallTarget throws UnsupportedOperationException before anything is called.
         */
        public static void trackScreenDefault(NielsenTrackingService service, String screenName, boolean displayScreen, int mask, Object superCallTarget) {
            if (superCallTarget != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: nielsenTracking");
            } else {
                if ((mask & 2) != 0) {
                    displayScreen = false;
                }
                service.trackScreen(screenName, displayScreen);
            }
        }
    }

}
