/*
 * Binds one enquiry checkbox row: a LinearLayout root holding the checkbox and its info button,
 * both found by id in bind. inflate returns the row either detached or already added to the given
 * parent. Each call inflates a fresh row, and the lookups run beneath that row's root, so several
 * rows can exist and each binding refers only to its own views.
 */
package databinding;

import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/enquiry_checkbox.xml: an enquiry form checkbox with its info button.
 */
public final class EnquiryCheckboxBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageButton infoButton;

    private EnquiryCheckboxBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox, @NonNull ImageButton infoButton) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.infoButton = infoButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnquiryCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnquiryCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that parent only supplies layout params; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.enquiry_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnquiryCheckboxBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or the cast throws.
        return new EnquiryCheckboxBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.checkbox),
                rootView.findViewById(R.id.infoButton));
    }
}
