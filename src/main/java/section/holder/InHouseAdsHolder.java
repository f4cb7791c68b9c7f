/*
 * Recycler row holder for the in-house ads view. It forwards the ads model, the listener and the
 * first-listing and vertical-scroll flags to the view in one bind call.
 */
package section.holder;

import inhouse.ads.model.InHouseAdsModel;
import inhouse.ads.view.InHouseAdsView;

public final class InHouseAdsHolder extends ItemViewHolder {

    private final InHouseAdsView component;

    public InHouseAdsHolder(InHouseAdsView itemViewComponent) {
        super(itemViewComponent);
        this.component = itemViewComponent;
    }

    public final void bindInHouseAds(InHouseAdsModel inHouseAdsModel,
                                     InHouseAdsView.Listener inHouseAdsViewComponentListener,
                                     boolean isFirstListing,
                                     boolean isAllowedToScrollVertically) {
        // The second argument is always false, so callers cannot set it through this holder.
        component.bind(inHouseAdsModel, false, inHouseAdsViewComponentListener, isFirstListing, isAllowedToScrollVertically);
    }
}
