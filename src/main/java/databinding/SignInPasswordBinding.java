/*
 * Binds the password step of sign-in and connects its buttons to a SignInRequestViewModel. The
 * constructor finds each view once and registers both click listeners straight away. Each listener
 * reads the viewModel field at click time, so setViewModel can come later, and clicks made before
 * it do nothing. setTitle and setSubtitle store the text and push it to the matching TextView in
 * one step, so the getters and the screen agree.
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

import app.logging2.SignInRequestViewModel;
import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of res/layout/sign_in_password.xml, the password step of the sign-in: the title and
 * subtitle it is given, the password field, the sign-in and forgot-password buttons (which call the
 * view model once it is set) and the error view.
 */
public final class SignInPasswordBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputEditText passwordEditText;

    @NonNull
    public final Button signInButton;

    @NonNull
    public final Button forgotPasswordButton;

    @NonNull
    public final APIErrorViewComponent apiErrorView;

    /**
     * Null until setViewModel; the click listeners check it on every click rather than capturing
     * it.
     */
    @Nullable
    private SignInRequestViewModel viewModel;

    /**
     * Kept beside titleText so getTitle returns the value last set rather than reading the view
     * back.
     */
    @Nullable
    private String title;

    @Nullable
    private String subtitle;

    private SignInPasswordBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.subtitleText = rootView.findViewById(R.id.subtitleText);
        this.passwordLayout = rootView.findViewById(R.id.passwordLayout);
        this.passwordEditText = rootView.findViewById(R.id.passwordEditText);
        this.signInButton = rootView.findViewById(R.id.signInButton);
        this.forgotPasswordButton = rootView.findViewById(R.id.forgotPasswordButton);
        this.apiErrorView = rootView.findViewById(R.id.apiErrorView);
        // Set once here; replacing the view model later needs no new listener because the lambda
        // reads the field when clicked.
        signInButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onSignInButtonClick();
        });
        forgotPasswordButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onForgotPasswordClick();
        });
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public void setViewModel(@Nullable SignInRequestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public SignInRequestViewModel getViewModel() {
        return viewModel;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        // A null title leaves the TextView empty.
        titleText.setText(title);
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * Mirrors setTitle for the subtitle: the stored value and the shown text change together.
     */
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        subtitleText.setText(subtitle);
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    @NonNull
    public static SignInPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sign_in_password, parent, false);
        // The parent only supplies layout params during inflation; addView attaches the view when
        // asked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignInPasswordBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout for this cast.
        return new SignInPasswordBinding((FrameLayout) rootView);
    }
}
