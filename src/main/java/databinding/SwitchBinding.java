/*
 * Holds one profile switch row: a title, and an inner layout holding a label and a SwitchCompat.
 * inflate inflates against the parent, attaches only when asked, and delegates to bind. bind casts
 * the root and looks up all four children by ID in one expression. Nothing checks the lookups, so
 * an absent ID leaves its field null.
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
 * View binding of res/layout/membership_profile_item_switch.xml: a switch row of the profile (two-step verification).
 */
public final class SwitchBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final LinearLayout switchLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final SwitchCompat switchView;

    private SwitchBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView, @NonNull LinearLayout switchLayout, @NonNull TextView textView, @NonNull SwitchCompat switchView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.switchLayout = switchLayout;
        this.textView = textView;
        this.switchView = switchView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; adding the row to it depends on attachToParent.
        View root = inflater.inflate(R.layout.membership_profile_item_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or the cast throws. Lookups search the whole subtree, so
        // it does not matter that textView and switchView sit inside switchLayout.
        return new SwitchBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.titleTextView),
                rootView.findViewById(R.id.switchLayout),
                rootView.findViewById(R.id.textView),
                rootView.findViewById(R.id.switchView));
    }
}
