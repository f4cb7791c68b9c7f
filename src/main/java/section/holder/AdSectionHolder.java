/*
 * Wraps an ad section view component as a recycler row and keeps a typed reference to it. A view
 * model, or a listing item with its lifecycle owner, can then be handed to that same component.
 */
package section.holder;

import androidx.lifecycle.LifecycleOwner;

import au.com.sollatra.basemodule.listing.tracking.ListingItem;
import au.com.sollatra.retailbasemodule.sectionview.ads.viewComponent.AdSectionViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.ads.viewmodel.AdSectionViewModel;

public final class AdSectionHolder extends ItemViewHolder {

    private final AdSectionViewComponent component;

    public AdSectionHolder(AdSectionViewComponent itemViewComponent) {
        super(itemViewComponent);
        this.component = itemViewComponent;
    }

    public final void bindAdViewModel(AdSectionViewModel adViewModel) {
        component.setViewModel(adViewModel);
    }

    public final void bindWithOwner(ListingItem item, LifecycleOwner owner) {
        // The third bindAd argument is always null from this holder.
        component.bindAd(item, owner, null);
    }
}
