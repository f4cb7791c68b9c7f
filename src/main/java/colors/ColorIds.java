package colors;

import au.com.sollatra.R;

/** Colour resources of the torq full-screen gallery (GalleryActivity). */
public final class ColorIds {
    public static final int statusBar = R.color.torq_gallery_status_bar;

    private ColorIds() {
    }
}
