/*
 * Recycler row holder for the special offer view, binding SpecialOfferData and its listener
 * through the view's bind; the holder keeps the same view under its concrete type for this call.
 */
package section.holder;

import app.common.base.core.data.model.detail.section.specialoffer.SpecialOfferData;
import app.common.base.core.sectionview.detail.components.specialoffer.viewcomponent.SpecialOfferView;

public final class SpecialOfferHolder extends ItemViewHolder {

    private final SpecialOfferView component;

    public SpecialOfferHolder(SpecialOfferView itemViewComponent) {
        super(itemViewComponent);
        this.component = itemViewComponent;
    }

    public final void bindSpecialOffer(SpecialOfferData specialOfferData,
                                       SpecialOfferView.SpecialOfferListener specialOfferListener) {
        component.bind(specialOfferData, specialOfferListener);
    }

}
