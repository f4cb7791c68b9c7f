/*
 * Wraps an inflated email sign-in layout: bind casts the given root to FrameLayout and the private
 * constructor looks up each child by id once, keeping it in a final public field so the fragment
 * reads views without repeated lookups. The view model is stored on its own, and setting it
 * changes no view.
 */
package com.sollatra.au.globalmembership.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollatra.au.globalmembershipmodule.ui.email.viewmodel.SignInEmailViewModel;

/**
 * View binding of res/layout/membership_fragment_email.xml: the email step of sign-in (title,
 * description, the email input and submit), its loader and error view.
 */
public final class FragmentEmailBinding implements ViewBinding {

    /**
     * The root passed to bind; getRoot returns this same instance.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Toolbar topToolbar;

    @NonNull
    public final LinearLayout emailInputContainer;

    @NonNull
    public final TextView signEmailTitleTextView;

    @NonNull
    public final TextView signEmailDescriptionTextView;

    @NonNull
    public final TextInputLayout emailInputLayout;

    @NonNull
    public final TextInputEditText edtEmail;

    @NonNull
    public final Button siginEmailSubmitButton;

    @NonNull
    public final ProgressBar pbSignInEmail;

    @NonNull
    public final APIErrorViewComponent error;

    /**
     * Null until setData is called; getData returns whatever was last set, null included.
     */
    @Nullable
    private SignInEmailViewModel data;

    /**
     * Lookups run only here, so every field stays tied to the one root this binding was made from
     * for its whole life.
     */
    private FragmentEmailBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.topToolbar = rootView.findViewById(R.id.topToolbar);
        this.emailInputContainer = rootView.findViewById(R.id.emailInputContainer);
        this.signEmailTitleTextView = rootView.findViewById(R.id.signEmailTitleTextView);
        this.signEmailDescriptionTextView = rootView.findViewById(R.id.signEmailDescriptionTextView);
        this.emailInputLayout = rootView.findViewById(R.id.emailInputLayout);
        this.edtEmail = rootView.findViewById(R.id.edtEmail);
        this.siginEmailSubmitButton = rootView.findViewById(R.id.siginEmailSubmitButton);
        this.pbSignInEmail = rootView.findViewById(R.id.pbSignInEmail);
        this.error = rootView.findViewById(R.id.error);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /** The screen's view model (the screen binds its views itself). */
    public void setData(@Nullable SignInEmailViewModel data) {
        // Only stores the reference; no listener is attached and no text is set from it.
        this.data = data;
    }

    @Nullable
    public SignInEmailViewModel getData() {
        return data;
    }

    /**
     * The cast makes bind accept only a FrameLayout root; any other view throws ClassCastException
     * before a single lookup is made.
     */
    @NonNull
    public static FragmentEmailBinding bind(@NonNull View rootView) {
        return new FragmentEmailBinding((FrameLayout) rootView);
    }
}
