/*
 * Binds the seller registration car view component: a FrameLayout root and one RecyclerView found
 * by id beneath it. inflate is the single entry point: it inflates detached, optionally adds the
 * view to the parent, then casts the root and looks up the list.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/** View binding of res/layout/view_component_seller_registration_car.xml (the sell flow's registration section). */
public final class SellerRegistrationCarBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final RecyclerView recyclerView;

    private SellerRegistrationCarBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SellerRegistrationCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets the parent set layout params; the next line attaches only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_component_seller_registration_car, parent, false);
        if (attachToParent) parent.addView(root);
        return new SellerRegistrationCarBinding((FrameLayout) root);
    }
}
