package res;

import au.com.sollatra.R;

/** View ids the media selector's preview (ugvmodule AlbumPreviewActivity) tells its clicks by. */
public final class ViewIds {
    public static final int applyButton = R.id.applyButton;

    private ViewIds() {
    }
}
