/*
 * Loads a remote image into an ImageView and shows a retail logo tinted grey as its placeholder.
 * The logo resource id comes from the analytics tracker obtained from the view's context. The
 * loader fetches the URL at high priority and caches the decoded resource on disk while skipping
 * the memory cache. It then fades the image in. A null URL leaves the view untouched, and an empty
 * URL hides it.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.card;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.buying.AnimRes;
import app.buying.ColorRes;
import app.buying.ConfigProvider;
import app.buying.DrawableRes;
import app.client.features.buying.data.store.AnalyticsTracker;

import au.com.sollatra.basemodule.ImageLoader;
import extensions.ViewExtensionsKt;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class RetailLogoImageUtilsKt {

    public static final void loadImageWithRetailLogo(ImageView imageView, String url) {
        if (url != null) {
            Resources resources = imageView.getResources();
            Context context = imageView.getContext();
            AnalyticsTracker tracker;
            Integer retailLogo;
            // A missing context, tracker or logo id all lead to the NullPointerException below.
            // This happens before the URL length is checked, so it also occurs for an empty URL.
            if (context != null && (tracker = ConfigProvider.getAnalyticsTracker(context)) != null) {
                retailLogo = tracker.getRetailLogo();
            } else {
                retailLogo = null;
            }
            if (retailLogo == null) {
                throw new NullPointerException();
            }
            Drawable placeholder = resources.getDrawable(retailLogo.intValue());
            placeholder.setTint(imageView.getResources().getColor(ColorRes.grey));
            imageView.getResources().getDrawable(DrawableRes.ic_no_image);
            if (url.length() == 0) {
                // A later call with a non-empty URL shows the view again.
                ViewExtensionsKt.hide(imageView);
            } else {
                imageView.setVisibility(View.VISIBLE);
                // With skipMemoryCache(true), each load comes from the disk cache or the network.
                // RESOURCE keeps only the decoded result on disk, not the source data.
                ImageLoader.with(imageView.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .priority(Priority.HIGH).skipMemoryCache(true).placeholder(placeholder)
                        .transition(GenericTransitionOptions.with(AnimRes.activity_fade_in))
                        .into(imageView);
            }
        }
    }
}
