/*
 * Turns this module's data-binding layouts into their generated binding classes, and turns their
 * root tags back into layout ids; anything it does not match goes to the parent mapper.
 * getDataBinder chooses a binding by layout id and, for some layouts, also by the view's root tag.
 * getLayoutId does the reverse lookup from the tag. The same fifteen layouts appear in both
 * methods, so a layout added to one needs a matching entry in the other.
 */
package au.com.sollatra.sellmodule;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.features.sell.databinding.ViewCellSellLandingPageItemBinding;
import app.client.features.sell.databinding.ViewCellSellLandingPageItemTabletBinding;
import app.common.sell.core.databinding.PackageItemBinding;
import au.com.sollatra.R;
import au.com.sollatra.sellmodule.databinding.AdditionalFeatureOptionItemBinding;
import au.com.sollatra.sellmodule.databinding.FragmentAdditionalFeatureOptionsBinding;
import au.com.sollatra.sellmodule.databinding.FragmentAdditionalFeaturesEditBinding;
import au.com.sollatra.sellmodule.databinding.FragmentFormControlSelectOptionListBinding;
import au.com.sollatra.sellmodule.databinding.FragmentSelectVehicleWizardBinding;
import au.com.sollatra.sellmodule.databinding.FragmentSelectVehicleWizardFinalStepBinding;
import au.com.sollatra.sellmodule.databinding.SelectVehicleWizardItemBinding;
import au.com.sollatra.sellmodule.databinding.SelectVehicleWizardLastStepItemBinding;
import au.com.sollatra.sellmodule.databinding.SectionUiImageCheckboxBinding;

/**
 * This module's data-binding mapper: the landing page's button cells (SellLandingFragment's list), the module's
 * data-binding layouts that stand in the tree; it depends on the base adapters as the empty mapper it extends.
 */
public class DataBinderMapperImpl extends au.com.sollatra.core.authentication.DataBinderMapperImpl {

  /**
   * The view is the root of a layout inflated with data binding, and its tag names the layout and
   * variant, e.g. "layout/sell_module_package_item_0". Below, layoutId and tag are checked
   * together for some layouts and layoutId alone for others.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // For the two landing cells the tag alone picks the binding: with either layout id, the phone
    // tag gives the phone binding and the tablet tag gives the tablet one. A null tag or any other
    // tag throws here instead of reaching the parent mapper.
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
      // This needs both the id and the exact tag. With another tag the view is not rejected here;
      // it falls through to the parent mapper.
      return new PackageItemBinding(component, view);
    }
    // the ad summary's feature, option and option list pages and the option rows
    if (layoutId == R.layout.fragment_additional_features_edit) return new FragmentAdditionalFeaturesEditBinding(component, view);
    // These layouts, down to the image checkbox, are bound by layout id alone. The tag is not
    // checked, so any view inflated from them gets that binding, even with a null tag.
    if (layoutId == R.layout.fragment_additional_feature_options) return new FragmentAdditionalFeatureOptionsBinding(component, view);
    if (layoutId == R.layout.fragment_form_control_select_option_list) return new FragmentFormControlSelectOptionListBinding(component, view);
    if (layoutId == R.layout.additional_feature_option_item) return new AdditionalFeatureOptionItemBinding(component, view);
    // the select-vehicle wizard's steps and their rows
    if (layoutId == R.layout.fragment_select_vehicle_wizard) return new FragmentSelectVehicleWizardBinding(component, view);
    if (layoutId == R.layout.fragment_select_vehicle_wizard_final_step) return new FragmentSelectVehicleWizardFinalStepBinding(component, view);
    if (layoutId == R.layout.select_vehicle_wizard_item) return new SelectVehicleWizardItemBinding(component, view);
    if (layoutId == R.layout.select_vehicle_wizard_last_step_item) return new SelectVehicleWizardLastStepItemBinding(component, view);
    if (layoutId == R.layout.section_ui_image_checkbox) return new SectionUiImageCheckboxBinding(component, view);
    // This thank-you binding comes from app.di.databinding, not from this module's databinding
    // package. Like the two screens below it, it needs the exact tag or falls through.
    if (layoutId == R.layout.fragment_thankyou_ca && "layout/fragment_thankyou_ca_0".equals(tag)) {
      return new app.di.databinding.FragmentThankyouCaBinding(component, view);
    }
    if (layoutId == R.layout.fragment_sell_manage_ads && "layout/fragment_sell_manage_ads_0".equals(tag)) {
      return new au.com.sollatra.sellmodule.databinding.FragmentSellManageAdsBinding(component, view);
    }
    if (layoutId == R.layout.fragment_sell_vertical_select && "layout/fragment_sell_vertical_select_0".equals(tag)) {
      return new au.com.sollatra.sellmodule.databinding.FragmentSellVerticalSelectBinding(component, view);
    }
    // Layouts not matched above, or matched with a different tag, are left to the parent mapper.
    return super.getDataBinder(component, view, layoutId);
  }

  /**
   * Compares the tag against the same strings that getDataBinder uses, with exact, case-sensitive
   * matches.
   */
  @Override
  public int getLayoutId(String tag) {
    if ("layout/view_cell_sell_landing_page_item_0".equals(tag)) return R.layout.view_cell_sell_landing_page_item;
    if ("layout/view_cell_sell_landing_page_item_tablet_0".equals(tag)) return R.layout.view_cell_sell_landing_page_item_tablet;
    if ("layout/sell_module_package_item_0".equals(tag)) return R.layout.sell_module_package_item;
    if ("layout/fragment_additional_features_edit_0".equals(tag)) return R.layout.fragment_additional_features_edit;
    if ("layout/fragment_additional_feature_options_0".equals(tag)) return R.layout.fragment_additional_feature_options;
    if ("layout/fragment_form_control_select_option_list_0".equals(tag)) return R.layout.fragment_form_control_select_option_list;
    if ("layout/additional_feature_option_item_0".equals(tag)) return R.layout.additional_feature_option_item;
    if ("layout/fragment_select_vehicle_wizard_0".equals(tag)) return R.layout.fragment_select_vehicle_wizard;
    if ("layout/fragment_select_vehicle_wizard_final_step_0".equals(tag)) return R.layout.fragment_select_vehicle_wizard_final_step;
    if ("layout/select_vehicle_wizard_item_0".equals(tag)) return R.layout.select_vehicle_wizard_item;
    if ("layout/select_vehicle_wizard_last_step_item_0".equals(tag)) return R.layout.select_vehicle_wizard_last_step_item;
    if ("layout/section_ui_image_checkbox_0".equals(tag)) return R.layout.section_ui_image_checkbox;
    if ("layout/fragment_thankyou_ca_0".equals(tag)) return R.layout.fragment_thankyou_ca;
    if ("layout/fragment_sell_vertical_select_0".equals(tag)) return R.layout.fragment_sell_vertical_select;
    if ("layout/fragment_sell_manage_ads_0".equals(tag)) return R.layout.fragment_sell_manage_ads;
    // A null tag, or any tag not listed above, goes to the parent mapper.
    return super.getLayoutId(tag);
  }
}
