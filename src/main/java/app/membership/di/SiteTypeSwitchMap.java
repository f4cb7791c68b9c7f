package app.membership.di;

import au.com.sollatra.basemodule.SiteType;

/**
 * Maps each SiteType ordinal to a case number. Any constant not listed keeps 0, so it matches
 * neither SOLLATRA (1) nor BIKESALES (2).
 */
public final class SiteTypeSwitchMap {
    public static final int[] $SwitchMap$au$com$sollatra$basemodule$SiteType = new int[SiteType.values().length];

    static {
        $SwitchMap$au$com$sollatra$basemodule$SiteType[SiteType.SOLLATRA.ordinal()] = 1;
        $SwitchMap$au$com$sollatra$basemodule$SiteType[SiteType.BIKESALES.ordinal()] = 2;
    }
}
