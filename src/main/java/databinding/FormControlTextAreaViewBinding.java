/*
 * Binds a multi-line form field. bind finds the label, the comments EditText and the error text by
 * id, and setData pushes a section's label, placeholder and value into them. bind throws with the
 * resource name of the first missing view, so all three fields are set once it returns. getData
 * returns the last value passed to setData, or null before any call.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextAreaSectionViewData;

/**
 * Binding of res/layout/form_control_text_area_view.xml (globalsellmodule's FormControlTextAreaView). Setting
 * the data shows its label, its placeholder as the field's hint and its value as the field's text.
 */
public final class FormControlTextAreaViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final EditText etComments;

    @NonNull
    public final TextView errorText;

    @Nullable
    private FormControlTextAreaSectionViewData data;

    private FormControlTextAreaViewBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
                                           @NonNull EditText etComments, @NonNull TextView errorText) {
        this.rootView = rootView;
        this.label = label;
        this.etComments = etComments;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Nullable
    public FormControlTextAreaSectionViewData getData() {
        return data;
    }

    public void setData(@Nullable FormControlTextAreaSectionViewData data) {
        this.data = data;
        // Passing null clears all three: the label text, the field's hint and the field's text
        // become empty.
        label.setText(data != null ? data.getLabel() : null);
        etComments.setHint(data != null ? data.getPlaceholder() : null);
        // setText replaces whatever the user has typed, so calling setData again after edits
        // discards them in favour of data.getValue(), and any text watchers on the field see the
        // change.
        etComments.setText(data != null ? data.getValue() : null);
    }

    @NonNull
    public static FormControlTextAreaViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_control_text_area_view, parent, false);
        // A null parent with attachToParent true skips adding and leaves the view detached instead
        // of failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormControlTextAreaViewBinding bind(@NonNull View rootView) {
        TextView label = rootView.findViewById(R.id.label);
        EditText etComments = rootView.findViewById(R.id.etComments);
        TextView errorText = rootView.findViewById(R.id.errorText);
        // The first missing view in label, field, error order is reported; with label and error
        // both absent, the message names the label id.
        int missingId = label == null ? R.id.label : etComments == null ? R.id.etComments
                : errorText == null ? R.id.errorText : 0;
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(missingId));
        }
        return new FormControlTextAreaViewBinding((LinearLayout) rootView, label, etComments, errorText);
    }
}
