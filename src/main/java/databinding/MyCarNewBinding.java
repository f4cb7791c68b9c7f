/*
 * Declares the views of the my-car detail layout and three bindable values: a loading flag, an
 * error flag and the vehicle. The constructor receives views that the concrete binding has already
 * found and keeps them in final fields. The setters are abstract so that the concrete binding can
 * mark what changed and ask for a rebind, while the getters return the stored values. The static
 * inflate and bind methods are the entry points: each supplies the layout id and a binding
 * component and hands off to ViewDataBinding, which returns the concrete binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.GarageVehicleViewData;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Data binding of res/layout/fragment_my_car_new.xml (the my-car detail screen: app bar, scrolling sections container, action button, loader and error view); variables isLoading, isError, vehicle.
 */
public abstract class MyCarNewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final LinearLayout itemsContainer;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final DotLoadingIndicatorView loadingView;

    @NonNull
    public final APIErrorViewComponent errorView;

    /**
     * Null until setIsLoading is called; getIsLoading reads back whatever the last setter stored.
     */
    @Nullable
    protected ObservableBoolean mIsLoading;

    @Nullable
    protected ObservableBoolean mIsError;

    /**
     * Supplies the toolbar title and the action button's label in the concrete binding. A null
     * vehicle leaves the toolbar untitled and the button gone.
     */
    @Nullable
    protected GarageVehicleViewData mVehicle;

    /**
     * _localFieldCount is the number of observable fields the binding watches, and the concrete
     * binding passes 0. The view arguments arrive in the slot order of the concrete binding's id
     * map.
     */
    protected MyCarNewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, Toolbar toolbar, NestedScrollView scrollView, FrameLayout contentLayout, LinearLayout itemsContainer, Button actionButton, DotLoadingIndicatorView loadingView, APIErrorViewComponent errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.itemsContainer = itemsContainer;
        this.actionButton = actionButton;
        this.loadingView = loadingView;
        this.errorView = errorView;
    }

    /**
     * Implemented by the concrete binding, which stores the value, sets that value's dirty bit and
     * requests a rebind.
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

    public abstract void setVehicle(@Nullable GarageVehicleViewData vehicle);

    @Nullable
    public GarageVehicleViewData getVehicle() {
        return mVehicle;
    }

    @NonNull
    public static MyCarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil, which may be null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyCarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view takes its layout params from root; with attachToRoot true it is also added to
        // root, but the return value is still this binding.
        return ViewDataBinding.<MyCarNewBinding>inflateInternal(inflater, R.layout.fragment_my_car_new, root, attachToRoot, component);
    }

    @NonNull
    public static MyCarNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyCarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view gets no layout params from a container and is not
        // attached anywhere.
        return ViewDataBinding.<MyCarNewBinding>inflateInternal(inflater, R.layout.fragment_my_car_new, null, false, component);
    }

    public static MyCarNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyCarNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from this layout and casts the result of the generic
        // bind to this type.
        return (MyCarNewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_car_new);
    }
}
