/*
 * Maps three tenant app type constants, by ordinal, to switch case numbers 1, 2 and 3. Any other
 * constant keeps the array's default 0 and falls to a switch's default branch.
 */
package au.com.sollatra.buyingmodule.util;

import au.com.sollatra.basemodule.TenantForAppType;

public final class AppTypeOrdinalMap {
    public static final int[] $SwitchMap$au$com$sollatra$basemodule$AppType = new int[TenantForAppType.values().length];

    static {
        $SwitchMap$au$com$sollatra$basemodule$AppType[TenantForAppType.DOMESTIC_APP.ordinal()] = 1;
        $SwitchMap$au$com$sollatra$basemodule$AppType[TenantForAppType.SOLLATRA.ordinal()] = 2;
        $SwitchMap$au$com$sollatra$basemodule$AppType[TenantForAppType.BIKESALES.ordinal()] = 3;
    }
}
