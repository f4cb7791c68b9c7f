/*
 * Holds any ViewGroup as a RecyclerView row, with no binding logic; a null view throws.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.viewholder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewGroupViewHolder extends RecyclerView.ViewHolder {
    public ViewGroupViewHolder(ViewGroup view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
