package app.ui.section.viewholder;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.ugvmodule.section.youtube.viewcomponent.YoutubeSectionViewComponent;

import app.ugv.core.module.section.youtube.data.YoutubeSectionViewData;

/**
 * Holds one YouTube section row and passes binding straight to its component.
 */
public final class YoutubeViewHolder extends RecyclerView.ViewHolder {

    private final YoutubeSectionViewComponent component;

    public YoutubeViewHolder(YoutubeSectionViewComponent itemViewComponent) {
        super(itemViewComponent);
        this.component = itemViewComponent;

    }

    public final void bind(YoutubeSectionViewData youtubeSectionViewData, Fragment fragment, YoutubeSectionViewComponent.YoutubeSectionListener youtubeSectionListener) {
        // Mask 8 makes loadSection use its own default for the fourth argument, which is passed as
        // null here.
        YoutubeSectionViewComponent.loadSection$default(this.component, youtubeSectionViewData, fragment, youtubeSectionListener, null, 8, null);
    }
}
