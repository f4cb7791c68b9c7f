package res;

import au.com.sollatra.R;

/**
 * Layouts of the screens that name them through this class: the select screen
 * (SelectStockFragment).
 */
public final class LayoutIds {
    public static final int select_stock = R.layout.select_stock;

    private LayoutIds() {
    }
}
