/*
 * Binds the member join prompt: a FrameLayout root with sign-in and register buttons and a close
 * image. inflate builds the layout, optionally attaches it and goes through bind, which casts the
 * root. The private constructor then finds each of the three views once by id, and no click
 * listeners are set here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/session_join_member.xml: the member centre's join prompt (sign in,
 * register, and the close button shown in navigation mode).
 */
public final class SessionJoinMemberBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button signInButton;

    @NonNull
    public final Button registerButton;

    @NonNull
    public final ImageView closeBtn;

    /**
     * Lookups search the whole subtree under the root, so the three ids need not be direct
     * children.
     */
    private SessionJoinMemberBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.signInButton = rootView.findViewById(R.id.signInButton);
        this.registerButton = rootView.findViewById(R.id.registerButton);
        this.closeBtn = rootView.findViewById(R.id.closeBtn);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SessionJoinMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.session_join_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SessionJoinMemberBinding bind(@NonNull View rootView) {
        return new SessionJoinMemberBinding((FrameLayout) rootView);
    }
}
