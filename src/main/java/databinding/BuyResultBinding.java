/*
 * Declares the data binding of the search results screen: the view fields, which the constructor
 * sets once, and the footerPadding variable that the generated subclass applies to the list.
 * Callers get an instance from inflate, which inflates fragment_buy_result through the data
 * binding framework, or from bind, which binds a view already inflated from that layout. The
 * overloads without a component pass the default component on to the deprecated ones. After that,
 * setFooterPadding hands an ObservableInt to the subclass, and getFooterPadding returns the stored
 * one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.buyingmodule.ui.base.widget.empty.CarsEmptyView;
import truskin.TruskinFooterView;

/**
 * Data binding of res/layout/fragment_buy_result.xml (the search results screen): its views and the
 * footerPadding variable, the bottom room the list keeps for the sticky footer ad.
 */
public abstract class BuyResultBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView headerText;

    /**
     * editorialTitle, toolbarDivider and actionButton are the only nullable views, so callers
     * check these three for null before use; the other views are annotated non-null.
     */
    @Nullable
    public final TextView editorialTitle;

    @Nullable
    public final View toolbarDivider;

    @NonNull
    public final FrameLayout carListingContainer;

    @NonNull
    public final SwipeRefreshLayout carListingSwipeRefreshLayout;

    @NonNull
    public final RecyclerView carListingRecycler;

    @NonNull
    public final CarsEmptyView carListingEmptyView;

    @NonNull
    public final APIErrorViewComponent carListingErrorView;

    @NonNull
    public final DotLoadingIndicatorView carListingProgressBar;

    @Nullable
    public final ImageView actionButton;

    @NonNull
    public final LinearLayout linearTruskinFooterLayout;

    @NonNull
    public final TruskinFooterView truskinFooterAds;

    /**
     * The subclass's setFooterPadding writes this field. It is null until then, and null again if
     * the caller passes null.
     */
    @Nullable
    protected ObservableInt mFooterPadding;

    /**
     * localFieldCount is the number of observable variables the subclass tracks. The view
     * arguments arrive in the order the subclass casts them out of its bindings array.
     */
    protected BuyResultBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout,
            Toolbar toolbar, TextView headerText, TextView editorialTitle, View toolbarDivider,
            FrameLayout carListingContainer, SwipeRefreshLayout carListingSwipeRefreshLayout,
            RecyclerView carListingRecycler, CarsEmptyView carListingEmptyView,
            APIErrorViewComponent carListingErrorView, DotLoadingIndicatorView carListingProgressBar,
            ImageView actionButton, LinearLayout linearTruskinFooterLayout, TruskinFooterView truskinFooterAds) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.editorialTitle = editorialTitle;
        this.toolbarDivider = toolbarDivider;
        this.carListingContainer = carListingContainer;
        this.carListingSwipeRefreshLayout = carListingSwipeRefreshLayout;
        this.carListingRecycler = carListingRecycler;
        this.carListingEmptyView = carListingEmptyView;
        this.carListingErrorView = carListingErrorView;
        this.carListingProgressBar = carListingProgressBar;
        this.actionButton = actionButton;
        this.linearTruskinFooterLayout = linearTruskinFooterLayout;
        this.truskinFooterAds = truskinFooterAds;
    }

    /**
     * The subclass registers the int for change callbacks, stores it in mFooterPadding and
     * requests a rebind.
     */
    public abstract void setFooterPadding(@Nullable ObservableInt footerPadding);

    @Nullable
    public ObservableInt getFooterPadding() {
        return mFooterPadding;
    }

    @NonNull
    public static BuyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BuyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that the framework maps to
        // that layout id; the type argument fixes the return type.
        return ViewDataBinding.<BuyResultBinding>inflateInternal(inflater, R.layout.fragment_buy_result, root,
                attachToRoot, component);
    }

    public static BuyResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BuyResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by this layout id, so the view must come from
        // fragment_buy_result.
        return (BuyResultBinding) bind(component, view, R.layout.fragment_buy_result);
    }
}
