/*
 * Exposes the phone code screen's views and carries a view model and a lifecycle owner for the
 * screen. Every view is looked up inside the constructor from the root it is given, so bind only
 * casts the root and delegates. The view model and lifecycle owner are plain fields: setting them
 * updates no view and registers no observer. The screen reads them back through the getters and
 * fills the views itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

import app.membership.phone.PhoneNumberViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of res/layout/membership_verify_phone_code.xml: the phone code screen (the number,
 * its subtitle as text or HTML, the code input, the resend countdown, confirm, the optional action
 * link, loader and error view).
 */
public final class VerifyPhoneCodeBinding implements ViewBinding {

    /**
     * A FrameLayout, so bind needs the inflated root to be one.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Toolbar verifyPhoneToolbar;

    @NonNull
    public final TextView phoneNumberText;

    @NonNull
    public final TextView subtitleCodeText;

    /**
     * A WebView, while subtitleCodeText is a TextView: the two let the subtitle be shown as plain
     * text or as HTML.
     */
    @NonNull
    public final WebView subtitleNewNumber;

    @NonNull
    public final TextInputLayout securityCodeInputLayout;

    @NonNull
    public final TextInputEditText securityCodeEditText;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final TextView resendText;

    @NonNull
    public final Button submitNewNumberButton;

    @NonNull
    public final TextView actionMembershipTextView;

    @NonNull
    public final ProgressBar loaderNewNumber;

    @NonNull
    public final APIErrorViewComponent apiErrorViewComponent;

    /**
     * Null until setViewModel is called; within this class, only getViewModel reads it.
     */
    @Nullable
    private PhoneNumberViewModel viewModel;

    /**
     * Only stored; until setLifecycleOwner is called, the getter returns null.
     */
    @Nullable
    private LifecycleOwner lifecycleOwner;

    private VerifyPhoneCodeBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.verifyPhoneToolbar = rootView.findViewById(R.id.verifyPhoneToolbar);
        this.phoneNumberText = rootView.findViewById(R.id.phoneNumberText);
        this.subtitleCodeText = rootView.findViewById(R.id.subtitleCodeText);
        this.subtitleNewNumber = rootView.findViewById(R.id.subtitleNewNumber);
        this.securityCodeInputLayout = rootView.findViewById(R.id.securityCodeInputLayout);
        this.securityCodeEditText = rootView.findViewById(R.id.securityCodeEditText);
        this.countdownText = rootView.findViewById(R.id.countdownText);
        this.resendText = rootView.findViewById(R.id.resendText);
        this.submitNewNumberButton = rootView.findViewById(R.id.submitNewNumberButton);
        this.actionMembershipTextView = rootView.findViewById(R.id.actionMembershipTextView);
        this.loaderNewNumber = rootView.findViewById(R.id.loaderNewNumber);
        this.apiErrorViewComponent = rootView.findViewById(R.id.apiErrorViewComponent);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /** The screen's view model (the screen binds its views itself). */
    public void setViewModel(@Nullable PhoneNumberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public PhoneNumberViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Stored only, since the binding observes nothing itself; the owner matters only to code that
     * reads it back.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @NonNull
    public static VerifyPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only supplies layout params; attaching follows
        // when requested.
        View root = inflater.inflate(R.layout.membership_verify_phone_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerifyPhoneCodeBinding bind(@NonNull View rootView) {
        // Only casts and delegates; every view lookup happens in the constructor.
        return new VerifyPhoneCodeBinding((FrameLayout) rootView);
    }
}
