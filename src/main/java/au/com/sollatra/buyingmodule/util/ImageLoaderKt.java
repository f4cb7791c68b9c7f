/*
 * Loads the group icon that RefinementIconHelper picks for a search criteria entry into an image
 * view through Glide, using a custom view target that controls what the view shows. A loaded icon
 * gets 10 pixels of padding on each side before it is set, a cleared load swaps in the
 * placeholder, and a failed load leaves the view as it was.
 */
package au.com.sollatra.buyingmodule.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import au.com.sollatra.buyingmodule.ui.stock.refine.RefinementIconHelper;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.criteria.SearchCriteria;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderKt {
    public static final void loadGroupImage(final ImageView imageView, SearchCriteria groupViewData) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(groupViewData, "groupViewData");
        Glide.with(imageView.getContext()).asDrawable()
                .load(RefinementIconHelper.Companion.resolveGroupIcon(imageView, groupViewData))
                .into(new CustomViewTarget<ImageView, Drawable>(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Padding is set before the drawable. The inset stays on the view after a
                        // clear, since nothing here resets it.
                        imageView.setPadding(10, 10, 10, 10);
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    protected void onResourceCleared(Drawable placeholder) {
                        // Drop the cleared resource so the view no longer shows it
                        imageView.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                    }
                });
    }
}
