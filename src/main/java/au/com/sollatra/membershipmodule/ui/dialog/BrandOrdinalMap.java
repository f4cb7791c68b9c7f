package au.com.sollatra.membershipmodule.ui.dialog;

import au.com.sollatra.basemodule.Brand;

public final class BrandOrdinalMap {
    /**
     * Indexed by Brand ordinal: SOLLATRA gives 1, BIKESALES gives 2, and any other brand stays 0.
     */
    public static final int[] $SwitchMap$au$com$sollatra$basemodule$Brand = new int[Brand.values().length];

    static {
        $SwitchMap$au$com$sollatra$basemodule$Brand[Brand.SOLLATRA.ordinal()] = 1;
        $SwitchMap$au$com$sollatra$basemodule$Brand[Brand.BIKESALES.ordinal()] = 2;
    }
}
