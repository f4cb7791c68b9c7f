/*
 * Binds a RecyclerView row whose item view is a RepaymentSectionView, handing each new
 * RepaymentSectionViewData and its listener to the view in one call. The holder keeps no other
 * state, so all display state lives in the view.
 */
package app.listing.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import app.client.core.listing.presentation.viewdata.details.repayment.RepaymentSectionViewData;
import app.client.core.listing.components.repayment.view.RepaymentSectionView;
import org.jetbrains.annotations.NotNull;

public final class RepaymentSectionViewHolder extends RecyclerView.ViewHolder {
    private final RepaymentSectionView view;

    public RepaymentSectionViewHolder(@NotNull RepaymentSectionView viewComponent) {
        super(viewComponent);
        this.view = viewComponent;
    }


    public final void bind(@NotNull RepaymentSectionViewData repaymentSectionViewData, @NotNull RepaymentSectionView.Listener repaymentSectionListener) {
        view.bind(repaymentSectionViewData, repaymentSectionListener);
    }
}
