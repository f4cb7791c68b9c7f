/*
 * Keeps an ActivityInjector, an AnalyticsTracker and a BuyingSession in static fields with plain
 * getters and setters, and exposes the same getters and setters through the accessors instance.
 * Each field stays null until its setter runs, and the latest setter call wins.
 */
package app.buying;

import app.client.features.buying.data.store.AnalyticsTracker;
import app.client.features.buying.data.store.BuyingSession;
import app.buying.injection.ActivityInjector;
import au.com.sollatra.basemodule.UserSession;

public final class BuyingGlobals extends UserSession {
    private static ActivityInjector searchState;
    private static AnalyticsTracker listingSource;
    private static BuyingSession buyingSession;
    public static final GlobalsAccessor accessors = new GlobalsAccessor();

    // Instance-style access to the static holders of this class.
    public static final class GlobalsAccessor {
        /**
         * The private constructor leaves accessors as the only instance, and each of its methods
         * forwards to the static method of the same name, so both routes read and write the same
         * fields.
         */
        private GlobalsAccessor() {
        }

        public final ActivityInjector getSearchState() {
            return BuyingGlobals.getSearchState();
        }

        public final AnalyticsTracker getListingSource() {
            return BuyingGlobals.getListingSource();
        }

        public final BuyingSession getBuyingSession() {
            return BuyingGlobals.getBuyingSession();
        }

        public final void setSearchState(ActivityInjector activityInjector) {
            BuyingGlobals.setSearchState(activityInjector);
        }

        public final void setListingSource(AnalyticsTracker analyticsTracker) {
            BuyingGlobals.setListingSource(analyticsTracker);
        }

        public final void setBuyingSession(BuyingSession buyingSession) {
            BuyingGlobals.setBuyingSession(buyingSession);
        }
    }

    public static final AnalyticsTracker getListingSource() {
        return listingSource;
    }

    public static final void setListingSource(AnalyticsTracker analyticsTracker) {
        listingSource = analyticsTracker;
    }

    public static final ActivityInjector getSearchState() {
        return searchState;
    }

    public static final void setSearchState(ActivityInjector activityInjector) {
        searchState = activityInjector;
    }

    public static final BuyingSession getBuyingSession() {
        return buyingSession;
    }

    /**
     * The class qualifier is needed because the parameter shadows the static field; without it the
     * assignment would write the parameter to itself.
     */
    public static final void setBuyingSession(BuyingSession buyingSession) {
        BuyingGlobals.buyingSession = buyingSession;
    }
}
