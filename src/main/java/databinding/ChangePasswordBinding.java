/*
 * Holds the views of the new-password screen: a FrameLayout root with toolbar, heading texts, the
 * password field and its repeat (each with its TextInputLayout), a submit button, a progress bar
 * and an error view. bind finds each view by id once and keeps it, and inflate inflates the layout
 * and then calls bind. The lifecycle owner is only stored and returned; nothing here observes data
 * with it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of res/layout/membership_change_password.xml: the profile's new-password form (the
 * password and its repeat, submit), loader and error view.
 */
public final class ChangePasswordBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView heading;

    @NonNull
    public final TextView subheading;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputEditText passwordEditText;

    @NonNull
    public final TextInputLayout repeatPasswordLayout;

    @NonNull
    public final TextInputEditText repeatPasswordEditText;

    @NonNull
    public final Button submitNewPasswordButton;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final APIErrorViewComponent errorView;

    /**
     * Null until setLifecycleOwner is called.
     */
    @Nullable
    private LifecycleOwner lifecycleOwner;

    private ChangePasswordBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // The ids are looked up without a check, so one missing from the layout leaves its field
        // null.
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.heading = rootView.findViewById(R.id.heading);
        this.subheading = rootView.findViewById(R.id.subheading);
        this.passwordLayout = rootView.findViewById(R.id.passwordLayout);
        this.passwordEditText = rootView.findViewById(R.id.passwordEditText);
        this.repeatPasswordLayout = rootView.findViewById(R.id.repeatPasswordLayout);
        this.repeatPasswordEditText = rootView.findViewById(R.id.repeatPasswordEditText);
        this.submitNewPasswordButton = rootView.findViewById(R.id.submitNewPasswordButton);
        this.loadingIndicator = rootView.findViewById(R.id.loadingIndicator);
        this.errorView = rootView.findViewById(R.id.errorView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Replaces any earlier owner; passing null clears it.
        this.lifecycleOwner = lifecycleOwner;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached. When attachToParent is true, the root is added to
        // parent by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.membership_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangePasswordBinding bind(@NonNull View rootView) {
        // The view passed in must be the layout's FrameLayout root, or the cast throws.
        return new ChangePasswordBinding((FrameLayout) rootView);
    }
}
