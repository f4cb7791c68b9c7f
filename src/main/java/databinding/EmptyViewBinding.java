/*
 * Binds the empty-state views of a merge layout. inflate adds the icon, title, subtitle and
 * check-again button straight into the given parent, and bind then finds them by id within that
 * parent. The parent itself becomes the binding's root, so getRoot returns the caller's container
 * rather than a new view. bind throws with the resource name of the first missing view, so it
 * never returns a half-bound result.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/empty_view.xml, a merge layout: its views are added to the parent it
 * is inflated into, which is the binding's root.
 */
public final class EmptyViewBinding implements ViewBinding {

    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final Button checkAgainButton;

    private EmptyViewBinding(@NonNull ViewGroup rootView, @NonNull ImageView icon, @NonNull TextView title,
                             @NonNull TextView subtitle, @NonNull Button checkAgainButton) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.checkAgainButton = checkAgainButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * A merge layout can only be inflated into its parent, so the views are always added to parent.
     */
    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Guards Java callers that pass null despite the annotation, failing before any inflation
        // happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches whenever parent is non-null, so attachToParent has no
        // effect here.
        inflater.inflate(R.layout.empty_view, parent);
        // Searches the whole parent: if it already held a view with one of these ids, findViewById
        // may return that view instead of the newly added one.
        return bind(parent);
    }

    @NonNull
    public static EmptyViewBinding bind(@NonNull View rootView) {
        ImageView icon = rootView.findViewById(R.id.icon);
        TextView title = rootView.findViewById(R.id.title);
        TextView subtitle = rootView.findViewById(R.id.subtitle);
        Button checkAgainButton = rootView.findViewById(R.id.checkAgainButton);
        // Checks icon, title, subtitle and button in that order and the first null wins; for
        // example, a missing title together with a missing button reports the title id.
        int missingId = icon == null ? R.id.icon : title == null ? R.id.title
                : subtitle == null ? R.id.subtitle : checkAgainButton == null ? R.id.checkAgainButton : 0;
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(missingId));
        }
        return new EmptyViewBinding((ViewGroup) rootView, icon, title, subtitle, checkAgainButton);
    }
}
