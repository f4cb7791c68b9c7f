/*
 * A lifecycle-aware view that shows a report-ad section. bindSection stores a click listener and
 * wraps the section data in a new view model. setViewModel then gives that model to the inflated
 * binding, hooks the report text to the listener and passes the section's listing items to an
 * AdSectionLoader, with this view as the container. The click handler reads the listener and
 * view-model fields only when a click happens, so a later rebind changes what an earlier-wired
 * click reports.
 */
package app.ui.reportad.section.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData;
import au.com.sollatra.basemodule.listing.tracking.ListingItem;
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView;

import app.databinding.layouts.ReportAdSectionBinding;
import app.ui.common.AdSectionLoader;
import app.ui.reportad.section.model.ReportAdSectionViewModel;

import au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist.sections.reportad.ReportAdDataVD;
import app.common.base.core.data.model.detail.section.reportad.SectionDataWrapper;

import java.util.HashMap;
import java.util.List;

public final class ReportAdSectionView extends LifecycleAwareView {


    /**
     * This stays null until bindSection runs, and while it is null a click on the report text does
     * nothing.
     */
    private ReportClickListener listener;
    private HashMap viewCache;
    private ReportAdSectionBinding binding;
    /**
     * The initial model has null section data, and setViewModel may later replace it with null;
     * the click handler copes with both cases.
     */
    private ReportAdSectionViewModel viewModel = new ReportAdSectionViewModel(null, 1, null);

    public ReportAdSectionView(Context context) {
        super(context);
        this.initBinding();
    }


    private void initBinding() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflating with attachToParent false leaves the root detached, so setContentView attaches
        // it; a null binding passes null there.
        this.binding = ReportAdSectionBinding.inflate(layoutInflater, this, false);

        ReportAdSectionBinding viewDataBinding = this.binding;
        setContentView(viewDataBinding != null ? viewDataBinding.getRoot() : null);
    }

    /**
     * A null section is accepted. The binding then receives null, a click sends a null action and
     * the loader gets a null list.
     */
    public final void setViewModel(ReportAdSectionViewModel section) {
        super.setViewModel(section);
        this.viewModel = section;
        ReportAdSectionBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            viewDataBinding.setViewModel(section);
        }
        ReportAdSectionBinding viewDataBinding2 = this.binding;
        if (viewDataBinding2 != null) {
            TextView textView = viewDataBinding2.reportAdTextView;
            if (textView != null) {
                // setOnClickListener replaces any earlier listener, so calling this method again
                // does not stack click handlers.
                textView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        ReportClickListener listener = ReportAdSectionView.this.listener;
                        if (listener != null) {
                            ReportAdSectionViewModel model = ReportAdSectionView.this.viewModel;
                            SectionDataWrapper sectionData;
                            ReportAdDataVD sectionData2;
                            // If the model, its section data or its report action is null, the
                            // action is null, and it is still passed to the listener.
                            if (model != null && (sectionData = model.getSectionData()) != null) {
                                sectionData2 = sectionData.getReportAction();
                            } else {
                                sectionData2 = null;
                            }
                            listener.onReportClicked(sectionData2);
                        }
                    }
                });
            }
        }
        // A new loader is made on every call, and a null section sends a null list.
        AdSectionLoader adSectionLoader = new AdSectionLoader();
        SectionDataWrapper sectionData;
        List<ListingItem> list;
        if (section != null && (sectionData = section.getSectionData()) != null) {
            list = sectionData.getListingItems();
        } else {
            list = null;
        }
        adSectionLoader.loadAds(this, list);
    }

    /**
     * The listener is stored before the model is built. Because the listener is read only at click
     * time, passing null here turns report clicks off.
     */
    public final void bindSection(SectionDataWrapper sectionData, ReportClickListener reportAdSectionListener) {
        this.listener = reportAdSectionListener;
        setViewModel(new ReportAdSectionViewModel(sectionData));
    }

    @Override
    public View findViewCached(int i) {
        // The cache map is created lazily on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            // If an id is missing, null is stored. A later get then returns null again, so the
            // lookup repeats findViewById each time for that id.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Receives the report action, or null when any link in the data chain is missing.
     */
    public interface ReportClickListener {
        void onReportClicked(ActionViewData action);
    }
}
