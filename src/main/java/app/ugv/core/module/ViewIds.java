package app.ugv.core.module;

import au.com.sollatra.R;

/** Ids of the single image section's views (res/layout/single_image_view.xml) that its row looks up. */
public final class ViewIds {

    private ViewIds() {
    }

    /** The section's root container. */
    public static final int parentContainer = R.id.parentContainer;
    /** The section's fixed-size image. */
    public static final int singleImageViewContainer = R.id.singleImage;
}
