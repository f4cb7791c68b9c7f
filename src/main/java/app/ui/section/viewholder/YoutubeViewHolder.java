/*
 * Wraps a YouTube section component as a recycler row and forwards each bind to the component's
 * loadSection.
 */
package app.ui.section.viewholder;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.ugvmodule.section.youtube.viewcomponent.YoutubeSectionViewComponent;

import au.com.sollatra.ugvmodule.section.youtube.model.YoutubeSectionViewData;

public final class YoutubeViewHolder extends RecyclerView.ViewHolder {

    private final YoutubeSectionViewComponent component;

    public YoutubeViewHolder(YoutubeSectionViewComponent itemViewComponent) {
        super(itemViewComponent);
        this.component = itemViewComponent;

    }

    /**
     * The section data, fragment and listener are handed through unchanged, and the component
     * loads the section each time the row is bound.
     */
    public final void bind(YoutubeSectionViewData youtubeSectionViewData, Fragment fragment, YoutubeSectionViewComponent.YoutubeSectionListener youtubeSectionListener) {
        // The fourth argument (the lifecycle events) is passed as null.
        this.component.loadSection(youtubeSectionViewData, fragment, youtubeSectionListener, null);
    }
}
