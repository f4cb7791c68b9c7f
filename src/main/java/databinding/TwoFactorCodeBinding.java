/*
 * Binds the security-code screen and wires its submit button to the view model. The constructor
 * looks up all eight views and installs a click listener. When clicked, the listener reads the
 * submit button data through submitButton and passes its action to viewModel.onAction.
 * setViewModel stores the model and shows the button, titled from that data, only when the model's
 * confirm-password data has a submit button. The lifecycle owner is stored and returned only.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollatra.au.globalmembershipmodule.ui.profile.model.EditButtonVD;
import com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorViewModel;

/**
 * View binding of res/layout/membership_two_factor_code.xml: the security-code screen (subheading
 * or rich text, the six-digit input, the resend countdown and link, and the page's submit button,
 * which hands its action to the view model).
 */
public final class TwoFactorCodeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar securityCodeToolbar;

    @NonNull
    public final TextView securityCodeSubheader;

    @NonNull
    public final LinearLayout containerComplextTextLayout;

    @NonNull
    public final TextInputLayout securityCodeInputLayout;

    @NonNull
    public final TextInputEditText securityCodeEditText;

    @NonNull
    public final TextView txtResendCodeIn;

    @NonNull
    public final TextView txtResendCode;

    @NonNull
    public final Button securityCodeSubmitButton;

    /**
     * Read by the click listener at click time, so whatever model is current when the user taps
     * receives the action.
     */
    @Nullable
    private TwoFactorViewModel viewModel;

    /**
     * Stored and returned only; no view here observes anything through it.
     */
    @Nullable
    private LifecycleOwner lifecycleOwner;

    private TwoFactorCodeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.securityCodeToolbar = rootView.findViewById(R.id.securityCodeToolbar);
        this.securityCodeSubheader = rootView.findViewById(R.id.securityCodeSubheader);
        this.containerComplextTextLayout = rootView.findViewById(R.id.containerComplextTextLayout);
        this.securityCodeInputLayout = rootView.findViewById(R.id.securityCodeInputLayout);
        this.securityCodeEditText = rootView.findViewById(R.id.securityCodeEditText);
        this.txtResendCodeIn = rootView.findViewById(R.id.txtResendCodeIn);
        this.txtResendCode = rootView.findViewById(R.id.txtResendCode);
        this.securityCodeSubmitButton = rootView.findViewById(R.id.securityCodeSubmitButton);
        // The listener reads the submit data at each click, so a model set later is honoured.
        // submitButton returns non-null only when viewModel is non-null, so the onAction call
        // always has a model. A button whose action is null does nothing.
        securityCodeSubmitButton.setOnClickListener(v -> {
            EditButtonVD submit = submitButton();
            if (submit != null && submit.getAction() != null) {
                viewModel.onAction(submit.getAction());
            }
        });
    }

    /** The page's submit button, when the page has one (without one a complete code is sent as it is typed). */
    @Nullable
    private EditButtonVD submitButton() {
        // Yields null when there is no model or no confirm-password data; otherwise it yields that
        // data's submit button, which may itself be null. getConfirmPasswordData_ is read twice,
        // once to test and once to fetch.
        return viewModel != null && viewModel.getConfirmPasswordData_() != null ? viewModel.getConfirmPasswordData_().getSubmitButton() : null;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The screen's view model; the resend countdown reads the contact through it. */
    public void setViewModel(@Nullable TwoFactorViewModel viewModel) {
        this.viewModel = viewModel;
        EditButtonVD submit = submitButton();
        // For example, a model whose confirm data has no submit button, or a call with null, hides
        // the button. In that case the title is left as it was.
        securityCodeSubmitButton.setVisibility(submit != null ? View.VISIBLE : View.GONE);
        if (submit != null) {
            securityCodeSubmitButton.setText(submit.getTitle());
        }
    }

    @Nullable
    public TwoFactorViewModel getViewModel() {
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
    public static TwoFactorCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.membership_two_factor_code, parent, false);
        if (attachToParent) {
            // Attaches only when asked. The parent otherwise just supplies layout params.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoFactorCodeBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout. The constructor then finds the children and sets the
        // click listener before any view model exists.
        return new TwoFactorCodeBinding((LinearLayout) rootView);
    }
}
