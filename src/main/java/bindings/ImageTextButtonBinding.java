/*
 * Binds the image-text-button layout, whose root LinearLayout is itself the container that content
 * is added to. inflate creates the layout, attaches it only when asked and a parent exists, and
 * passes the root to bind. bind checks the root's type before building the binding.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/** View binding of res/layout/image_text_button.xml: the container (its root) that the section's layout is added to. */
public final class ImageTextButtonBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Points at the same object as rootView, because the layout's root is the container. No
     * separate lookup is made.
     */
    @NonNull
    public final LinearLayout container;

    private ImageTextButtonBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.container = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_text_button, parent, false);
        // With a null parent, attaching is skipped, so the root comes back unattached even when
        // attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextButtonBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout makes bind throw a NullPointerException. Its message
        // carries the resource name of R.id.container.
        if (!(rootView instanceof LinearLayout)) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.container));
        }
        return new ImageTextButtonBinding((LinearLayout) rootView);
    }
}
