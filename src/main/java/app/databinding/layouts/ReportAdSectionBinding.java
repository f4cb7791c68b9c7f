/*
 * Inflates the report link and, on each setViewModel, sets its text from the view model's section
 * data, falling back to a string resource.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.sollatra.R;
import app.ui.reportad.section.model.ReportAdSectionViewModel;
import app.common.base.core.data.model.detail.section.reportad.SectionDataWrapper;
import au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist.sections.reportad.ReportAdDataVD;

/** Binding of res/layout/report_ad_section.xml: the report link, showing the report action's title. */
public class ReportAdSectionBinding {

    private final View root;

    public final TextView reportAdTextView;

    protected ReportAdSectionViewModel viewModel;

    protected ReportAdSectionBinding(View root) {
        this.root = root;
        this.reportAdTextView = root.findViewById(R.id.reportAdTextView);
    }

    public View getRoot() {
        return root;
    }

    public void setViewModel(ReportAdSectionViewModel viewModel) {
        this.viewModel = viewModel;
        // Each step from view model to section data to report action may be null, and a null
        // anywhere along the chain ends at the same fallback.
        SectionDataWrapper data = viewModel != null ? viewModel.getSectionData() : null;
        ReportAdDataVD action = data != null ? data.getReportAction() : null;
        // The action's title wins whenever it is non-null. An empty title is still used over the
        // string resource, since only null is checked.
        reportAdTextView.setText(action != null && action.getTitle() != null ? action.getTitle() : root.getContext().getString(R.string.report_ad));
    }

    public static ReportAdSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ReportAdSectionBinding(inflater.inflate(R.layout.report_ad_section, parent, attachToParent));
    }
}
