package au.com.sollatra.basemodule.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView utility functions.
 */
public final class RecyclerViewExtensionsKt {

    /**
     * Prevents touch scrolling in two directions at the same time.
     *
     * @param recyclerView the RecyclerView.
     */
    public static final void enforceSingleScrollDirection(final RecyclerView recyclerView) {
        // The same instance is passed to both x and y, so any state it keeps is shared between
        // them.
        final ScrollDirectionLock singleDirectionListener = new ScrollDirectionLock();
        recyclerView.addOnItemTouchListener(singleDirectionListener);
        recyclerView.addOnScrollListener(singleDirectionListener);
    }
}
