/*
 * Wraps a SingleStockViewComponent as a RecyclerView row and passes it the stock data, the info
 * icon flag and the listener on each bind.
 */
package app.listing.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import app.client.core.listing.components.singlestock.model.SingleStockViewData;
import app.client.core.listing.components.singlestock.view.SingleStockViewComponent;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SingleStockViewHolder extends RecyclerView.ViewHolder {
    private final SingleStockViewComponent component;

    public SingleStockViewHolder(@NotNull SingleStockViewComponent itemViewComponent) {
        super(itemViewComponent);
        this.component = itemViewComponent;
    }

    /**
     * Nullable data is passed on without a check, so the component handles an absent stock item.
     */
    public final void bind(@Nullable SingleStockViewData data, boolean showInfoIcon, @NotNull SingleStockViewComponent.Listener singleStockItemListener) {
        component.bind(data, showInfoIcon, singleStockItemListener);
    }
}
