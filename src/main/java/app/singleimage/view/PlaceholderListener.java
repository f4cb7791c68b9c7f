/*
 * Glide request listener that hides the main image's placeholder as soon as the image resource
 * arrives, and leaves the placeholder showing if the load fails.
 */
package app.singleimage.view;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.databinding.SingleImageViewBinding;

import au.com.sollatra.basemodule.extensions.ViewVisibility;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

// Hides the placeholder once the main image is ready.
public final class PlaceholderListener implements RequestListener<Drawable> {
    final SingleImageViewBinding binding;

    PlaceholderListener(SingleImageViewBinding singleImageViewBinding) {
        this.binding = singleImageViewBinding;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide handle the failure as usual; nothing hides the placeholder on
        // this path.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ImageView imageView = this.binding.singleImageViewPlaceholder;
        ViewVisibility.hide(imageView);
        // Returning false lets Glide still set the drawable on the target ImageView; returning
        // true would skip that.
        return false;
    }
}
