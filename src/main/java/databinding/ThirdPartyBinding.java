/*
 * Holds the profile's third-party sharing row: a title, an information text and a SwitchCompat
 * toggle, under a LinearLayout root. inflate inflates, optionally attaches, and delegates to bind.
 * bind casts the root and looks up the three children by ID without checking any of them.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/membership_profile_item_third_party.xml: the third-party data sharing row of the profile.
 */
public final class ThirdPartyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView infoTextView;

    /**
     * Named after the layout ID togglButton as spelled. The lookup in bind uses that same ID, so
     * renaming it means changing both.
     */
    @NonNull
    public final SwitchCompat togglButton;

    private ThirdPartyBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView, @NonNull TextView infoTextView, @NonNull SwitchCompat togglButton) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.infoTextView = infoTextView;
        this.togglButton = togglButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThirdPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the row joins it when attachToParent is true.
        View root = inflater.inflate(R.layout.membership_profile_item_third_party, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThirdPartyBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout. An absent child ID leaves its field null, because
        // nothing checks the results.
        return new ThirdPartyBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.titleTextView),
                rootView.findViewById(R.id.infoTextView),
                rootView.findViewById(R.id.togglButton));
    }
}
