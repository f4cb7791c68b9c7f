/*
 * Inflates the report layout, keeps its root and container, and shows or hides the container from
 * the view model given to it. inflate is the entry point, after which setViewModel may be called
 * any number of times.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.sollatra.R;
import app.redbook.report.viewmodel.RedbookReportViewModel;

/** Binding of res/layout/redbook_report.xml: the report card, shown while the listing has a report. */
public class RedbookReportBinding {

    private final View root;

    public final ViewGroup redbookReportContainer;

    protected RedbookReportViewModel viewModel;

    protected RedbookReportBinding(View root) {
        this.root = root;
        this.redbookReportContainer = root.findViewById(R.id.redbookReportContainer);
    }

    public View getRoot() {
        return root;
    }

    public void setViewModel(RedbookReportViewModel viewModel) {
        this.viewModel = viewModel;
        // Visible only when the view model, its report and that report's action are all non-null,
        // so a null view model hides the container.
        boolean hasReport = viewModel != null && viewModel.getReport() != null && viewModel.getReport().getAction() != null;
        redbookReportContainer.setVisibility(hasReport ? View.VISIBLE : View.GONE);
    }

    public static RedbookReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RedbookReportBinding(inflater.inflate(R.layout.redbook_report, parent, attachToParent));
    }
}
