package app.client.features.sell.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding of res/layout/view_cell_sell_landing_page_item_tablet.xml, one button (two columns on a tablet) of the
 * legacy sell landing page: the same variables and button as the phone layout's binding.
 */
public class ViewCellSellLandingPageItemTabletBinding extends ViewCellSellLandingPageItemBinding {

    public ViewCellSellLandingPageItemTabletBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
