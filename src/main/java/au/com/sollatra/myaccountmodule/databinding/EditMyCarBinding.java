/*
 * Binds the edit-my-car activity layout, whose root is a single FragmentContainerView with no
 * child views read here. inflate() inflates unattached and adds the view to the parent only if
 * asked, and bind() just casts the root.
 */
package au.com.sollatra.myaccountmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;

/**
 * View binding of res/layout/activity_edit_my_car.xml (the tablet edit-my-car activity: the container of the edit screen of the car the intent names).
 */
public final class EditMyCarBinding implements ViewBinding {

    @NonNull
    private final FragmentContainerView rootView;

    private EditMyCarBinding(@NonNull FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static EditMyCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the container itself, which
        // bind() can cast.
        View root = inflater.inflate(R.layout.activity_edit_my_car, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditMyCarBinding bind(@NonNull View rootView) {
        // Guards against a null root even though the parameter is annotated NonNull, naming the
        // parameter in the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new EditMyCarBinding((FragmentContainerView) rootView);
    }
}
