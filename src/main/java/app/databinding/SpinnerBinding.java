/*
 * Binds the single-spinner layout. inflate builds it and passes it to bind, which checks that the
 * spinner exists and that the root is a FrameLayout before it builds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;

/**
 * View binding of res/layout/spinner.xml (globalsellmodule's FormSpinnerView: one spinner).
 */
public final class SpinnerBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Spinner spinner;

    /**
     * Private so that instances come only from bind, after the spinner has been found.
     */
    private SpinnerBinding(@NonNull FrameLayout rootView, @NonNull Spinner spinner) {
        this.rootView = rootView;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.spinner, parent, false);
        // A null parent returns the view unattached, whatever attachToParent says.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerBinding bind(@NonNull View rootView) {
        Spinner spinner = rootView.findViewById(R.id.spinner);
        if (spinner == null) {
            // The message carries the full resource name of the missing id.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.spinner));
        }
        // Any root other than a FrameLayout fails this cast with ClassCastException.
        return new SpinnerBinding((FrameLayout) rootView, spinner);
    }
}
