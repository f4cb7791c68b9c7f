/*
 * Loads a media URL into an ImageView through DisplayUtils.loadImage and does nothing when the URL
 * is null.
 */
package au.com.sollatra.retailbasemodule.sectionview.media.viewcomponent;

import android.widget.ImageView;

import au.com.sollatra.basemodule.util.DisplayUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MediaViewComponentKt {
    public static final void loadMediaWithPlaceholder(ImageView imageView, String mediaUrl) {
        Intrinsics.checkNotNullParameter(imageView, "$this$loadMediaWithPlaceholder");
        if (mediaUrl != null) {
            DisplayUtils.loadImage(imageView, mediaUrl);
        }
    }
}
