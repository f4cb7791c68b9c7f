/*
 * Holds a TabbedListView as the row's item view and, on bind, passes it the BackgroundListener
 * view data and an optional SectionAdapterListener. A null listener is passed on as is, leaving
 * the view to cope without one.
 */
package app.listing.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import app.client.core.listing.presentation.viewdata.tabbedlist.BackgroundListener;
import app.client.core.listing.components.tabbedlist.view.TabbedListView;
import app.sectionview.SectionAdapterListener;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TabbedListViewHolder extends RecyclerView.ViewHolder {
    private final TabbedListView view;

    public TabbedListViewHolder(@NotNull TabbedListView view) {
        super(view);
        this.view = view;
    }


    public final void bind(@NotNull BackgroundListener tabbedListSectionVD, @Nullable SectionAdapterListener listener) {
        view.bind(tabbedListSectionVD, listener);
    }
}
