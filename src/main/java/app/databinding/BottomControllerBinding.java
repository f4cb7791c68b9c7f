/*
 * inflate inflates bottom_controller unattached, adds it to the parent only when asked and a
 * parent is given, and passes it to bind. bind finds the two buttons by id. Both lookups run
 * before either check, and closeButton is checked first, so when both are missing the exception
 * names closeButton. The root is then cast to LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;

/**
 * View binding of res/layout/bottom_controller.xml (globalsellmodule's BottomControllerViewComponent: the close and next buttons).
 */
public final class BottomControllerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final Button nextButton;

    /**
     * Private, so instances come only from bind once both buttons are known to be present.
     */
    private BottomControllerBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton, @NonNull Button nextButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_controller, parent, false);
        // A null parent with attachToParent true does not fail; the root is simply returned
        // detached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomControllerBinding bind(@NonNull View rootView) {
        Button closeButton = rootView.findViewById(R.id.closeButton);
        Button nextButton = rootView.findViewById(R.id.nextButton);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.closeButton));
        }
        if (nextButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.nextButton));
        }
        // The cast throws ClassCastException if the layout's root is some other view type.
        return new BottomControllerBinding((LinearLayout) rootView, closeButton, nextButton);
    }
}
