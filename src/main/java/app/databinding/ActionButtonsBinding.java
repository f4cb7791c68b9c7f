/*
 * inflate inflates action_buttons unattached, adds it to the parent only when asked and a parent
 * is given, and then calls bind. bind finds the five views by id and checks each one as soon as it
 * is looked up. The first missing view throws a NullPointerException carrying that id's resource
 * name. The root must be a LinearLayout or the final cast fails. All fields are final and set once
 * through the private constructor, so the binding holds no state beyond these views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;

/**
 * View binding of res/layout/action_buttons.xml (globalsellmodule's YesNoSwitchView: title, help link, the two
 * answer buttons and the error text).
 */
public final class ActionButtonsBinding implements ViewBinding {

    /**
     * The inflated root, returned by getRoot; the layout's top element has to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Button singleSelectionFirstAnswer;

    @NonNull
    public final Button singleSelectionSecondAnswer;

    @NonNull
    public final TextView footerText;

    /**
     * Reached only from bind, after every view has passed its null check.
     */
    private ActionButtonsBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull Button singleSelectionFirstAnswer, @NonNull Button singleSelectionSecondAnswer, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.singleSelectionFirstAnswer = singleSelectionFirstAnswer;
        this.singleSelectionSecondAnswer = singleSelectionSecondAnswer;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach false lets its layout params apply while the root stays
        // detached until the optional add below.
        View root = inflater.inflate(R.layout.action_buttons, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionButtonsBinding bind(@NonNull View rootView) {
        // Lookups and checks run in layout order, so the error names the first absent view; for
        // example, a missing titleText is reported even when footerText is also missing.
        TextView titleText = rootView.findViewById(R.id.titleText);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.titleText));
        }
        TextView subtitleText = rootView.findViewById(R.id.subtitleText);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.subtitleText));
        }
        Button singleSelectionFirstAnswer = rootView.findViewById(R.id.singleSelectionFirstAnswer);
        if (singleSelectionFirstAnswer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.singleSelectionFirstAnswer));
        }
        Button singleSelectionSecondAnswer = rootView.findViewById(R.id.singleSelectionSecondAnswer);
        if (singleSelectionSecondAnswer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.singleSelectionSecondAnswer));
        }
        TextView footerText = rootView.findViewById(R.id.footerText);
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.footerText));
        }
        // The null checks do not cover the root's type: a root that is not a LinearLayout throws
        // ClassCastException here.
        return new ActionButtonsBinding((LinearLayout) rootView, titleText, subtitleText, singleSelectionFirstAnswer, singleSelectionSecondAnswer, footerText);
    }
}
