/*
 * Concrete ViewHolder that only wraps an item view, for adapters that keep no view lookups.
 */
package au.com.sollatra.basemodule.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(final View itemView) {
        super(itemView);
    }
}
