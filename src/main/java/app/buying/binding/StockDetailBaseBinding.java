/*
 * Declares the data-binding base for the stock detail screen. It holds final references to the
 * screen's views and three ObservableBoolean binding variables, while a concrete subclass supplies
 * the view lookup, the setters and the binding logic. The subclass constructor passes in the views
 * and forwards localFieldCount to ViewDataBinding as the number of observable slots it tracks.
 */
package app.buying.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class StockDetailBaseBinding extends ViewDataBinding {

    /**
     * Binding variables written by the subclass setters and read when bindings execute; the
     * setters accept null for each of them.
     */
    protected ObservableBoolean tabListData;
    protected ObservableBoolean detailTabData;
    protected ObservableBoolean headerData;

    /**
     * Assigned once from the subclass constructor with no null checks, so a subclass may leave any
     * of these null if its layout lacks that view.
     */
    public final RelativeLayout containerLayout;
    public final RelativeLayout containerTabbedListHeader;
    public final EmptyView detailEmptyView;
    public final LinearLayout detailEnquiryButtonsContainer;
    public final APIErrorViewComponent errorView;
    public final Toolbar detailsMainToolbar;
    public final AppBarLayout fragmentToolbar;
    public final DotLoadingIndicatorView loaderView;
    public final View detailsDivider;
    public final RecyclerView stockDetailContainerRecyclerView;
    public final TabLayout tabbedListTabsHeader;
    public final View tabbedListView;
    public final TextView headerTitleText;

    protected StockDetailBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout containerLayout, RelativeLayout containerTabbedListHeader, EmptyView detailEmptyView, LinearLayout detailEnquiryButtonsContainer, APIErrorViewComponent errorView, Toolbar detailsMainToolbar, AppBarLayout fragmentToolbar, DotLoadingIndicatorView loaderView, View detailsDivider, RecyclerView stockDetailContainerRecyclerView, TabLayout tabbedListTabsHeader, View tabbedListView, TextView headerTitleText) {
        // Java requires this call first; bindingComponent, root and the observable slot count
        // reach ViewDataBinding before any view field is set.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.containerTabbedListHeader = containerTabbedListHeader;
        this.detailEmptyView = detailEmptyView;
        this.detailEnquiryButtonsContainer = detailEnquiryButtonsContainer;
        this.errorView = errorView;
        this.detailsMainToolbar = detailsMainToolbar;
        this.fragmentToolbar = fragmentToolbar;
        this.loaderView = loaderView;
        this.detailsDivider = detailsDivider;
        this.stockDetailContainerRecyclerView = stockDetailContainerRecyclerView;
        this.tabbedListTabsHeader = tabbedListTabsHeader;
        this.tabbedListView = tabbedListView;
        this.headerTitleText = headerTitleText;
    }

    /**
     * Implementations decide whether setting a variable registers it for change notification and
     * schedules a rebind.
     */
    public abstract void setTabListData(@Nullable ObservableBoolean tabListData);

    public abstract void setDetailTabData(@Nullable ObservableBoolean detailTabData);

    public abstract void setHeaderData(@Nullable ObservableBoolean headerData);

}
