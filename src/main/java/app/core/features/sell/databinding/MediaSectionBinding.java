/*
 * Holds the title, subtitle and Done text views of the media section's header. It has no inflate,
 * so it only binds a view that is already inflated, such as the header inside the media fragment's
 * layout. bind looks up all three views under the given root.
 */
package app.core.features.sell.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * Binding of res/layout/sell_media_section.xml, the header of the create-ad media section (SellContentMediaFragment):
 * its title, subtitle and Done button.
 */
public final class MediaSectionBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final TextView headerSubtitle;

    @NonNull
    public final TextView doneTextView;

    private MediaSectionBinding(@NonNull View rootView, @NonNull TextView headerTitle, @NonNull TextView headerSubtitle,
                                @NonNull TextView doneTextView) {
        this.rootView = rootView;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.doneTextView = doneTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaSectionBinding bind(@NonNull View rootView) {
        TextView title = rootView.findViewById(R.id.headerTitle);
        TextView subtitle = rootView.findViewById(R.id.headerSubtitle);
        TextView done = rootView.findViewById(R.id.doneTextView);
        // The views are checked in order: title, subtitle, then Done. For example, with the title
        // found but the other two absent, missingId is headerSubtitle and the error names that id.
        int missingId = title == null ? R.id.headerTitle : subtitle == null ? R.id.headerSubtitle
                : done == null ? R.id.doneTextView : 0;
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(missingId));
        }
        return new MediaSectionBinding(rootView, title, subtitle, done);
    }
}
