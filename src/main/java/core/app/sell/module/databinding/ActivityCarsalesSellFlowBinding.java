/*
 * Wraps the sell-flow wizard's inflated layout. inflate builds the view tree and hands it to bind,
 * which finds the toolbar, fails fast if it is absent, and then builds the binding. The lifecycle
 * owner and view model are plain fields that the caller sets and reads back, and setting them
 * changes no view.
 */
package core.app.sell.module.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * Binding of res/layout/activity_sollatra_sell_flow.xml, the legacy sell-flow wizard (SollatraSellFlowWizardActivity):
 * its toolbar; it holds the wizard's lifecycle owner and view model (its variables, which no view of the layout reads).
 */
public final class ActivityCarsalesSellFlowBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only stored: getLifecycleOwner returns whatever setLifecycleOwner last set, and null until
     * then.
     */
    private LifecycleOwner lifecycleOwner;
    private Object viewModel;

    private ActivityCarsalesSellFlowBinding(@NonNull View rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Nullable
    public Object getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    public static ActivityCarsalesSellFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is attached nowhere and gets no layout params from a
        // container.
        return bind(inflater.inflate(R.layout.activity_sollatra_sell_flow, null, false));
    }

    @NonNull
    public static ActivityCarsalesSellFlowBinding bind(@NonNull View rootView) {
        // A layout without R.id.toolbar stops here with a NullPointerException that names the
        // missing ID, rather than leaving a null in the @NonNull toolbar field.
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.toolbar));
        }
        return new ActivityCarsalesSellFlowBinding(rootView, toolbar);
    }
}
