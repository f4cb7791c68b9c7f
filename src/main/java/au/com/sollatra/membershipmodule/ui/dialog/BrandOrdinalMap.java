package au.com.sollatra.membershipmodule.ui.dialog;

import au.com.sollatra.basemodule.TenantForAppType;

public final class BrandOrdinalMap {
    /**
     * Indexed by Brand ordinal: SOLLATRA gives 1, BIKESALES gives 2, and any other brand stays 0.
     */
    public static final int[] $SwitchMap$au$com$sollatra$basemodule$Brand = new int[TenantForAppType.values().length];

    static {
        $SwitchMap$au$com$sollatra$basemodule$Brand[TenantForAppType.SOLLATRA.ordinal()] = 1;
        $SwitchMap$au$com$sollatra$basemodule$Brand[TenantForAppType.BIKESALES.ordinal()] = 2;
    }
}
