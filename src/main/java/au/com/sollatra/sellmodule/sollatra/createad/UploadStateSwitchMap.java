package au.com.sollatra.sellmodule.sollatra.createad;

import au.com.sollatra.basemodule.util.resource.Status;

public final class UploadStateSwitchMap {
    /**
     * Each table maps a Status ordinal to a case number for one switch. Each table is sized from
     * Status.values(), so every ordinal is a valid index.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[Status.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;
    public static final int[] $EnumSwitchMapping$5;
    public static final int[] $EnumSwitchMapping$6;
    public static final int[] $EnumSwitchMapping$7;
    public static final int[] $EnumSwitchMapping$8;

    static {
        // Statuses left unset stay 0, which matches no case and falls to the default branch.
        $EnumSwitchMapping$0[Status.LOADING.ordinal()] = 1;
        $EnumSwitchMapping$0[Status.SUCCESS.ordinal()] = 2;
        $EnumSwitchMapping$0[Status.ERROR.ordinal()] = 3;
        $EnumSwitchMapping$1 = new int[Status.values().length];
        $EnumSwitchMapping$1[Status.LOADING.ordinal()] = 1;
        $EnumSwitchMapping$1[Status.SUCCESS.ordinal()] = 2;
        $EnumSwitchMapping$1[Status.ERROR.ordinal()] = 3;
        $EnumSwitchMapping$2 = new int[Status.values().length];
        $EnumSwitchMapping$2[Status.LOADING.ordinal()] = 1;
        $EnumSwitchMapping$2[Status.SUCCESS.ordinal()] = 2;
        $EnumSwitchMapping$2[Status.ERROR.ordinal()] = 3;
        $EnumSwitchMapping$3 = new int[Status.values().length];
        $EnumSwitchMapping$3[Status.LOADING.ordinal()] = 1;
        $EnumSwitchMapping$3[Status.SUCCESS.ordinal()] = 2;
        // Only this table handles RECALL, which moves ERROR to case 4.
        $EnumSwitchMapping$3[Status.RECALL.ordinal()] = 3;
        $EnumSwitchMapping$3[Status.ERROR.ordinal()] = 4;
        $EnumSwitchMapping$4 = new int[Status.values().length];
        // Tables 4 to 8 number SUCCESS first, so case 1 means SUCCESS here, not LOADING.
        $EnumSwitchMapping$4[Status.SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$4[Status.LOADING.ordinal()] = 2;
        $EnumSwitchMapping$4[Status.ERROR.ordinal()] = 3;
        // This table has no LOADING entry, so LOADING reaches the default branch.
        $EnumSwitchMapping$5 = new int[Status.values().length];
        $EnumSwitchMapping$5[Status.SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$5[Status.ERROR.ordinal()] = 2;
        $EnumSwitchMapping$6 = new int[Status.values().length];
        $EnumSwitchMapping$6[Status.SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$6[Status.LOADING.ordinal()] = 2;
        $EnumSwitchMapping$6[Status.ERROR.ordinal()] = 3;
        $EnumSwitchMapping$7 = new int[Status.values().length];
        $EnumSwitchMapping$7[Status.SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$7[Status.LOADING.ordinal()] = 2;
        $EnumSwitchMapping$7[Status.ERROR.ordinal()] = 3;
        $EnumSwitchMapping$8 = new int[Status.values().length];
        $EnumSwitchMapping$8[Status.SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$8[Status.LOADING.ordinal()] = 2;
        $EnumSwitchMapping$8[Status.ERROR.ordinal()] = 3;
    }
}
