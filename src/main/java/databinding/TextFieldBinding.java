/*
 * Holds an enquiry form text field: a LinearLayout root and its one EditText. inflate inflates
 * against the parent for layout params and adds the root only when asked. bind then casts the root
 * and finds the EditText by ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/text_field.xml: an enquiry form text box or text area.
 */
public final class TextFieldBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText textField;

    private TextFieldBinding(@NonNull LinearLayout rootView, @NonNull EditText textField) {
        this.rootView = rootView;
        this.textField = textField;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached to the parent only when attachToParent is true; otherwise the
        // caller adds it.
        View root = inflater.inflate(R.layout.text_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextFieldBinding bind(@NonNull View rootView) {
        // The lookup is unchecked, so an absent textField ID leaves the field null. A root that is
        // not a LinearLayout throws ClassCastException.
        return new TextFieldBinding((LinearLayout) rootView, rootView.findViewById(R.id.textField));
    }
}
