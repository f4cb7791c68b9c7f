/*
 * Keeps the RatingSectionView that is the row's item view, so bind can hand it new
 * RatingSectionViewData through setData without looking the view up again.
 */
package app.listing.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import app.client.core.listing.components.rating.RatingSectionView;
import app.client.core.listing.components.rating.RatingSectionViewData;
import org.jetbrains.annotations.NotNull;

public final class RatingSectionViewHolder extends RecyclerView.ViewHolder {

    private final RatingSectionView view;

    public RatingSectionViewHolder(@NotNull RatingSectionView viewItem) {
        super(viewItem);
        this.view = viewItem;
    }

    public final void bind(@NotNull RatingSectionViewData ratingSectionViewData) {
        view.setData(ratingSectionViewData);
    }
}
