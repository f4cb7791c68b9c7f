/*
 * Declares the data-binding class for the home fragment layout and exposes its app bar, toolbar,
 * icon, swipe-to-refresh container, recycler view, and empty, error and progress views as final
 * fields. The constructor passes the binding component, root and observed-field count to
 * ViewDataBinding and stores the views it is handed, while a subclass supplies the view-model
 * setter. bind and bindWithComponent get an instance for an existing view through
 * ViewDataBinding.bind with LayoutRes.fragment_home.
 */
package app.buying.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.sollatra.basemodule.util.StatefulRecyclerView;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.google.android.material.appbar.AppBarLayout;

import au.com.sollatra.buyingmodule.ui.home.viewmodel.HomeViewModel;
import app.buying.LayoutRes;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final APIErrorViewComponent errorView;

  @NonNull
  public final ImageView icoToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DotLoadingIndicatorView progressView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final StatefulRecyclerView recyclerView;

  /**
   * Subclasses pass in views that are already resolved from the layout. _localFieldCount sizes the
   * set of observable fields the base class can track.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, EmptyView emptyView, APIErrorViewComponent errorView,
      ImageView icoToolbar, CoordinatorLayout coordinatorLayout,
      DotLoadingIndicatorView progressView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      StatefulRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.icoToolbar = icoToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.progressView = progressView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the generated subclass; the argument may be null.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component registered with DataBindingUtil, which is null when none has been
    // set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is created, and the cast relies on that class
    // being a FragmentHomeBinding.
    return (FragmentHomeBinding)ViewDataBinding.bind(component, view, LayoutRes.fragment_home);
  }
}
