/*
 * Binds the sign-up form and takes its content and join action from a SignUpViewModel. The
 * constructor finds each view once and registers the join click listener, which at click time
 * reads the view model's SignUpViewData and forwards the button's action to onAction.
 * executePendingBindings copies placeholders, the password hint and the button title from that
 * same data onto the views. Nothing here observes the view model, so executePendingBindings has to
 * be called again after the data changes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollatra.au.globalmembershipmodule.ui.common.model.InputFieldViewData;
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SignUpViewData;

import signup.SignUpViewModel;

/**
 * Binding of res/layout/membership_sign_up.xml, the sign-up form: first name and password inputs
 * (placeholders from the view model's SignUpViewData), the password hint, the terms, the join
 * button (its title and action from the form's button) and the error view.
 */
public final class SignUpBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextInputLayout firstNameLayout;

    @NonNull
    public final TextInputEditText firstNameInput;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextView passwordHint;

    @NonNull
    public final TextView termsText;

    @NonNull
    public final Button joinButton;

    @NonNull
    public final APIErrorViewComponent apiErrorView;

    /**
     * Null until setViewModel; both the click listener and executePendingBindings treat null as
     * nothing to do.
     */
    @Nullable
    private SignUpViewModel viewModel;

    private SignUpBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.firstNameLayout = rootView.findViewById(R.id.firstNameLayout);
        this.firstNameInput = rootView.findViewById(R.id.firstNameInput);
        this.passwordLayout = rootView.findViewById(R.id.passwordLayout);
        this.passwordInput = rootView.findViewById(R.id.passwordInput);
        this.passwordHint = rootView.findViewById(R.id.passwordHint);
        this.termsText = rootView.findViewById(R.id.termsText);
        this.joinButton = rootView.findViewById(R.id.joinButton);
        this.apiErrorView = rootView.findViewById(R.id.apiErrorView);
        // A click does nothing until the view model, its data, the data's button and that button's
        // action are all present; each is checked in that order.
        joinButton.setOnClickListener(v -> {
            SignUpViewData data = viewModel != null ? viewModel.getSignUpViewData() : null;
            if (data != null && data.getButton() != null && data.getButton().getAction() != null) {
                // viewModel is non-null here because data can only be non-null when it was read
                // from a view model.
                viewModel.onAction(data.getButton().getAction());
            }
        });
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public void setViewModel(@Nullable SignUpViewModel viewModel) {
        // Only stores the reference; call executePendingBindings afterwards to show its data.
        this.viewModel = viewModel;
    }

    @Nullable
    public SignUpViewModel getViewModel() {
        return viewModel;
    }

    /** Shows the form's placeholders, password hint and button title from the view model's data. */
    public void executePendingBindings() {
        SignUpViewData data = viewModel != null ? viewModel.getSignUpViewData() : null;
        // Returns before touching any view when there is no view model or it has no data, so
        // earlier hints and texts stay as they were.
        if (data == null) return;
        InputFieldViewData firstName = data.getFirstNameInput();
        InputFieldViewData password = data.getPasswordInput();
        // Each input is applied on its own: with no first-name data, only the password layout,
        // password hint and button change.
        if (firstName != null) firstNameLayout.setHint(firstName.getPlaceholder());
        if (password != null) {
            passwordLayout.setHint(password.getPlaceholder());
            // The password's default validation message fills the separate passwordHint text, not
            // the layout's own hint.
            passwordHint.setText(password.getDefaultValidationMessage());
        }
        if (data.getButton() != null) joinButton.setText(data.getButton().getTitle());
    }

    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.membership_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignUpBinding bind(@NonNull View rootView) {
        return new SignUpBinding((FrameLayout) rootView);
    }
}
