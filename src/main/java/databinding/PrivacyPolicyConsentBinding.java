/*
 * Wraps the privacy policy consent layout: a FrameLayout root holding one required text view.
 * inflate creates the root and calls bind, which fails at once if the text view is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/privacy_policy_consent.xml (globalsellmodule's PrivacyPolicyConsentViewComponent).
 */
public final class PrivacyPolicyConsentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView privacyPolicyText;

    private PrivacyPolicyConsentBinding(@NonNull FrameLayout rootView, @NonNull TextView privacyPolicyText) {
        this.rootView = rootView;
        this.privacyPolicyText = privacyPolicyText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyPolicyConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.privacy_policy_consent, parent, false);
        // Skipped when parent is null, so a null parent with attachToParent true still returns a
        // detached view.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyPolicyConsentBinding bind(@NonNull View rootView) {
        TextView privacyPolicyText = rootView.findViewById(R.id.privacyPolicyText);
        // A required view: if it is absent, the exception carries the id's resource name instead
        // of a failure coming later, when the field is used.
        if (privacyPolicyText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.privacyPolicyText));
        }
        // The root must be a FrameLayout, or the cast throws ClassCastException.
        return new PrivacyPolicyConsentBinding((FrameLayout) rootView, privacyPolicyText);
    }
}
