/*
 * Looks up the code screen's views once when bound, and turns taps on the submit button and the
 * resend text into action objects for the view model. The view model sits in a nullable field that
 * setViewModel fills. The click handlers and executePendingBindings each read that field at the
 * moment they run. For the title to show, call bind, then setViewModel, then
 * executePendingBindings once the view model has loaded its data.
 */
package com.sollatra.au.globalmembershipmodule.databinding;

import android.view.View;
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
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.ResendResetCodeActionVD;
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.SubmitResetCodeActionVD;
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model.SecurityCodeViewData;
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.viewmodel.SecurityCodeViewModel;

/**
 * Binding of res/layout/fragment_security_code.xml, the reset-password code screen: the page title,
 * the code field, the countdown and resend texts (resend sends the resend action), the submit button
 * (the submit action) and the error view.
 */
public final class FragmentSecurityCodeBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextInputLayout securityCodeInputLayout;

    @NonNull
    public final TextInputEditText securityCodeEditText;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final TextView resendCodeText;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final APIErrorViewComponent apiErrorView;

    /**
     * Null until setViewModel is called; taps that arrive before then are dropped, and
     * executePendingBindings leaves the title as it is.
     */
    @Nullable
    private SecurityCodeViewModel viewModel;

    /**
     * Each findViewById searches the root's subtree once, and the fields keep these views for the
     * binding's life.
     */
    private FragmentSecurityCodeBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.securityCodeInputLayout = rootView.findViewById(R.id.securityCodeInputLayout);
        this.securityCodeEditText = rootView.findViewById(R.id.securityCodeEditText);
        this.countdownText = rootView.findViewById(R.id.countdownText);
        this.resendCodeText = rootView.findViewById(R.id.resendCodeText);
        this.submitButton = rootView.findViewById(R.id.submitButton);
        this.apiErrorView = rootView.findViewById(R.id.apiErrorView);
        // All three action arguments are null, so the view model can tell submit from resend only
        // by the action's class.
        submitButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.handleAction(new SubmitResetCodeActionVD(null, null, null));
        });
        resendCodeText.setOnClickListener(v -> {
            if (viewModel != null) viewModel.handleAction(new ResendResetCodeActionVD(null, null, null));
        });
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Setting a view model does not refresh the title; call executePendingBindings afterwards.
     */
    public void setViewModel(@Nullable SecurityCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public SecurityCodeViewModel getViewModel() {
        return viewModel;
    }

    /** Shows the loaded page's title. */
    public void executePendingBindings() {
        // With no view model or no loaded data, the title text is left untouched rather than
        // cleared.
        SecurityCodeViewData data = viewModel != null ? viewModel.getSecurityCodeViewData() : null;
        if (data != null) titleText.setText(data.getTitle());
    }

    @NonNull
    public static FragmentSecurityCodeBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        return new FragmentSecurityCodeBinding((FrameLayout) rootView);
    }
}
