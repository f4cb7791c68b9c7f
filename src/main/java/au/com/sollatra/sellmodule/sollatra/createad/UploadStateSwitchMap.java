/*
 * Lookup tables that turn a ResourceStatus into a small case number for a switch. Each array is
 * sized to the enum and indexed by ordinal, and all of them are filled in the static block. A
 * status a table does not list keeps 0, which matches no case. The numbering order differs between
 * tables, so each table belongs only with the switch it was built for.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import au.com.sollatra.basemodule.util.resource.ResourceStatus;

public final class UploadStateSwitchMap {
    /**
     * Created inline so it exists before the static block fills it; the other tables are created
     * inside the block.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ResourceStatus.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;
    public static final int[] $EnumSwitchMapping$5;
    public static final int[] $EnumSwitchMapping$6;
    public static final int[] $EnumSwitchMapping$7;
    public static final int[] $EnumSwitchMapping$8;

    static {
        $EnumSwitchMapping$0[ResourceStatus.LOADING.ordinal()] = 1;
        $EnumSwitchMapping$0[ResourceStatus.SUCCESS.ordinal()] = 2;
        $EnumSwitchMapping$0[ResourceStatus.ERROR.ordinal()] = 3;
        $EnumSwitchMapping$1 = new int[ResourceStatus.values().length];
        $EnumSwitchMapping$1[ResourceStatus.LOADING.ordinal()] = 1;
        $EnumSwitchMapping$1[ResourceStatus.SUCCESS.ordinal()] = 2;
        $EnumSwitchMapping$1[ResourceStatus.ERROR.ordinal()] = 3;
        $EnumSwitchMapping$2 = new int[ResourceStatus.values().length];
        $EnumSwitchMapping$2[ResourceStatus.LOADING.ordinal()] = 1;
        $EnumSwitchMapping$2[ResourceStatus.SUCCESS.ordinal()] = 2;
        $EnumSwitchMapping$2[ResourceStatus.ERROR.ordinal()] = 3;
        $EnumSwitchMapping$3 = new int[ResourceStatus.values().length];
        $EnumSwitchMapping$3[ResourceStatus.LOADING.ordinal()] = 1;
        $EnumSwitchMapping$3[ResourceStatus.SUCCESS.ordinal()] = 2;
        // Only this table gives RECALL a case, which moves ERROR to 4.
        $EnumSwitchMapping$3[ResourceStatus.RECALL.ordinal()] = 3;
        $EnumSwitchMapping$3[ResourceStatus.ERROR.ordinal()] = 4;
        $EnumSwitchMapping$4 = new int[ResourceStatus.values().length];
        // Here SUCCESS is case 1, so LOADING is 2 instead of 1 as in the earlier tables.
        $EnumSwitchMapping$4[ResourceStatus.SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$4[ResourceStatus.LOADING.ordinal()] = 2;
        $EnumSwitchMapping$4[ResourceStatus.ERROR.ordinal()] = 3;
        $EnumSwitchMapping$5 = new int[ResourceStatus.values().length];
        // This table has no LOADING entry, so LOADING maps to 0 and falls to the switch's default
        // path.
        $EnumSwitchMapping$5[ResourceStatus.SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$5[ResourceStatus.ERROR.ordinal()] = 2;
        $EnumSwitchMapping$6 = new int[ResourceStatus.values().length];
        $EnumSwitchMapping$6[ResourceStatus.SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$6[ResourceStatus.LOADING.ordinal()] = 2;
        $EnumSwitchMapping$6[ResourceStatus.ERROR.ordinal()] = 3;
        $EnumSwitchMapping$7 = new int[ResourceStatus.values().length];
        $EnumSwitchMapping$7[ResourceStatus.SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$7[ResourceStatus.LOADING.ordinal()] = 2;
        $EnumSwitchMapping$7[ResourceStatus.ERROR.ordinal()] = 3;
        $EnumSwitchMapping$8 = new int[ResourceStatus.values().length];
        $EnumSwitchMapping$8[ResourceStatus.SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$8[ResourceStatus.LOADING.ordinal()] = 2;
        $EnumSwitchMapping$8[ResourceStatus.ERROR.ordinal()] = 3;
    }
}
