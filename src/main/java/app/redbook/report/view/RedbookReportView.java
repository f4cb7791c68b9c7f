/*
 * Shows a Redbook report in an inflated layout and sends taps on its container to a listener. A
 * caller runs bindViewModel, which stores the listener and wraps the Report in a
 * RedbookReportViewModel. setViewModel then binds that model, installs the click handler and sends
 * the report's tracking items for impression tracking. The binding is created once in the
 * constructor, and the binding steps in setViewModel do nothing when it is null.
 */
package app.redbook.report.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.data.report.redbook.Report;
import app.databinding.layouts.RedbookReportBinding;
import app.redbook.report.viewmodel.RedbookReportViewModel;
import app.ui.common.AdSectionLoader;

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData;
import au.com.sollatra.basemodule.listing.tracking.ListingItem;
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView;

import java.util.HashMap;
import java.util.List;

public final class RedbookReportView extends LifecycleAwareView {
    private RedbookReportBinding binding;
    private RedbookReportListener listener;
    private RedbookReportViewModel viewModel;
    /**
     * Created lazily by findCachedViewById; maps a view id to the view found for it.
     */
    private HashMap viewCache;

    public interface RedbookReportListener {
        void onAccountClick(ActionViewData actionViewData);
    }

    /**
     * The listener is stored here but only read when a tap happens, so a null listener makes taps
     * do nothing.
     */
    public final void bindViewModel(Report report, RedbookReportListener redbookReportListener) {
        this.listener = redbookReportListener;
        setViewModel(new RedbookReportViewModel(report));
    }

    /**
     * Inflates without attaching to this view and hands the root to setContentView; a null binding
     * leaves null content. It runs from the constructor, so the binding exists before any
     * setViewModel call.
     */
    private final void initBinding() {
        RedbookReportBinding inflated = RedbookReportBinding.inflate(LayoutInflater.from(getContext()), this, false);
        this.binding = inflated;
        setContentView(inflated != null ? inflated.getRoot() : null);
    }

    public final void setViewModel(RedbookReportViewModel redbookReportViewModel) {
        super.setViewModel(redbookReportViewModel);
        this.viewModel = redbookReportViewModel;
        RedbookReportBinding redbookReportBinding = this.binding;
        if (redbookReportBinding != null) {
            redbookReportBinding.setViewModel(redbookReportViewModel);
        }
        RedbookReportBinding redbookReportBinding2 = this.binding;
        if (redbookReportBinding2 != null) {
            ViewGroup viewGroup = redbookReportBinding2.redbookReportContainer;
            if (viewGroup != null) {
                viewGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The listener and view model are read from the fields at tap time, not
                        // captured when the handler is registered. A missing view model or report
                        // still calls the listener, with a null action.
                        RedbookReportListener currentListener = listener;
                        if (currentListener != null) {
                            RedbookReportViewModel currentViewModel = viewModel;
                            Report report;
                            ActionViewData actionViewData;
                            if (currentViewModel != null && (report = currentViewModel.getReport()) != null) {
                                actionViewData = report.getAction();
                            } else {
                                actionViewData = null;
                            }
                            currentListener.onAccountClick(actionViewData);
                        }
                    }
                });
            }
        }
        Report report;
        List<ListingItem> trackingItems;
        if (redbookReportViewModel != null && (report = redbookReportViewModel.getReport()) != null) {
            trackingItems = report.getTrackingItems();
        } else {
            trackingItems = null;
        }
        // Impressions are tracked on every setViewModel call, with null items when there is no
        // view model or report.
        new AdSectionLoader().trackImpressions(this, trackingItems);
    }

    public RedbookReportView(Context context) {
        super(context);
        initBinding();
    }

    // Caches looked-up child views by id.
    @Override
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A failed lookup is stored as null but reads back as null, so an id that was not found is
        // searched again on the next call.
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
