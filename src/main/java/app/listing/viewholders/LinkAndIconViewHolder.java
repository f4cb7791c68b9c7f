/*
 * Holds a LinkAndIconViewComponent as the item view of a RecyclerView row. bind passes the data,
 * the info-button flag, the listener and the dark mode flag straight to the component.
 */
package app.listing.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import app.client.core.listing.components.linkandicon.model.LinkAndIconViewData;
import app.client.core.listing.components.linkandicon.view.LinkAndIconViewComponent;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LinkAndIconViewHolder extends RecyclerView.ViewHolder {

    private final LinkAndIconViewComponent component;

    public LinkAndIconViewHolder(@NotNull LinkAndIconViewComponent itemViewComponent) {
        super(itemViewComponent);
        this.component = itemViewComponent;
    }

    /**
     * data may be null; this holder does no check and leaves the null case to the component.
     */
    public final void bind(@Nullable LinkAndIconViewData data, boolean showInfoButton, @NotNull LinkAndIconViewComponent.Listener linkAndIconInfoListener, boolean darkMode) {
        component.bind(data, showInfoButton, linkAndIconInfoListener, darkMode);
    }
}
