/*
 * Binds the saved-car entry layout, a FrameLayout root with one FrameLayout child found by
 * fragment_container. inflate builds the layout and passes it to bind, which casts the root and
 * stores the looked-up child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/** View binding of res/layout/fragment_saved_car_entry.xml. */
public final class SavedCarEntryBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    private SavedCarEntryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SavedCarEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing the parent with false lets it supply layout params without attaching; the view
        // is added by hand below only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_saved_car_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SavedCarEntryBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
        return new SavedCarEntryBinding((FrameLayout) rootView, rootView.findViewById(R.id.fragment_container));
    }
}
