/*
 * Binds the deeplink activity's layout. inflate builds the view and hands it to bind, which looks
 * up the three required views in turn through required and wraps them with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/activity_deeplink.xml: the background and loader compose views and the
 * container the splash fragment is put in while a link waits for the config.
 */
public final class ActivityDeeplinkBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView composeBackground;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ComposeView composeView;

    private ActivityDeeplinkBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeBackground,
            @NonNull FragmentContainerView fragmentContainer, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeBackground = composeBackground;
        this.fragmentContainer = fragmentContainer;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, leaving the root detached for the caller to
     * place.
     */
    @NonNull
    public static ActivityDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeeplinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes the parent's layout params but is added to parent only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_deeplink, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeeplinkBinding bind(@NonNull View rootView) {
        // Lookups run in this order, so when several views are absent the exception names the
        // background first.
        ComposeView composeBackground = required(rootView, R.id.compose_background);
        FragmentContainerView fragmentContainer = required(rootView, R.id.fragment_container);
        ComposeView composeView = required(rootView, R.id.compose_view);
        // The cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return new ActivityDeeplinkBinding((FrameLayout) rootView, composeBackground, fragmentContainer, composeView);
    }

    /**
     * T is inferred from the assignment, so a view of another type under the id throws
     * ClassCastException in bind rather than here.
     */
    private static <T extends View> T required(View rootView, @IdRes int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
