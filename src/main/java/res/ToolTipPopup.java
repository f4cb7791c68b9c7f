package res;

import au.com.sollatra.R;

/** The media selector preview's texts (ugvmodule AlbumPreviewActivity): its apply button and the limit warning. */
public final class ToolTipPopup {
    public static final int applyDefault = R.string.album_preview_apply;
    public static final int applyCount = R.string.album_preview_apply_count;
    public static final int applyCountOfMax = R.string.album_preview_apply_count_of_max;
    public static final int overSelectionLimit = R.string.album_preview_over_limit;

    private ToolTipPopup() {
    }
}
