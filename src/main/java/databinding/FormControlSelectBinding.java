/*
 * Binds a form drop-down. bind finds the label, spinner and error text by their
 * form_control_select ids and stores them under the rEV and editTextGroup names. setData keeps the
 * section data and copies only its label onto the label view; nothing here sets the spinner's
 * options or the error line. getData returns whatever was last set, or null before the first call.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectSectionViewData;

/**
 * Binding of res/layout/globalsell_form_control_select.xml: a form drop-down's label, its options' spinner and its
 * error line. Setting the section's data shows its label.
 */
public final class FormControlSelectBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the view with id form_control_select_label, whatever its name suggests.
     */
    @NonNull
    public final TextView rEVRegistrationInput;

    /**
     * Holds the form_control_select_spinner view; nothing here sets its adapter or selection.
     */
    @NonNull
    public final Spinner editTextGroup;

    /**
     * Holds the form_control_select_error view; setData never changes it.
     */
    @NonNull
    public final TextView rEVErrorLabel;

    @Nullable
    private FormControlSelectSectionViewData data;

    private FormControlSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView rEVRegistrationInput,
                                     @NonNull Spinner editTextGroup, @NonNull TextView rEVErrorLabel) {
        this.rootView = rootView;
        this.rEVRegistrationInput = rEVRegistrationInput;
        this.editTextGroup = editTextGroup;
        this.rEVErrorLabel = rEVErrorLabel;
    }

    @Nullable
    public FormControlSelectSectionViewData getData() {
        return data;
    }

    public void setData(@Nullable FormControlSelectSectionViewData data) {
        this.data = data;
        // Null data clears the label text; otherwise the label shows data.getLabel(), replacing
        // any earlier text.
        rEVRegistrationInput.setText(data != null ? data.getLabel() : null);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormControlSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.globalsell_form_control_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormControlSelectBinding bind(@NonNull View rootView) {
        return new FormControlSelectBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.form_control_select_label),
                rootView.findViewById(R.id.form_control_select_spinner),
                rootView.findViewById(R.id.form_control_select_error));
    }
}
