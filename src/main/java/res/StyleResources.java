package res;

import au.com.sollatra.R;

// Written by buying2 for TradeInValuationDialogFragment (job 17; owner: misc; the lead's rule for new classes absent everywhere).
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
