/*
 * Wraps an item view as a RecyclerView view holder and adds no fields or behaviour of its own.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
