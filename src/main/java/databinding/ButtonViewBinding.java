/*
 * Wraps the form's button layout, a FrameLayout root holding one Button that the constructor looks
 * up once by id. The constructor is private, so inflate is the only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/** Binding of res/layout/misc_button_view.xml (form.view.ButtonView): the form's button. */
public final class ButtonViewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button button;

    private ButtonViewBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.button = rootView.findViewById(R.id.button);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so the parent only supplies layout params. The root is
        // then added by hand only when attachToParent is true and a parent exists, so a null
        // parent just returns an unattached view.
        View root = inflater.inflate(R.layout.misc_button_view, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ButtonViewBinding((FrameLayout) root);
    }
}
