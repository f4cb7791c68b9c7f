/*
 * Holds the views of the profile's confirm-password step: a FrameLayout root with toolbar, an
 * inner container, heading texts, the password field, submit and change buttons, a progress bar
 * and an error view. bind finds each view by id once and keeps it, and inflate inflates the layout
 * and then calls bind. A view model and a lifecycle owner can be attached, but the class only
 * stores and returns them, so setting them changes no view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.sollatra.au.globalmembershipmodule.ui.profile.email.ConfirmPasswordViewModel;

/**
 * Binding of res/layout/confirm_password_profile.xml, the profile's confirm-your-password step: the
 * heading texts, the password field, the submit and change buttons, the loading indicator and the
 * error view (the screen fills them itself).
 */
public final class ConfirmPasswordProfileBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout containerConfirmPassword;

    @NonNull
    public final TextView heading;

    @NonNull
    public final TextView subheading;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final Button changeButton;

    @NonNull
    public final ProgressBar progressLoading;

    @NonNull
    public final APIErrorViewComponent apiErrorView;

    /**
     * This field and lifecycleOwner are null until set, and each setter simply replaces the stored
     * value.
     */
    @Nullable
    private ConfirmPasswordViewModel viewModel;

    @Nullable
    private LifecycleOwner lifecycleOwner;

    private ConfirmPasswordProfileBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // No lookup is checked, so an id the layout lacks leaves that field null.
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.containerConfirmPassword = rootView.findViewById(R.id.containerConfirmPassword);
        this.heading = rootView.findViewById(R.id.heading);
        this.subheading = rootView.findViewById(R.id.subheading);
        this.passwordLayout = rootView.findViewById(R.id.passwordLayout);
        this.passwordInput = rootView.findViewById(R.id.passwordInput);
        this.submitButton = rootView.findViewById(R.id.submitButton);
        this.changeButton = rootView.findViewById(R.id.changeButton);
        this.progressLoading = rootView.findViewById(R.id.progressLoading);
        this.apiErrorView = rootView.findViewById(R.id.apiErrorView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public void setViewModel(@Nullable ConfirmPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public ConfirmPasswordViewModel getViewModel() {
        // Returns the last value set, which may be null.
        return viewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @NonNull
    public static ConfirmPasswordProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is added by hand when
        // attachToParent is true, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.confirm_password_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmPasswordProfileBinding bind(@NonNull View rootView) {
        // The view passed in must be the layout's FrameLayout root, or the cast throws.
        return new ConfirmPasswordProfileBinding((FrameLayout) rootView);
    }
}
