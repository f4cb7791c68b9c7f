/*
 * Holds the Redbook Report that RedbookReportView binds to its layout and reads back for the tap
 * action and tracking items; getReport returns it unchanged.
 */
package app.redbook.report.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.data.report.redbook.Report;

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;

public final class RedbookReportViewModel extends BaseViewModel {
    private Report report;

    public final Report getReport() {
        return this.report;
    }

    public RedbookReportViewModel(Report report) {
        super();
        this.report = report;
        new MutableLiveData();
    }
}
