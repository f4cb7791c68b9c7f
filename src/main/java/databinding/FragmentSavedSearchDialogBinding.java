/*
 * Binds the save-search dialog's layout. bind finds its seven child views and throws, naming the
 * first one not found. Otherwise it hands them to the private constructor, which stores them
 * unchanged. inflate always ends in bind, so every binding it returns has passed that check and
 * has a FrameLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/fragment_saved_search_dialog.xml (the save-search dialog): the name
 * field, the two alert switches, cancel and save, and the progress shown while saving.
 */
public final class FragmentSavedSearchDialogBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final EditText searchNameEditText;

    @NonNull
    public final SwitchCompat primarySwitch;

    @NonNull
    public final SwitchCompat secondarySwitch;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final ProgressBar loadingIndicator;

    private FragmentSavedSearchDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout,
                                             @NonNull EditText searchNameEditText, @NonNull SwitchCompat primarySwitch,
                                             @NonNull SwitchCompat secondarySwitch, @NonNull Button cancelButton,
                                             @NonNull Button saveButton, @NonNull ProgressBar loadingIndicator) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.searchNameEditText = searchNameEditText;
        this.primarySwitch = primarySwitch;
        this.secondarySwitch = secondarySwitch;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSavedSearchDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater hands back the layout's own root instead of
        // parent. A given parent still provides layout params, and the root is attached by hand
        // just below.
        View root = inflater.inflate(R.layout.fragment_saved_search_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSavedSearchDialogBinding bind(@NonNull View rootView) {
        LinearLayout contentLayout = rootView.findViewById(R.id.contentLayout);
        EditText searchNameEditText = rootView.findViewById(R.id.searchNameEditText);
        SwitchCompat primarySwitch = rootView.findViewById(R.id.primarySwitch);
        SwitchCompat secondarySwitch = rootView.findViewById(R.id.secondarySwitch);
        Button cancelButton = rootView.findViewById(R.id.cancelButton);
        Button saveButton = rootView.findViewById(R.id.saveButton);
        ProgressBar loadingIndicator = rootView.findViewById(R.id.loadingIndicator);
        // Checks run in lookup order and stop at the first null, giving that view's id, or 0 when
        // all seven are found; this works because no resource has id 0. Example: if only
        // saveButton and loadingIndicator are missing, the id reported is R.id.saveButton.
        int missingId = contentLayout == null ? R.id.contentLayout : searchNameEditText == null ? R.id.searchNameEditText
                : primarySwitch == null ? R.id.primarySwitch : secondarySwitch == null ? R.id.secondarySwitch
                : cancelButton == null ? R.id.cancelButton : saveButton == null ? R.id.saveButton
                : loadingIndicator == null ? R.id.loadingIndicator : 0;
        if (missingId != 0) {
            // The exception is raised inside bind, so a layout that drops one of these views fails
            // as soon as it is bound, not when the field is first read.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(missingId));
        }
        // A root that is not a FrameLayout makes this cast throw ClassCastException.
        return new FragmentSavedSearchDialogBinding((FrameLayout) rootView, contentLayout, searchNameEditText,
                primarySwitch, secondarySwitch, cancelButton, saveButton, loadingIndicator);
    }
}
