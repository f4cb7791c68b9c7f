/*
 * Wraps the two-step verification row layout and exposes its title, info text and change-method
 * button; inflate creates the layout and hands it to bind, which looks up the three views and
 * builds the binding.
 */
package databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/membership_profile_item_method.xml: the two-step verification method row of the profile.
 */
public final class MethodBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView infoTextView;

    @NonNull
    public final Button changeMethodButton;

    /**
     * Private, so instances come only from bind.
     */
    private MethodBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView, @NonNull TextView infoTextView, @NonNull Button changeMethodButton) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.infoTextView = infoTextView;
        this.changeMethodButton = changeMethodButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.membership_profile_item_method, parent, false);
        // When attachToParent is true, the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MethodBinding bind(@NonNull View rootView) {
        // Each view is looked up once and passed on as found, without the per-view missing check
        // that ManageCarsBinding.bind performs; the root must be the LinearLayout that the cast
        // expects.
        return new MethodBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.titleTextView),
                rootView.findViewById(R.id.infoTextView),
                rootView.findViewById(R.id.changeMethodButton));
    }
}
