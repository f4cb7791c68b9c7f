/*
 * Declares the my-account page's views as public final fields, each filled once by the subclass
 * constructor, plus a nullable adapter variable whose setter the subclass supplies. The static
 * inflate and bind methods go through ViewDataBinding with R.layout.fragment_my_account_page,
 * which returns the concrete binding for that layout typed as this abstract class. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package au.com.sollatra.myaccountmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragment.AccountItemsClickHandler;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Data binding of res/layout/fragment_my_account_page.xml (the my-account page: header with toolbar and tracker label, the sections' container under pull-to-refresh, loader, error view, footer and the barcode sheet's Compose host); variables adapter.
 */
public abstract class ObservableBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout header;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView trackerLabel;

    @NonNull
    public final SwipeRefreshLayout myAccountSwipe;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final DotLoadingIndicatorView myAccountProgress;

    @NonNull
    public final APIErrorViewComponent errorView;

    @NonNull
    public final FrameLayout footer;

    @NonNull
    public final ComposeView composeView;

    /**
     * Written by the subclass's setAdapter and read back by getAdapter; null until an adapter is
     * set.
     */
    @Nullable
    protected AccountItemsClickHandler mAdapter;

    protected ObservableBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout header, Toolbar toolbar, TextView trackerLabel, SwipeRefreshLayout myAccountSwipe, NestedScrollView scrollView, LinearLayout container, DotLoadingIndicatorView myAccountProgress, APIErrorViewComponent errorView, FrameLayout footer, ComposeView composeView) {
        // Each located view is stored as passed; the base binding keeps the root and the local
        // field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.toolbar = toolbar;
        this.trackerLabel = trackerLabel;
        this.myAccountSwipe = myAccountSwipe;
        this.scrollView = scrollView;
        this.container = container;
        this.myAccountProgress = myAccountProgress;
        this.errorView = errorView;
        this.footer = footer;
        this.composeView = composeView;
    }

    /**
     * The subclass stores the adapter and requests a rebind.
     */
    public abstract void setAdapter(@Nullable AccountItemsClickHandler adapter);

    @Nullable
    public AccountItemsClickHandler getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ObservableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ObservableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the page layout into root, attaching it when attachToRoot is
        // true, and returns the binding made for it.
        return ViewDataBinding.<ObservableBinding>inflateInternal(inflater, R.layout.fragment_my_account_page, root, attachToRoot, component);
    }

    @NonNull
    public static ObservableBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ObservableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller must place the returned root in a view tree.
        return ViewDataBinding.<ObservableBinding>inflateInternal(inflater, R.layout.fragment_my_account_page, null, false, component);
    }

    public static ObservableBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ObservableBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view was inflated from this layout, since ViewDataBinding.bind
        // picks the binding class by that layout id.
        return (ObservableBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_account_page);
    }
}
