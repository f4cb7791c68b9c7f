package au.com.sollatra.buyingmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.buying.binding.StockDetailBinding;

/**
 * Data binding of res/layout/fragment_details_stock.xml as the buying module's mapper names it: the listing detail's
 * binding (StockDetailFragment reads it as StockDetailBaseBinding), which app.buying's StockDetailBinding holds.
 */
public class FragmentDetailsStockBinding extends StockDetailBinding {

    public FragmentDetailsStockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
