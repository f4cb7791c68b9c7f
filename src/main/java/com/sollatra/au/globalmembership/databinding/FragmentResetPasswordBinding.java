/*
 * Wraps an inflated reset-password layout and ties its button to the view model. The constructor
 * looks up each child by id and installs the click listener. That listener reads the viewModel
 * field at click time, so a model set later through setViewModel is the one that receives the
 * action. setViewModel stores the model and copies its loaded texts into the title, header and
 * button.
 */
package com.sollatra.au.globalmembership.databinding;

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
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.ResetPasswordActionViewData;
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionGlobalMembershipVD;
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.model.ResetPasswordViewData;
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.viewmodel.ResetPasswordViewModel;

/**
 * Binding of res/layout/fragment_reset_password.xml, the new-password step of the reset: the page
 * texts (shown once the view model is set), the password field, the reset button (it sends the
 * button's reset action to the view model) and the error view.
 */
public final class FragmentResetPasswordBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Toolbar passwordResetToolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextInputLayout resetPasswordContainer;

    @NonNull
    public final TextInputEditText resetPasswordEditText;

    @NonNull
    public final Button resetPasswordButton;

    @NonNull
    public final APIErrorViewComponent signInPasswordErrorView;

    /**
     * Both the click listener and getViewModel read this field; while it is null, a click does
     * nothing.
     */
    @Nullable
    private ResetPasswordViewModel viewModel;

    private FragmentResetPasswordBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.passwordResetToolbar = rootView.findViewById(R.id.passwordResetToolbar);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.headerText = rootView.findViewById(R.id.headerText);
        this.resetPasswordContainer = rootView.findViewById(R.id.resetPasswordContainer);
        this.resetPasswordEditText = rootView.findViewById(R.id.resetPasswordEditText);
        this.resetPasswordButton = rootView.findViewById(R.id.resetPasswordButton);
        this.signInPasswordErrorView = rootView.findViewById(R.id.signInPasswordErrorView);
        // The listener is attached once here; it looks up the action anew on every click rather
        // than caching it.
        resetPasswordButton.setOnClickListener(v -> {
            if (viewModel == null) return;
            ResetPasswordViewData data = viewModel.getResetPasswordViewData();
            // Falls back to null when the view data or its button is missing, or when the button
            // carries no action.
            ActionGlobalMembershipVD action = data != null && data.getResetPasswordButton() != null ? data.getResetPasswordButton().getAction() : null;
            // onAction therefore never gets null: with no loaded button action, for example before
            // the view data is loaded, it gets a ResetPasswordActionViewData built from three
            // nulls.
            viewModel.onAction(action != null ? action : new ResetPasswordActionViewData(null, null, null));
        });
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Sets the view model and shows its loaded page texts and button title. */
    public void setViewModel(@Nullable ResetPasswordViewModel viewModel) {
        // The field is set before the data check, so clicks go to the new model even when its
        // texts are not loaded yet.
        this.viewModel = viewModel;
        ResetPasswordViewData data = viewModel != null ? viewModel.getResetPasswordViewData() : null;
        // With no model or no loaded data, the views keep whatever texts they had, so setting null
        // does not clear them.
        if (data == null) return;
        titleText.setText(data.getTitle());
        headerText.setText(data.getHeader());
        // The button keeps its layout title when the data has no reset button.
        if (data.getResetPasswordButton() != null) resetPasswordButton.setText(data.getResetPasswordButton().getTitle());
    }

    @Nullable
    public ResetPasswordViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
        return new FragmentResetPasswordBinding((FrameLayout) rootView);
    }
}
