/*
 * Binds the photo gallery layout. Both inflate overloads create it and pass the root to bind,
 * which looks up four child views and hands them straight to the private constructor. Each
 * lookup's type is inferred from the constructor parameter it fills, so no casts are written for
 * the children. Only the root is cast, to LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import au.com.sollatra.R;

/**
 * View binding of res/layout/gallery_photo.xml: the photo gallery's tab strip (in its container),
 * its photo list and the loading indicator shown while the gallery loads.
 */
public final class GalleryPhotoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout containerTabLayout;

    @NonNull
    public final TabLayout segmentedLikeiOSTabLayout;

    @NonNull
    public final RecyclerView galleryRecyclerView;

    @NonNull
    public final ProgressBar galleryMediaProgress;

    private GalleryPhotoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout containerTabLayout,
                                @NonNull TabLayout segmentedLikeiOSTabLayout, @NonNull RecyclerView galleryRecyclerView,
                                @NonNull ProgressBar galleryMediaProgress) {
        this.rootView = rootView;
        this.containerTabLayout = containerTabLayout;
        this.segmentedLikeiOSTabLayout = segmentedLikeiOSTabLayout;
        this.galleryRecyclerView = galleryRecyclerView;
        this.galleryMediaProgress = galleryMediaProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GalleryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than parent.
        // A non-null parent still supplies layout params, and the root is attached just below when
        // asked.
        View root = inflater.inflate(R.layout.gallery_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalleryPhotoBinding bind(@NonNull View rootView) {
        // The four lookups run left to right as arguments before the constructor is entered, and
        // their results go into the fields exactly as returned.
        return new GalleryPhotoBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.containerTabLayout),
                rootView.findViewById(R.id.segmentedLikeiOSTabLayout),
                rootView.findViewById(R.id.galleryRecyclerView),
                rootView.findViewById(R.id.galleryMediaProgress));
    }
}
