/*
 * Abstract data-binding class for a list screen layout. It holds content and footer containers, a
 * loading indicator, an app bar and toolbar, an error view, a recycler view and a swipe-to-refresh
 * container. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding and stores each resolved view in a final field. It also holds two nullable
 * observable booleans that subclasses can use for section and footer state.
 */
package app.buying.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.sollatra.bellobasemodule.widget.error.ErrorView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final DotLoadingIndicatorView loadingIndicator;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Protected and nullable, so a subclass that reads it must handle the case where no value has
   * been supplied.
   */
  @Nullable
  protected ObservableBoolean mSectionState;

  @Nullable
  protected ObservableBoolean mFooterState;

  /**
   * The views arrive already resolved by the generated subclass and are stored as given.
   */
  protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, FrameLayout footerContainer,
      DotLoadingIndicatorView loadingIndicator, AppBarLayout appBar, Toolbar toolbar,
      ErrorView errorView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.footerContainer = footerContainer;
    this.loadingIndicator = loadingIndicator;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
