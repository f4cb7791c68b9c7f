/*
 * Declares the bound views and two state variables of the garage screen, plus factories that build
 * a concrete binding from a layout inflater or from an already inflated view. Each static inflate
 * and bind hands the fragment_garage layout id to ViewDataBinding, which returns the matching
 * subclass; the shorter overloads only add DataBindingUtil's default component. The view fields
 * are fixed at construction, while the variables are stored by the subclass through the abstract
 * setters and read back through the getters.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.garage.listing.viewcomponent.GarageEmptyViewComponent;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Data binding of res/layout/fragment_garage.xml (the garage screen: app bar, vehicle list with pull-to-refresh, empty state, loader, error view and add button); variables isLoading, isError.
 */
public abstract class GarageBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SwipeRefreshLayout garageSwipe;

    @NonNull
    public final RecyclerView vehiclesList;

    @NonNull
    public final GarageEmptyViewComponent vehiclesEmpty;

    @NonNull
    public final DotLoadingIndicatorView vehiclesProgress;

    @NonNull
    public final APIErrorViewComponent errorView;

    @NonNull
    public final Button addButton;

    /**
     * Only a subclass's setIsLoading assigns this, so getIsLoading returns null until that setter
     * has run.
     */
    @Nullable
    protected ObservableBoolean mIsLoading;

    @Nullable
    protected ObservableBoolean mIsError;

    /**
     * Every view reference arrives already resolved by the subclass, in the order the parameters
     * list them; _localFieldCount is how many observable fields the subclass tracks.
     */
    protected GarageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, Toolbar toolbar, SwipeRefreshLayout garageSwipe, RecyclerView vehiclesList, GarageEmptyViewComponent vehiclesEmpty, DotLoadingIndicatorView vehiclesProgress, APIErrorViewComponent errorView, Button addButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.garageSwipe = garageSwipe;
        this.vehiclesList = vehiclesList;
        this.vehiclesEmpty = vehiclesEmpty;
        this.vehiclesProgress = vehiclesProgress;
        this.errorView = errorView;
        this.addButton = addButton;
    }

    /**
     * Implemented by the concrete binding, which stores the value and then schedules a rebind.
     */
    public abstract void setIsLoading(@Nullable ObservableBoolean isLoading);

    @Nullable
    public ObservableBoolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setIsError(@Nullable ObservableBoolean isError);

    @Nullable
    public ObservableBoolean getIsError() {
        return mIsError;
    }

    @NonNull
    public static GarageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot to the inflater unchanged and returns the binding that
     * ViewDataBinding creates for fragment_garage.
     */
    @NonNull
    @Deprecated
    public static GarageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GarageBinding>inflateInternal(inflater, R.layout.fragment_garage, root, attachToRoot, component);
    }

    @NonNull
    public static GarageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static GarageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GarageBinding>inflateInternal(inflater, R.layout.fragment_garage, null, false, component);
    }

    public static GarageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever binding ViewDataBinding returns for this view and the fragment_garage layout
     * id to GarageBinding.
     */
    @Deprecated
    public static GarageBinding bind(@NonNull View view, @Nullable Object component) {
        return (GarageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_garage);
    }
}
