/*
 * A lifecycle-aware view for the seller block of a report-ad screen. bindSeller stores a click
 * listener and wraps the seller data in a fresh view model. setViewModel gives that model to the
 * inflated binding and hooks the report text so a click sends the seller's report action. It
 * reuses ReportAdSectionView's listener interface, so one handler can serve both views. Unlike the
 * section view, it starts no ad loading.
 */
package app.ui.reportad.seller.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData;
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView;

import app.databinding.layouts.ReportAdSellerBinding;
import app.ui.reportad.section.view.ReportAdSectionView.ReportClickListener;
import app.ui.reportad.seller.model.SellerInfoViewModel;

import app.model.link.ContentItem;
import app.common.base.core.data.model.detail.section.reportadseller.SellerData;

import java.util.HashMap;

public final class ReportAdSellerInfoView extends LifecycleAwareView {

    /**
     * This stays null until bindSeller runs, and while it is null clicks are ignored.
     */
    private ReportClickListener listener;
    private HashMap viewCache;
    private ReportAdSellerBinding binding;
    /**
     * The default model has null seller data, so a click before binding can send only a null
     * action.
     */
    private SellerInfoViewModel viewModel = new SellerInfoViewModel(null, 1, null);


    public ReportAdSellerInfoView(Context context) {
        super(context);
        this.initBinding();
    }


    private void initBinding() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // The root is not attached by inflate; setContentView adds it, and receives null if the
        // binding is null.
        this.binding = ReportAdSellerBinding.inflate(layoutInflater, this, false);

        ReportAdSellerBinding genericViewModel = this.binding;
        setContentView(genericViewModel != null ? genericViewModel.getRoot() : null);
    }

    public final void setViewModel(SellerInfoViewModel section) {
        super.setViewModel(section);
        this.viewModel = section;
        // The model, which may be null, is bound before the click handler is set. Both steps are
        // skipped when inflation produced no binding.
        if (binding != null) {
            binding.setViewModel(section);
        }
        final ReportAdSellerBinding reportAdSellerBinding = this.binding;
        if (reportAdSellerBinding != null) {
            TextView textView = reportAdSellerBinding.reportAdTextView;
            if (textView != null) {
                textView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        ReportClickListener listener = ReportAdSellerInfoView.this.listener;
                        if (listener != null) {
                            SellerInfoViewModel model = ReportAdSellerInfoView.this.viewModel;
                            SellerData sellerData;
                            ContentItem content;
                            ActionViewData action;

                            // The chain runs model, then seller data, then report content, then
                            // action. A null at any step sends a null action to the listener.
                            if (model != null && (sellerData = model.getSellerData()) != null && (content = sellerData.getReportContent()) != null) {
                                action = content.getAction();
                            } else {
                                action = null;
                            }
                            listener.onReportClicked(action);
                        }
                    }
                });
            }
        }
    }

    /**
     * Each call builds a new view model, so the binding and the click handler always reflect the
     * latest seller.
     */
    public final void bindSeller(SellerData seller, ReportClickListener reportAdSectionListener) {
        this.listener = reportAdSectionListener;
        setViewModel(new SellerInfoViewModel(seller));
    }

    @Override
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int key is autoboxed, so the lookup matches on the Integer value. As in the section
        // view, an id stored with a null result is looked up again on every call.
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
