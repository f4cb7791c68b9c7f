/*
 * Recycler row holder for the related stock section view, passing the section data, its listener
 * and a scrolling flag to the view's bindSection.
 */
package section.holder;

import app.relatedstock.view.RelatedStockSectionView;
import au.com.sollatra.retailbasemodule.common.viewdata.relatedstock.RelatedStockSectionViewData;

public final class RelatedStockHolder extends ItemViewHolder {


    private final RelatedStockSectionView component;

    public RelatedStockHolder(RelatedStockSectionView itemViewComponent) {
        super(itemViewComponent);
        this.component = itemViewComponent;
    }

    public final void bindRelatedStock(RelatedStockSectionViewData data, RelatedStockSectionView.RelatedStockSectionListener relatedStockSectionListener, boolean isShouldEnableScrolling) {
        // The second bindSection argument is always false from this holder.
        this.component.bindSection(data, false, relatedStockSectionListener, isShouldEnableScrolling);
    }

}
