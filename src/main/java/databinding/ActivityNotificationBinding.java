/*
 * Binds the notification screen, whose layout is a single FragmentContainerView. Both inflate
 * overloads inflate it and pass the root to bind, which wraps it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;

/**
 * View binding of res/layout/activity_notification.xml (the notification list activity: the nav host of the notification list).
 */
public final class ActivityNotificationBinding implements ViewBinding {

    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView navHostContainer;

    private ActivityNotificationBinding(@NonNull FragmentContainerView rootView) {
        this.rootView = rootView;
        // The root view is the nav host itself, so both fields point to the same
        // FragmentContainerView.
        this.navHostContainer = rootView;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent. The
        // root is added by hand only when attachToParent is true and a parent exists.
        View root = inflater.inflate(R.layout.activity_notification, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FragmentContainerView fails here with a ClassCastException.
        return new ActivityNotificationBinding((FragmentContainerView) rootView);
    }
}
