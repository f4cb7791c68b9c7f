/*
 * Wraps an inflated single-image layout: it looks up the plain image, its placeholder, and the
 * zoomable image with its container and placeholder once, in the constructor. It also keeps a
 * bound item and a lifecycle owner that callers set and read back. inflate inflates the layout,
 * attaches the root only when asked, then hands it to bind, which casts it and builds the binding.
 * The item and the owner are plain stored references, and nothing here reacts when they change.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.ugvmodule.util.image.TouchImageView;
import heroimage.HeroImageItem;

/**
 * Binding of res/layout/single_image.xml (singleimage.SingleImageView): the plain image with its
 * placeholder and the zoomable one with its own; it holds the bound item and the owner the view
 * was bound for.
 */
public final class SingleImageBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final View singleImageViewPlaceholder;

    @NonNull
    public final FrameLayout zoomContainer;

    @NonNull
    public final TouchImageView zoomImage;

    @NonNull
    public final View zoomPlaceholder;

    /**
     * Null until setViewModel is called; only getViewModel reads it, so storing an item changes no
     * view by itself.
     */
    @Nullable
    private HeroImageItem viewModel;

    @Nullable
    private LifecycleOwner lifecycleOwner;

    /**
     * findViewById searches the root's whole subtree and returns null for an ID that is absent. No
     * check is made here, so a missing ID leaves its field null.
     */
    private SingleImageBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.container = rootView.findViewById(R.id.container);
        this.thumbnail = rootView.findViewById(R.id.thumbnail);
        this.singleImageViewPlaceholder = rootView.findViewById(R.id.singleImageViewPlaceholder);
        this.zoomContainer = rootView.findViewById(R.id.zoomContainer);
        this.zoomImage = rootView.findViewById(R.id.zoomImage);
        this.zoomPlaceholder = rootView.findViewById(R.id.zoomPlaceholder);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @Nullable
    public HeroImageItem getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable HeroImageItem viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @NonNull
    public static SingleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent supply layout params for the
        // root without adding it. A null parent with attachToParent true simply skips the add.
        View root = inflater.inflate(R.layout.single_image, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleImageBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the given root is not a FrameLayout.
        return new SingleImageBinding((FrameLayout) rootView);
    }
}
