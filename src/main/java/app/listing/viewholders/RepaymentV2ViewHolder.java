/*
 * Binds a RecyclerView row built on a RepaymentV2View by passing the view data, a networkId string
 * and the listener to the view. The constructor stores the same view it gives the superclass, so
 * bind always targets this row's item view.
 */
package app.listing.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import app.client.core.listing.presentation.viewdata.details.repaymentv2.RepaymentV2ViewData;
import app.client.core.listing.components.repaymentv2.view.RepaymentV2View;
import org.jetbrains.annotations.NotNull;

public final class RepaymentV2ViewHolder extends RecyclerView.ViewHolder {

    private final RepaymentV2View view;

    public RepaymentV2ViewHolder(@NotNull RepaymentV2View view) {
        super(view);
        this.view = view;
    }


    public final void bind(@NotNull RepaymentV2ViewData repaymentSectionViewData, @NotNull String networkId, @NotNull RepaymentV2View.Listener repaymentV2Listener) {
        view.bind(repaymentSectionViewData, networkId, repaymentV2Listener);
    }
}
