/*
 * Binds the web page screen. bind finds the web view, the swipe-refresh wrapper, the progress bar,
 * the empty view and the error view by id, then throws, naming the first one not found. Otherwise
 * it builds the binding through the private constructor. Both inflate overloads end in bind, so
 * any binding returned has all five views non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.buyingmodule.ui.base.widget.empty.CarsEmptyView;
import au.com.sollatra.buyingmodule.ui.base.widget.error.CarsErrorView;

/**
 * View binding of res/layout/fragment_web_view.xml: the page under pull-to-refresh, its loading
 * spinner, its empty state and its error state.
 */
public final class FragmentWebViewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final SwipeRefreshLayout webViewSwipeRefreshLayout;

    @NonNull
    public final ProgressBar webViewProgress;

    @NonNull
    public final CarsEmptyView webViewEmptyView;

    @NonNull
    public final CarsErrorView webViewErrorView;

    private FragmentWebViewBinding(@NonNull FrameLayout rootView, @NonNull WebView webView,
                                   @NonNull SwipeRefreshLayout webViewSwipeRefreshLayout,
                                   @NonNull ProgressBar webViewProgress, @NonNull CarsEmptyView webViewEmptyView,
                                   @NonNull CarsErrorView webViewErrorView) {
        this.rootView = rootView;
        this.webView = webView;
        this.webViewSwipeRefreshLayout = webViewSwipeRefreshLayout;
        this.webViewProgress = webViewProgress;
        this.webViewEmptyView = webViewEmptyView;
        this.webViewErrorView = webViewErrorView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // In this detached form, no parent supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's root and not parent. A
        // non-null parent still shapes the root's layout params, and addView below attaches the
        // root when requested.
        View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebViewBinding bind(@NonNull View rootView) {
        WebView webView = rootView.findViewById(R.id.webView);
        SwipeRefreshLayout webViewSwipeRefreshLayout = rootView.findViewById(R.id.webViewSwipeRefreshLayout);
        ProgressBar webViewProgress = rootView.findViewById(R.id.webViewProgress);
        CarsEmptyView webViewEmptyView = rootView.findViewById(R.id.webViewEmptyView);
        CarsErrorView webViewErrorView = rootView.findViewById(R.id.webViewErrorView);
        // The first null in lookup order wins, or 0 when all five exist. Resource ids are never 0,
        // so 0 cannot clash with a real view. Example: a layout without webViewProgress or
        // webViewErrorView reports only R.id.webViewProgress.
        int missingId = webView == null ? R.id.webView : webViewSwipeRefreshLayout == null ? R.id.webViewSwipeRefreshLayout
                : webViewProgress == null ? R.id.webViewProgress : webViewEmptyView == null ? R.id.webViewEmptyView
                : webViewErrorView == null ? R.id.webViewErrorView : 0;
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(missingId));
        }
        // The root must be a FrameLayout, or the cast throws ClassCastException.
        return new FragmentWebViewBinding((FrameLayout) rootView, webView, webViewSwipeRefreshLayout, webViewProgress, webViewEmptyView, webViewErrorView);
    }
}
