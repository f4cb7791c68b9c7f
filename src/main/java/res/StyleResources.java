package res;

import au.com.sollatra.R;

// Used by TradeInValuationDialogFragment.
/**
 * Window styles of the trade-in valuation dialog: the floating dialog of tablets, the full-screen
 * dialog of phones (also the window animations of its first showing: none), and the window
 * animations of later showings, sliding up from the bottom.
 */
public final class StyleResources {
    public static final int tabletDialog = R.style.TabletDialog;
    public static final int defaultDialog = R.style.FullScreenDialog;
    public static final int dialogAnimation = R.style.SortSheetDialog;

    private StyleResources() {
    }
}
