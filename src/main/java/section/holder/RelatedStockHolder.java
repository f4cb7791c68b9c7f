package section.holder;

import app.selvozo.view.SelvoZoSectionView;
import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.SelvoZoSectionViewData;

public final class RelatedStockHolder extends ItemViewHolder {


    private final SelvoZoSectionView component;

    public RelatedStockHolder(SelvoZoSectionView itemViewComponent) {
        super(itemViewComponent);
        this.component = itemViewComponent;
    }

    public final void bindRelatedStock(SelvoZoSectionViewData data, SelvoZoSectionView.SelvoZoSectionListener relatedStockSectionListener, boolean isShouldEnableScrolling) {
        // The second argument to bindSection is always false here; only the scrolling flag is left
        // to the caller.
        this.component.bindSection(data, false, relatedStockSectionListener, isShouldEnableScrolling);
    }

}
