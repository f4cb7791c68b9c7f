/*
 * Wraps a TabbedListHeaderView as a RecyclerView row holder. The view is captured once in the
 * constructor, and each bind forwards the section data and header listener straight to the view's
 * bind method.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist.TabbedListSectionVD;

import au.com.sollatra.buyingmodule.ui.stock.detail.view.TabbedListHeaderView;

import kotlin.jvm.internal.Intrinsics;

public final class TabbedListHeaderViewHolder extends RecyclerView.ViewHolder {
    private final TabbedListHeaderView tabbedListView;

    public TabbedListHeaderViewHolder(TabbedListHeaderView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.tabbedListView = view;
    }

    /**
     * section may be null and is passed on as given; only the header listener is
     * checked.
     */
    public final void bindTabbedListHeader(TabbedListSectionVD section,
                                           TabbedListHeaderView.TabbedListHeaderListener tabbedListHeaderListener) {
        Intrinsics.checkNotNullParameter(tabbedListHeaderListener, "tabbedListHeaderListener");
        // The holder keeps no state between binds; the view receives every section and listener.
        tabbedListView.bind(section, tabbedListHeaderListener);
    }
}
