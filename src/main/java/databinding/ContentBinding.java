/*
 * Holds the views of one profile content row: a LinearLayout root with a title text, an editable
 * value, a spinner, a second text and a button. bind finds all five by id and hands them to the
 * constructor, which only stores them. inflate inflates the row layout and then calls bind.
 */
package databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/membership_profile_item_content.xml: the content row of the profile (label, editable value, security question, verified badge and action button).
 */
public final class ContentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextInputEditText valueTextView;

    @NonNull
    public final Spinner securitySpinner;

    @NonNull
    public final TextView actionTextView;

    @NonNull
    public final Button actionButton;

    /**
     * The arguments must come in the order bind passes them; the constructor neither checks nor
     * looks anything up.
     */
    private ContentBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView, @NonNull TextInputEditText valueTextView, @NonNull Spinner securitySpinner, @NonNull TextView actionTextView, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.valueTextView = valueTextView;
        this.securitySpinner = securitySpinner;
        this.actionTextView = actionTextView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached. It joins parent only when attachToParent is true, and
        // parent must be non-null then.
        View root = inflater.inflate(R.layout.membership_profile_item_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentBinding bind(@NonNull View rootView) {
        // The five lookups go straight into the constructor without a check, so an id missing from
        // the row layout leaves that field null. A root that isn't a LinearLayout throws
        // ClassCastException.
        return new ContentBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.titleTextView),
                rootView.findViewById(R.id.valueTextView),
                rootView.findViewById(R.id.securitySpinner),
                rootView.findViewById(R.id.actionTextView),
                rootView.findViewById(R.id.actionButton));
    }
}
