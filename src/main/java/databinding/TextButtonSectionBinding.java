/*
 * The text button section is a single LinearLayout that is both the root and the button container,
 * so the binding stores one view under two names. bind rejects any other root type with the same
 * missing-view error that the checked bindings use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/** View binding of res/layout/text_button_section.xml: the row (buttonContainer) that is also its root. */
public final class TextButtonSectionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout buttonContainer;

    private TextButtonSectionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // buttonContainer aliases the root, so children added through either field land in the
        // same view.
        this.buttonContainer = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextButtonSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.text_button_section, parent, false);
        // A null parent skips the add even when attachToParent is true, and the unattached root is
        // still bound.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextButtonSectionBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout is reported as a missing buttonContainer, by resource
        // name, instead of failing later on the cast.
        if (!(rootView instanceof LinearLayout)) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.buttonContainer));
        }
        return new TextButtonSectionBinding((LinearLayout) rootView);
    }
}
