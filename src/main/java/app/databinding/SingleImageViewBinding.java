package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import au.com.sollatra.R;
import app.hero.singleimage.viewmodel.SingleImageViewModel;
import au.com.sollatra.ugvmodule.util.image.TouchImageView;

/**
 * Binding of res/layout/single_image_view.xml: the fixed-size image and its placeholder, the zoomable image and its
 * placeholder, and their two containers. The image is loaded by the view itself (Glide), so binding the view model
 * only keeps it.
 */
public class SingleImageViewBinding {

    private final View root;

    public final RelativeLayout singleImageContainer;

    public final ImageView singleImageViewPlaceholder;

    public final ImageView singleImage;

    public final RelativeLayout singleImageTouchContainer;

    public final ImageView singleImageTouchPlaceholder;

    public final TouchImageView singleImageTouchView;

    protected SingleImageViewModel viewModel;

    protected LifecycleOwner lifecycleOwner;

    protected SingleImageViewBinding(View root) {
        this.root = root;
        this.singleImageContainer = root.findViewById(R.id.singleImageContainer);
        this.singleImageViewPlaceholder = root.findViewById(R.id.singleImageViewPlaceholder);
        this.singleImage = root.findViewById(R.id.singleImage);
        this.singleImageTouchContainer = root.findViewById(R.id.singleImageTouchContainer);
        this.singleImageTouchPlaceholder = root.findViewById(R.id.singleImageTouchPlaceholder);
        this.singleImageTouchView = root.findViewById(R.id.singleImageTouchView);
    }

    public View getRoot() {
        return root;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setViewModel(SingleImageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Nothing is pending: the views are set directly. */
    public void executePendingBindings() {
    }

    public static SingleImageViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.single_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SingleImageViewBinding(root);
    }
}
