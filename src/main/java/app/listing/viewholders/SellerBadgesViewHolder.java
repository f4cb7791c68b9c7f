/*
 * Ties a SellerBadgesView to a RecyclerView row. bind passes the badges view data and listener in
 * one call to the view that is also the row's item view, and the holder keeps no other state.
 */
package app.listing.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import app.client.core.listing.presentation.viewdata.details.sellerbadges.SellerBadgesViewData;
import app.client.core.listing.components.sellerbadges.view.SellerBadgesView;
import org.jetbrains.annotations.NotNull;

public final class SellerBadgesViewHolder extends RecyclerView.ViewHolder {

    private final SellerBadgesView view;

    public SellerBadgesViewHolder(@NotNull SellerBadgesView viewComponent) {
        super(viewComponent);
        this.view = viewComponent;
    }


    public final void bind(@NotNull SellerBadgesViewData sellerBadgesSectionViewData, @NotNull SellerBadgesView.Listener sellerBadgesListener) {
        view.bind(sellerBadgesSectionViewData, sellerBadgesListener);
    }
}
