package au.com.sollatra.buyingmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.buying.binding.StockDetailsBinding;

/**
 * Data binding of res/layout-sw600dp/fragment_details_stock.xml as the buying module's mapper names it: the listing detail's
 * tablet binding (StockDetailFragment reads it as StockDetailBaseBinding), which app.buying's StockDetailsBinding holds.
 */
public class FragmentDetailsStockSw600dpBinding extends StockDetailsBinding {

    public FragmentDetailsStockSw600dpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
