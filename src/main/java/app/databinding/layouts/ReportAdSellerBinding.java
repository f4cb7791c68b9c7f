/*
 * Inflates the seller's report link and toggles its visibility from the seller data held by the
 * view model. The link's text stays as the layout defines it.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.sollatra.R;
import app.ui.reportad.seller.model.SellerInfoViewModel;

/** Binding of res/layout/report_ad_seller.xml: the seller's report link, shown while the seller has report content. */
public class ReportAdSellerBinding {

    private final View root;

    public final TextView reportAdTextView;

    protected SellerInfoViewModel viewModel;

    protected ReportAdSellerBinding(View root) {
        this.root = root;
        this.reportAdTextView = root.findViewById(R.id.reportAdTextView);
    }

    public View getRoot() {
        return root;
    }

    public void setViewModel(SellerInfoViewModel viewModel) {
        this.viewModel = viewModel;
        // Only the presence of report content is checked, not what it holds. A null view model or
        // null seller data hides the link.
        boolean hasReport = viewModel != null && viewModel.getSellerData() != null
                && viewModel.getSellerData().getReportContent() != null;
        reportAdTextView.setVisibility(hasReport ? View.VISIBLE : View.GONE);
    }

    /**
     * With attachToParent true, LayoutInflater returns parent, so getRoot gives parent rather than
     * the inflated link.
     */
    public static ReportAdSellerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ReportAdSellerBinding(inflater.inflate(R.layout.report_ad_seller, parent, attachToParent));
    }
}
