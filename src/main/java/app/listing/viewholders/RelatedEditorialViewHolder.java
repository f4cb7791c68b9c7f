/*
 * Adapts a RelatedEditorialView to a RecyclerView row. bind passes the data, the premium badge and
 * forced light theme flags, the item listener and the tracking flag to the view.
 * bindDefaults$default first swaps the flags marked in a mask for their defaults.
 */
package app.listing.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import related.editorial.model.RelatedEditorialData;
import related.editorial.view.RelatedEditorialView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RelatedEditorialViewHolder extends RecyclerView.ViewHolder {

    private final RelatedEditorialView component;

    public RelatedEditorialViewHolder(@NotNull RelatedEditorialView itemViewComponent) {
        super(itemViewComponent);
        this.component = itemViewComponent;
    }

    // Bits 2 and 4 of mask mean the matching flags take their default values
    public static void bindDefaults$default(RelatedEditorialViewHolder relatedEditorialViewHolder, RelatedEditorialData relatedEditorialData, boolean shouldShowPremiumBadge, boolean shouldApplyLightThemeForcefully, RelatedEditorialView.ItemActionListener itemActionListener, boolean trackingDisabled, int mask, Object handler) {
        // Each bit is checked on its own: mask 6 sets both flags to false, and mask 4 sets only
        // the light theme flag. trackingDisabled is passed through whatever the mask holds.
        if ((mask & 2) != 0) {
            shouldShowPremiumBadge = false;
        }

        if ((mask & 4) != 0) {
            shouldApplyLightThemeForcefully = false;
        }

        relatedEditorialViewHolder.bind(relatedEditorialData, shouldShowPremiumBadge, shouldApplyLightThemeForcefully, itemActionListener, trackingDisabled);
    }

    public final void bind(@Nullable RelatedEditorialData relatedEditorialData, boolean shouldShowPremiumBadge, boolean shouldApplyLightThemeForcefully, @NotNull RelatedEditorialView.ItemActionListener relatedEditorialItemListener, boolean trackingDisabled) {
        this.component.bind(relatedEditorialData, shouldShowPremiumBadge, shouldApplyLightThemeForcefully, relatedEditorialItemListener, trackingDisabled);
    }
}
