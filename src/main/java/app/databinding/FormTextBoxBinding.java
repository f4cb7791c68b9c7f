/*
 * Inflates or wraps the form text box layout and exposes its label, framed container and error
 * text. bind looks up each view by id and throws as soon as one is absent. inflate delegates to
 * bind after an optional attach, so both paths run the same checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;

/**
 * View binding of res/layout/form_text_box.xml (globalsellmodule's FormTextBoxView: label, framed container and
 * error text).
 */
public final class FormTextBoxBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView errorText;

    private FormTextBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView label, @NonNull FrameLayout container, @NonNull TextView errorText) {
        this.rootView = rootView;
        this.label = label;
        this.container = container;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormTextBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false lets the parent supply layout params without adding the view. It is
        // added below only when attachToParent is true and a parent exists, so a null parent with
        // true simply skips attaching.
        View root = inflater.inflate(R.layout.form_text_box, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormTextBoxBinding bind(@NonNull View rootView) {
        // The lookups are checked in the order label, container, errorText. Only the first missing
        // id is reported, by its resource name, in the NullPointerException.
        TextView label = rootView.findViewById(R.id.label);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.label));
        }
        FrameLayout container = rootView.findViewById(R.id.container);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.container));
        }
        TextView errorText = rootView.findViewById(R.id.errorText);
        if (errorText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.errorText));
        }
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new FormTextBoxBinding((LinearLayout) rootView, label, container, errorText);
    }
}
