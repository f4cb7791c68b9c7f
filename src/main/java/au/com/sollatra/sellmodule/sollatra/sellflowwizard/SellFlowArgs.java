package au.com.sollatra.sellmodule.sollatra.sellflowwizard;

/**
 * Argument keys used by the sell flow wizard.
 */
public final class SellFlowArgs {

    /**
     * Key for the max price argument. Read it through getMaxPriceArg.
     */
    private static final String maxPriceArg = "arg_max_price";

    public static final String getMaxPriceArg() {
        return maxPriceArg;
    }
}
