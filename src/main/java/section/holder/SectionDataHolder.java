/*
 * Recycler row holder for the seller info section view, passing SellerSectionData to it through
 * setData on each bind.
 */
package section.holder;

import app.ui.seller.view.SellerInfoSectionView;
import app.common.base.core.data.model.detail.section.sellerinfo.SellerSectionData;

public final class SectionDataHolder extends ItemViewHolder {

    private final SellerInfoSectionView component;

    public SectionDataHolder(SellerInfoSectionView itemViewComponent) {
        super(itemViewComponent);
        this.component = itemViewComponent;
    }

    public final void bindSectionData(SellerSectionData sellerSectionData) {
        component.setData(sellerSectionData);
    }

}
