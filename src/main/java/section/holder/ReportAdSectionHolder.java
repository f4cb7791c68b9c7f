/*
 * Keeps a report-ad section view as a recycler row and binds a SectionDataWrapper with its report
 * click listener through the view's bindSection.
 */
package section.holder;

import app.ui.reportad.section.view.ReportAdSectionView;
import app.common.base.core.data.model.detail.section.reportad.SectionDataWrapper;

public final class ReportAdSectionHolder extends ItemViewHolder {

    private final ReportAdSectionView component;

    public ReportAdSectionHolder(ReportAdSectionView itemViewComponent) {
        super(itemViewComponent);
        this.component = itemViewComponent;
    }

    public final void bindReportAdSection(SectionDataWrapper sectionDataWrapper,
                                          ReportAdSectionView.ReportClickListener reportAdSectionListener) {
        component.bindSection(sectionDataWrapper, reportAdSectionListener);
    }

}
