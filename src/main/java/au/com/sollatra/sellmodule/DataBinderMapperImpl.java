package au.com.sollatra.sellmodule;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.features.sell.databinding.ViewCellSellLandingPageItemBinding;
import app.client.features.sell.databinding.ViewCellSellLandingPageItemTabletBinding;
import app.common.sell.core.databinding.PackageItemBinding;
import au.com.sollatra.R;

/**
 * This module's data-binding mapper: the landing page's button cells (SellLandingFragment's list), the module's
 * data-binding layouts that stand in the tree; it depends on the base adapters as the empty mapper it extends.
 */
public class DataBinderMapperImpl extends au.com.sollatra.core.authentication.DataBinderMapperImpl {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.view_cell_sell_landing_page_item || layoutId == R.layout.view_cell_sell_landing_page_item_tablet) {
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/view_cell_sell_landing_page_item_0".equals(tag)) {
        return new ViewCellSellLandingPageItemBinding(component, view);
      }
      if ("layout/view_cell_sell_landing_page_item_tablet_0".equals(tag)) {
        return new ViewCellSellLandingPageItemTabletBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for a sell landing page cell is invalid. Received: " + tag);
    }
    // the sell flow wizard's package cards (VehicleAdvertCreatePackagesFragment)
    if (layoutId == R.layout.sell_module_package_item && "layout/sell_module_package_item_0".equals(tag)) {
      return new PackageItemBinding(component, view);
    }
    if (layoutId == R.layout.fragment_thankyou_ca && "layout/fragment_thankyou_ca_0".equals(tag)) {
      return new app.di.databinding.FragmentThankyouCaBinding(component, view);
    }
    if (layoutId == R.layout.fragment_sell_vertical_select && "layout/fragment_sell_vertical_select_0".equals(tag)) {
      return new au.com.sollatra.sellmodule.databinding.FragmentSellVerticalSelectBinding(component, view);
    }
    return super.getDataBinder(component, view, layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/view_cell_sell_landing_page_item_0".equals(tag)) return R.layout.view_cell_sell_landing_page_item;
    if ("layout/view_cell_sell_landing_page_item_tablet_0".equals(tag)) return R.layout.view_cell_sell_landing_page_item_tablet;
    if ("layout/sell_module_package_item_0".equals(tag)) return R.layout.sell_module_package_item;
    if ("layout/fragment_thankyou_ca_0".equals(tag)) return R.layout.fragment_thankyou_ca;
    if ("layout/fragment_sell_vertical_select_0".equals(tag)) return R.layout.fragment_sell_vertical_select;
    return super.getLayoutId(tag);
  }
}
