/*
 * Keeps a RedbookReportView as a recycler row and, on bind, passes the Report data and its
 * listener to the view's bindViewModel.
 */
package section.holder;

import app.redbook.report.view.RedbookReportView;
import app.data.report.redbook.Report;

public final class RedbookReportHolder extends ItemViewHolder {

    private final RedbookReportView component;

    public RedbookReportHolder(RedbookReportView redbookReportView) {
        super(redbookReportView);
        this.component = redbookReportView;
    }

    public final void bindRedbookReport(Report redbookReportData, RedbookReportView.RedbookReportListener redbookReportListener) {
        component.bindViewModel(redbookReportData, redbookReportListener);
    }

}
