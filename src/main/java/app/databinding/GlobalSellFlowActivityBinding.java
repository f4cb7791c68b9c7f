/*
 * Inflates or wraps the sell flow activity layout and exposes its root frame and nav host
 * container, which bind finds by id. Both inflate overloads route through bind, so the
 * missing-view check runs on every path. The one-argument form inflates with no parent and no
 * attaching.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/activity_global_sell_flow.xml (GlobalSellFlowActivity): the root frame and
 * the container of the flow's NavHostFragment.
 */
public final class GlobalSellFlowActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView globalSellNavHost;

    private GlobalSellFlowActivityBinding(@NonNull FrameLayout rootView,
            @NonNull FragmentContainerView globalSellNavHost) {
        this.rootView = rootView;
        this.globalSellNavHost = globalSellNavHost;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GlobalSellFlowActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GlobalSellFlowActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets a parent supply layout params. When attachToParent is true the
        // root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_global_sell_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks the nav host.
     */
    @NonNull
    public static GlobalSellFlowActivityBinding bind(@NonNull View rootView) {
        FragmentContainerView globalSellNavHost = rootView.findViewById(R.id.global_sell_nav_host);
        // The exception message carries the id's resource name, so the missing view is named in
        // the crash.
        if (globalSellNavHost == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.global_sell_nav_host)));
        }
        // The root is cast to FrameLayout, so the layout's top element must be a FrameLayout or
        // this throws ClassCastException.
        return new GlobalSellFlowActivityBinding((FrameLayout) rootView, globalSellNavHost);
    }
}
