/*
 * Binds the notification list layout, whose only required child is a ComposeView container. Both
 * inflate overloads end in bind, which looks that view up and throws when it is absent, so a
 * returned binding always holds a non-null composeContainer.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;

/**
 * View binding of res/layout/fragment_notification_list_compose.xml (the notification list screen: one Compose container).
 */
public final class FragmentNotificationListComposeBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView composeContainer;

    private FragmentNotificationListComposeBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeContainer) {
        this.rootView = rootView;
        this.composeContainer = composeContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationListComposeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationListComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_notification_list_compose, parent, false);
        // A null parent is skipped even when attaching is requested, so the one-argument overload
        // and a null parent both give a detached root.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationListComposeBinding bind(@NonNull View rootView) {
        // The missing view's id is reported, as the generated code does.
        int id;
        // Labelled block: on success the method returns from inside it. break leaves the block
        // with id still holding the id that was looked up, so the code after it knows which view
        // to name in the exception.
        missingId: {
            id = R.id.composeContainer;
            ComposeView composeContainer = rootView.findViewById(id);
            if (composeContainer == null) {
                break missingId;
            }
            return new FragmentNotificationListComposeBinding((FrameLayout) rootView, composeContainer);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
