/*
 * Keeps an optional ReportModel for a listing report and passes it to BaseViewModel too; getReport
 * returns the stored value.
 */
package app.listing.report.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.data.report.listing.ReportModel;

import au.com.sollatra.basemodule.view.component.BaseViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ListingReportViewModel extends BaseViewModel {
    private ReportModel report;

    public final ReportModel getReport() {
        return this.report;
    }

    public ListingReportViewModel(ReportModel report) {
        super(report);
        this.report = report;
        new MutableLiveData();
        new MutableLiveData();
    }

    /**
     * When bit 1 of i is set, the report argument is dropped for null; the no-argument constructor
     * passes 1.
     */
    public /* synthetic */ ListingReportViewModel(ReportModel report, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : report);
    }

    public ListingReportViewModel() {
        this(null, 1, null);
    }
}
