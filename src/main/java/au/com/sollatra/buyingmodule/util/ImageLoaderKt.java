package au.com.sollatra.buyingmodule.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import au.com.sollatra.buyingmodule.ui.stock.gardaVan.RefinementIconHelper;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.criteria.SearchCriteria;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderKt {
    /**
     * Loads the icon resolved for this criteria into the view asynchronously.
     */
    public static final void loadGroupImage(final ImageView imageView, SearchCriteria groupViewData) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(groupViewData, "groupViewData");
        Glide.with(imageView.getContext()).asDrawable()
                .load(RefinementIconHelper.Companion.resolveGroupIcon(imageView, groupViewData))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // setPadding takes pixels, so this inset looks smaller on denser screens.
                        imageView.setPadding(10, 10, 10, 10);
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // Nothing to release when the load is cleared
                    }
                });
    }
}
