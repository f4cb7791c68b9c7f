/*
 * Finds the postcode field's label, link title, autocomplete input, progress spinner, right-hand
 * unit container, unit value and error text inside the inflated root. There is no bind method:
 * inflate is the only way to build one, and the constructor finds every view once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/** View binding of res/layout/view_component_postcode_input_text.xml (the sell flow's postcode field). */
public final class PostcodeInputTextBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView inputTextLabel;
    @NonNull public final TextView inputTextLinkTitle;
    @NonNull public final AutoCompleteTextView autoCompleteTextViewValue;
    @NonNull public final ProgressBar autoCompleteTextViewProgress;
    @NonNull public final LinearLayout inputTextUnitRightContainer;
    @NonNull public final TextView inputTextUnitValue;
    @NonNull public final TextView inputTextErrorText;

    /**
     * Each lookup runs once here, and the fields keep whatever findViewById returned.
     */
    private PostcodeInputTextBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.inputTextLabel = rootView.findViewById(R.id.inputTextLabel);
        this.inputTextLinkTitle = rootView.findViewById(R.id.inputTextLinkTitle);
        this.autoCompleteTextViewValue = rootView.findViewById(R.id.autoCompleteTextViewValue);
        this.autoCompleteTextViewProgress = rootView.findViewById(R.id.autoCompleteTextViewProgress);
        this.inputTextUnitRightContainer = rootView.findViewById(R.id.inputTextUnitRightContainer);
        this.inputTextUnitValue = rootView.findViewById(R.id.inputTextUnitValue);
        this.inputTextErrorText = rootView.findViewById(R.id.inputTextErrorText);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostcodeInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the result is the field's own LinearLayout, which is then
        // cast for the constructor.
        View root = inflater.inflate(R.layout.view_component_postcode_input_text, parent, false);
        // Attached afterwards, so the parent still places the field while the binding wraps the
        // field itself.
        if (attachToParent) parent.addView(root);
        return new PostcodeInputTextBinding((LinearLayout) root);
    }
}
