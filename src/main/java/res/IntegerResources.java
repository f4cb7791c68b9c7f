package res;

import au.com.sollatra.R;

/**
 * Integer resources the screens read: the refinement screen's (BuySearchFragment) column weights on tablets.
 */
public final class IntegerResources {
    public static final int buySearchRootWeightSum = R.integer.buy_search_root_weight_sum;
    public static final int buySearchLeftColumnWeight = R.integer.buy_search_left_column_weight;
    public static final int buySearchResultsColumnWeight = R.integer.buy_search_results_column_weight;

    private IntegerResources() {
    }
}
