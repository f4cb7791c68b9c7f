package section.holder;

import app.redbook.report.view.RedbookReportView;
import app.common.base.core.data.model.detail.section.redbook.RedbookReportData;

public final class RedbookReportHolder extends ItemViewHolder {

    private final RedbookReportView component;

    /**
     * Holds the report view both as itemView and as a typed field.
     */
    public RedbookReportHolder(RedbookReportView redbookReportView) {
        super(redbookReportView);
        this.component = redbookReportView;
    }

    public final void bindRedbookReport(RedbookReportData redbookReportData, RedbookReportView.RedbookReportListener redbookReportListener) {
        // Passes the report data and listener to the view's bindViewModel together.
        component.bindViewModel(redbookReportData, redbookReportListener);
    }

}
