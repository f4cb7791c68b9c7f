/*
 * Holds the views of the create-ad media layout. inflate inflates the layout, adds it to the
 * parent only on request, and hands the root to bind. bind finds the header and the photo grid by
 * id, and binds the header in turn with MediaSectionBinding, so its three text views are checked
 * as well. Any missing view makes bind throw a NullPointerException naming that id's resource
 * name.
 */
package app.core.features.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.ShowPhotoViewComponent;

/**
 * Binding of res/layout/sell_media_fragment.xml, the create-ad media section (SellContentMediaFragment): its header
 * (sell_media_section.xml) over the photo grid.
 */
public final class MediaFragmentBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final MediaSectionBinding mediaSection;

    @NonNull
    public final ShowPhotoViewComponent photoViewComponent;

    private MediaFragmentBinding(@NonNull View rootView, @NonNull MediaSectionBinding mediaSection,
                                 @NonNull ShowPhotoViewComponent photoViewComponent) {
        this.rootView = rootView;
        this.mediaSection = mediaSection;
        this.photoViewComponent = photoViewComponent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing false returns the layout's own root rather than the parent, which bind needs.
        // When attachToParent is true the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.sell_media_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaFragmentBinding bind(@NonNull View rootView) {
        View section = rootView.findViewById(R.id.mediaSection);
        ShowPhotoViewComponent grid = rootView.findViewById(R.id.photoViewComponent);
        // Only the first missing view is reported: with both absent, the message names
        // mediaSection. Resource ids are nonzero, so 0 means both views were found.
        int missingId = section == null ? R.id.mediaSection : grid == null ? R.id.photoViewComponent : 0;
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(missingId));
        }
        // This can still throw if one of the header's own views is missing.
        return new MediaFragmentBinding(rootView, MediaSectionBinding.bind(section), grid);
    }
}
