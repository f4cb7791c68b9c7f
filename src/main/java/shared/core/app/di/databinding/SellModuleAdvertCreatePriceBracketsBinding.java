/*
 * Holds the bracket container of the price brackets layout, plus a lifecycle owner and a
 * SplashHomeViewModel. The setters only keep those two values for later reads. There is a single
 * inflate and no bind, so the lookup and its check happen inside inflate. The layout's root
 * becomes getRoot's value, except as noted at the inflate call.
 */
package shared.core.app.di.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.sellmodule.sollatra.v6.splash.SplashHomeViewModel;

/**
 * Binding of res/layout/sell_module_advert_create_price_brackets_fragment.xml, the legacy sell wizard's price brackets
 * page (VehicleAdvertCreatePriceBracketsFragment): the container its bracket choice is added to; it holds the page's
 * lifecycle owner and view model (its variables, which no view of the layout reads).
 */
public final class SellModuleAdvertCreatePriceBracketsBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout bracketContainer;

    private LifecycleOwner lifecycleOwner;
    private SplashHomeViewModel viewModel;

    private SellModuleAdvertCreatePriceBracketsBinding(@NonNull View rootView, @NonNull LinearLayout bracketContainer) {
        this.rootView = rootView;
        this.bracketContainer = bracketContainer;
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
    public SplashHomeViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable SplashHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    public static SellModuleAdvertCreatePriceBracketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to inflate. So when it is true and parent is set, the
        // returned view is parent itself rather than the layout's own root, and getRoot returns
        // the parent. bracket_container is then looked up under the parent.
        View root = inflater.inflate(R.layout.sell_module_advert_create_price_brackets_fragment, parent, attachToParent);
        LinearLayout bracketContainer = root.findViewById(R.id.bracket_container);
        // A missing container throws at once with its resource name, so the NonNull field is never
        // left null.
        if (bracketContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.bracket_container));
        }
        return new SellModuleAdvertCreatePriceBracketsBinding(root, bracketContainer);
    }
}
