/*
 * Recycler row holder for the report-ad seller info view, binding seller data together with a
 * report click listener whose type is declared on ReportAdSectionView.
 */
package section.holder;

import app.ui.reportad.section.view.ReportAdSectionView;
import app.ui.reportad.seller.view.ReportAdSellerInfoView;
import app.common.base.core.data.model.detail.section.reportadseller.SellerData;

public final class NativeReportAdHolder extends ItemViewHolder {

    private final ReportAdSellerInfoView component;

    public NativeReportAdHolder(ReportAdSellerInfoView itemViewComponentNative) {
        super(itemViewComponentNative);
        this.component = itemViewComponentNative;
    }

    public final void bindNativeReport(SellerData sellerData,
                                       ReportAdSectionView.ReportClickListener reportAdSectionListener) {
        component.bindSeller(sellerData, reportAdSectionListener);
    }

}
