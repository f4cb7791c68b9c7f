/*
 * The profile section title layout is a lone TextView, so the root and textView are the same view.
 * inflate attaches only when asked and delegates to bind, which casts the root once for each
 * field.
 */
package databinding;

import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/membership_profile_item_title.xml: a section title of the profile.
 */
public final class TitleBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    private TitleBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the title its layout params; the add happens only when requested.
        View root = inflater.inflate(R.layout.membership_profile_item_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBinding bind(@NonNull View rootView) {
        // Both arguments are the root cast to TextView. A layout whose root is any other view type
        // throws ClassCastException here.
        return new TitleBinding((TextView) rootView, (TextView) rootView);
    }
}
