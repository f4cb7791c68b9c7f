/*
 * Scroll listener for a RecyclerView that overrides no scroll callback, and whose view getter
 * never returns normally.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.adapter;

import androidx.recyclerview.widget.RecyclerView;

public final class ListingRecyclerScrollListener extends RecyclerView.OnScrollListener {

    // Always throws a NullPointerException.
    public final RecyclerView getRecyclerView() {
        throw null;
    }
}
