/*
 * Binds the settings screen's layout. inflate builds the view and hands it to bind, which fetches
 * the app bar, toolbar and content frame through required and keeps them with the LinearLayout
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import au.com.sollatra.R;

/**
 * View binding of res/layout/fragment_settings_base.xml: the settings toolbar in its app bar over
 * the frame the preference screen goes into.
 */
public final class FragmentSettingsBaseBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final FrameLayout contentFrame;

    private FragmentSettingsBaseBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull MaterialToolbar toolbar, @NonNull FrameLayout contentFrame) {
        this.rootView = rootView;
        // rootLayout is the same object as rootView, exposed as a public field, while getRoot
        // returns it through the ViewBinding interface.
        this.rootLayout = rootView;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets the parent's layout params but is added only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_settings_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBaseBinding bind(@NonNull View rootView) {
        // Views are looked up in this order, so when several are absent the error names the app
        // bar first.
        AppBarLayout appBar = required(rootView, R.id.appBar);
        MaterialToolbar toolbar = required(rootView, R.id.toolbar);
        FrameLayout contentFrame = required(rootView, R.id.content_frame);
        // The cast requires the root to be a LinearLayout.
        return new FragmentSettingsBaseBinding((LinearLayout) rootView, appBar, toolbar, contentFrame);
    }

    /**
     * T comes from the caller's assignment, so a view of another type under the id throws
     * ClassCastException in bind.
     */
    private static <T extends View> T required(View rootView, @IdRes int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
