/*
 * Inflates or wraps the update-odometer dialog layout and hands out typed references to its five
 * views under a LinearLayout root. Both inflate overloads inflate without attaching, add the root
 * to the parent themselves only when asked, then pass it to bind(). bind() looks up each view by
 * id in a fixed order and fails on the first one that is absent.
 */
package au.com.sollatra.myaccountmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;

/**
 * View binding of res/layout/dialog_fragment_add_odo.xml (the update-odometer dialog of a garage car: title, the odometer text box's label and input, loader and save button).
 */
public final class DialogFragmentAddOdoBinding implements ViewBinding {

    /**
     * Returned by getRoot(); it holds the dialog's whole view hierarchy.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView odometerTitle;

    @NonNull
    public final TextView odometerLabel;

    @NonNull
    public final EditText odometerValue;

    @NonNull
    public final DotLoadingIndicatorView odometerProgress;

    @NonNull
    public final Button odometerSave;

    private DialogFragmentAddOdoBinding(@NonNull LinearLayout rootView, @NonNull TextView odometerTitle, @NonNull TextView odometerLabel, @NonNull EditText odometerValue, @NonNull DotLoadingIndicatorView odometerProgress, @NonNull Button odometerSave) {
        this.rootView = rootView;
        this.odometerTitle = odometerTitle;
        this.odometerLabel = odometerLabel;
        this.odometerValue = odometerValue;
        this.odometerProgress = odometerProgress;
        this.odometerSave = odometerSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentAddOdoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentAddOdoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false and the view is added afterwards, so bind() always gets
        // the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_fragment_add_odo, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentAddOdoBinding bind(@NonNull View rootView) {
        // The missing view's id is reported, as the generated code does.
        int id;
        // Labelled block: each failed lookup breaks out with id still holding the id that was not
        // found, and only when all five views are found does the block return.
        missingId: {
            id = R.id.odometerTitle;
            TextView odometerTitle = rootView.findViewById(id);
            if (odometerTitle == null) {
                break missingId;
            }
            id = R.id.odometerLabel;
            TextView odometerLabel = rootView.findViewById(id);
            if (odometerLabel == null) {
                break missingId;
            }
            id = R.id.odometerValue;
            EditText odometerValue = rootView.findViewById(id);
            if (odometerValue == null) {
                break missingId;
            }
            id = R.id.odometerProgress;
            DotLoadingIndicatorView odometerProgress = rootView.findViewById(id);
            if (odometerProgress == null) {
                break missingId;
            }
            id = R.id.odometerSave;
            Button odometerSave = rootView.findViewById(id);
            if (odometerSave == null) {
                break missingId;
            }
            // The cast assumes the layout root is a LinearLayout; any other root type would throw
            // ClassCastException here.
            return new DialogFragmentAddOdoBinding((LinearLayout) rootView, odometerTitle, odometerLabel, odometerValue, odometerProgress, odometerSave);
        }
        // For example, if R.id.odometerValue is absent, the title and label are found, id is left
        // at odometerValue, and the message ends with that resource's package:id/odometerValue
        // name.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
