/*
 * Keeps a flag, a RetailApiClient, a SellerProfile and an app name in static fields, so the whole
 * process shares one set of values whichever instance of this UserSession subclass a caller holds.
 * The static getters and setters touch the fields directly, and the accessor forwards each call to
 * them, offering the same operations through an object. Nothing here assigns values up front, so
 * some caller has to set them first.
 */
package app.di;

import app.api.retail.RetailApiClient;
import app.core.feature.sell.integration.entry.config.SellerProfile;
import au.com.sollatra.basemodule.UserSession;

public final class SellAppState extends UserSession {

    /**
     * Until set, the flag reads false and the three references read null; setters accept null and
     * simply overwrite.
     */
    private static boolean sellFlagEnabled;
    private static RetailApiClient sellTracker;
    private static SellerProfile sellConfig;
    private static String sellAppName;

    /**
     * The only accessor instance, since its constructor is private; it has no fields, so it cannot
     * disagree with the static methods.
     */
    public static final SellAppStateAccessor accessor = new SellAppStateAccessor();

    public static final class SellAppStateAccessor {

        private SellAppStateAccessor() {}

        public final boolean getSellFlagEnabled() {
            return SellAppState.getSellFlagEnabled();
        }

        public final RetailApiClient getSellTracker() {
            return SellAppState.getSellTracker();
        }

        public final SellerProfile getSellConfig() {
            return SellAppState.getSellConfig();
        }

        public final String getSellAppName() {
            return SellAppState.getSellAppName();
        }

        public final void setSellFlagEnabled(boolean value) {
            SellAppState.setSellFlagEnabled(value);
        }

        public final void setSellTracker(RetailApiClient value) {
            SellAppState.setSellTracker(value);
        }

        public final void setSellConfig(SellerProfile value) {
            SellAppState.setSellConfig(value);
        }

        public final void setSellAppName(String value) {
            SellAppState.setSellAppName(value);
        }
    }

    public static final String getSellAppName() {
        return sellAppName;
    }

    public static final void setSellFlagEnabled(boolean value) {
        sellFlagEnabled = value;
    }

    public static final void setSellTracker(RetailApiClient value) {
        sellTracker = value;
    }

    public static final void setSellConfig(SellerProfile value) {
        sellConfig = value;
    }

    public static final void setSellAppName(String value) {
        sellAppName = value;
    }



    public final static boolean getSellFlagEnabled() {
        return sellFlagEnabled;
    }


    public final static RetailApiClient getSellTracker() {
        return sellTracker;
    }



    public final static SellerProfile getSellConfig() {
        return sellConfig;
    }

}
