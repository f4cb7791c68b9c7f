/*
 * Holds the three required views of the manage-ads layout, plus two plain fields for a lifecycle
 * owner and a view model. Their setters only store the value and their getters return it, with no
 * effect on any view. Both inflate overloads inflate without attaching and pass the root to bind.
 * The one-argument form uses a null parent and no attach. bind looks up all three views before
 * checking any, then throws for the first one missing, in the order toolbar, fragmentContainer,
 * container.
 */
package shared.app.sell.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.sellmodule.sollatra.manageads.RefreshStateViewModel;

/**
 * Binding of res/layout/activity_sollatra_manage_ads.xml, the legacy manage-ads screen: its toolbar, the adverts'
 * container and the logged-out flow's container; it holds the screen's lifecycle owner and its refresh-state view
 * model (its variables, which no view of the layout reads).
 */
public final class CarsalesManageAdsBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final FrameLayout container;

    /**
     * Stays null until setLifecycleOwner is called; nothing here observes it.
     */
    private LifecycleOwner lifecycleOwner;
    private RefreshStateViewModel viewModel;

    private CarsalesManageAdsBinding(@NonNull View rootView, @NonNull Toolbar toolbar,
                                     @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.fragmentContainer = fragmentContainer;
        this.container = container;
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
    public RefreshStateViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable RefreshStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    public static CarsalesManageAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout params are not generated from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarsalesManageAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing parent with attach false lets parent supply the root's layout params; the root
        // is added only when asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_sollatra_manage_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarsalesManageAdsBinding bind(@NonNull View rootView) {
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        FrameLayout fragmentContainer = rootView.findViewById(R.id.fragmentContainer);
        FrameLayout container = rootView.findViewById(R.id.container);
        // 0 means all three were found, and no resource id is 0, so it cannot clash with a real
        // id. E.g. with toolbar present and both containers missing, missingId is
        // R.id.fragmentContainer.
        int missingId = toolbar == null ? R.id.toolbar : fragmentContainer == null ? R.id.fragmentContainer
                : container == null ? R.id.container : 0;
        if (missingId != 0) {
            // getResourceName turns the id into its package:type/name form for the message.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(missingId));
        }
        return new CarsalesManageAdsBinding(rootView, toolbar, fragmentContainer, container);
    }
}
