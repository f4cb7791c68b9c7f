/*
 * Holds the retail base module's brand logo drawable resource ids as int constants in this
 * package, so callers can read them without importing that module's R class.
 */
package app.retail.mobile.main;

import au.com.sollatra.retailbasemodule.R;

// Used by homehero/ads/HomeHeroAdsView.
/** The brand logos the home header shows. */
public final class Drawables {
    /**
     * Private, so the class is never instantiated and only serves its static ids.
     */
    private Drawables() {
    }

    public static final int ic_sollatra = R.drawable.ic_sollatra;
    public static final int ic_soloautos = R.drawable.ic_soloautos;
    public static final int ic_bikesales = R.drawable.ic_bikesales;
    public static final int ic_demotores = R.drawable.ic_demotores;
    public static final int ic_chileautos = R.drawable.ic_chileautos;
}
