/*
 * Holds the views of the change-email screen: a FrameLayout root with toolbar, heading texts, the
 * email input and its layout, a submit button, an empty text, a progress bar and an error view.
 * bind finds each view by id once and keeps it, and inflate inflates the layout and then calls
 * bind. The view model is only stored and read back; nothing in this class writes it to a view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollatra.au.globalmembershipmodule.ui.profile.email.ChangeEmailViewModel;

/**
 * View binding of res/layout/membership_change_email.xml: the profile's change-email form (heading,
 * subheading, the email input and submit), its loader, empty view and error view.
 */
public final class ChangeEmailBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Toolbar emailProfileToolbar;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView heading;

    @NonNull
    public final TextView subheading;

    @NonNull
    public final TextInputLayout emailInputLayout;

    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final ProgressBar containerLoaderEmailSearch;

    @NonNull
    public final APIErrorViewComponent emailErrorView;

    /**
     * Null until setViewModel is called; it is kept only for the screen to read back.
     */
    @Nullable
    private ChangeEmailViewModel viewModel;

    private ChangeEmailBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // None of these lookups is checked, so an id missing from the layout leaves its field
        // null.
        this.emailProfileToolbar = rootView.findViewById(R.id.emailProfileToolbar);
        this.container = rootView.findViewById(R.id.container);
        this.heading = rootView.findViewById(R.id.heading);
        this.subheading = rootView.findViewById(R.id.subheading);
        this.emailInputLayout = rootView.findViewById(R.id.emailInputLayout);
        this.emailEditText = rootView.findViewById(R.id.emailEditText);
        this.submitButton = rootView.findViewById(R.id.submitButton);
        this.emptyView = rootView.findViewById(R.id.emptyView);
        this.containerLoaderEmailSearch = rootView.findViewById(R.id.containerLoaderEmailSearch);
        this.emailErrorView = rootView.findViewById(R.id.emailErrorView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /** The screen's view model (the screen binds its views itself). */
    public void setViewModel(@Nullable ChangeEmailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public ChangeEmailViewModel getViewModel() {
        // Returns whatever was last set, including null.
        return viewModel;
    }

    @NonNull
    public static ChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the parent only supplies layout params. The root is
        // added afterwards only when attachToParent is true, and parent must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.membership_change_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangeEmailBinding bind(@NonNull View rootView) {
        // The view passed in must be the layout's FrameLayout root, or the cast throws
        // ClassCastException.
        return new ChangeEmailBinding((FrameLayout) rootView);
    }
}
