/*
 * Keeps a listing data view as a recycler row and shows SpecsViewData through it; the holder adds
 * no logic beyond forwarding to setData.
 */
package section.holder;

import app.common.base.core.data.model.detail.section.specs.SpecsViewData;
import app.common.base.core.sectionview.detail.components.specs.viewcomponent.ListingDataView;

public final class ListingDataHolder extends ItemViewHolder {

    private final ListingDataView component;

    public ListingDataHolder(ListingDataView itemViewComponent) {
        super(itemViewComponent);
        this.component = itemViewComponent;
    }

    public final void bindListingData(SpecsViewData specsViewData) {
        component.setData(specsViewData);
    }

}
