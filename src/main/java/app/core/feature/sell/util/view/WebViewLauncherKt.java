package app.core.feature.sell.util.view;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import au.com.sollatra.basemodule.BaseFragment;
import au.com.sollatra.basemodule.ImageLoader;
import deeplink.DeepLinkRouter;

import app.di.AnimRes;
import app.di.DrawableIds;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewLauncherKt {
    public static final void launchUrlWebView(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "$this$launchUrlWebView");
        Intrinsics.checkNotNullParameter(str, "url");
        // The animation options bundle also serves as the extras bundle, so the URL travels with
        // the transition settings.
        Bundle bundle = ActivityOptions.makeCustomAnimation(context, AnimRes.abc_fade_in, AnimRes.abc_fade_out).toBundle();
        bundle.putString("url", str);
        // Navigates directly with a single intent flag value, and no result comes back.
        DeepLinkRouter.navigate(context, "app://buying/webViewActivity", bundle, new Integer[]{131072});
    }

    /**
     * Variant that starts the screen for a result: finishUrlSegment is passed along in the bundle,
     * and the result returns to this fragment under request code i.
     */
    public static final void launchUrlWebViewWithResult(BaseFragment baseFragment, String str, String str2, int i) {
        Intrinsics.checkNotNullParameter(baseFragment, "$this$launchUrlWebViewWithResult");
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(str2, "finishUrlSegment");
        Bundle bundle = ActivityOptions.makeCustomAnimation(baseFragment.getContext(), AnimRes.abc_fade_in, AnimRes.abc_fade_out).toBundle();
        bundle.putString("url", str);
        bundle.putString("finishUrlSegment", str2);
        baseFragment.startActivityForResult(DeepLinkRouter.createIntent(baseFragment.requireContext(), "app://buying/webViewActivity", bundle, null), i);
    }

    public static final void loadImage(ImageView imageView, String str) {
        Intrinsics.checkNotNullParameter(imageView, "$this$loadImage");
        Intrinsics.checkNotNullParameter(str, "url");
        // Caches the decoded resource on disk, loads at high priority, shows the no-image drawable
        // on failure and fades the image in.
        ImageLoader.with(imageView.getContext()).load(str).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).priority(com.bumptech.glide.Priority.HIGH).error(DrawableIds.ic_base_no_image).transition(com.bumptech.glide.GenericTransitionOptions.with(AnimRes.activity_fade_in)).into(imageView);
    }
}
