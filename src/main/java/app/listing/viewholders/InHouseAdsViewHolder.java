/*
 * Wraps an InHouseAdsView as a RecyclerView row and passes bind arguments to it unchanged.
 * bindDefaults$default lets a caller pass a bit mask so trackingDisabled falls back to its default
 * before the call reaches bind.
 */
package app.listing.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import inhouse.ads.model.InHouseAdsModel;
import inhouse.ads.view.InHouseAdsView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InHouseAdsViewHolder extends RecyclerView.ViewHolder {
    private final InHouseAdsView component;

    public InHouseAdsViewHolder(@NotNull InHouseAdsView itemViewComponent) {
        super(itemViewComponent);
        this.component = itemViewComponent;
    }

    // Bit 2 of mask means trackingDisabled takes its default value
    public static void bindDefaults$default(InHouseAdsViewHolder holder, InHouseAdsModel data, boolean trackingDisabled, InHouseAdsView.Listener inHouseAdsViewComponentListener, boolean isFullWidth, boolean forceLoadWithoutVisibilityCheck, int mask, Object handler) {
        // Only bit 2 is tested, so mask 2 or 6 turns a passed true into false, while mask 0 or 1
        // keeps the caller's value. The other flags are never replaced.
        if ((mask & 2) != 0) {
            trackingDisabled = false;
        }

        holder.bind(data, trackingDisabled, inHouseAdsViewComponentListener, isFullWidth, forceLoadWithoutVisibilityCheck);
    }

    public final void bind(@Nullable InHouseAdsModel data, boolean trackingDisabled, @NotNull InHouseAdsView.Listener inHouseAdsViewComponentListener, boolean isFullWidth, boolean forceLoadWithoutVisibilityCheck) {
        this.component.bind(data, trackingDisabled, inHouseAdsViewComponentListener, isFullWidth, forceLoadWithoutVisibilityCheck);
    }
}
