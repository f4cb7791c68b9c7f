/*
 * Maps this module's data-bound layouts to the binding objects that wrap their inflated views,
 * using both layout resource ids and view tags. A layout id is first turned into a small local
 * index through a sparse table. A switch then uses that index to pick the binding class, after
 * checking that the root view carries the matching tag. The View[] overload does the same for only
 * four layouts, whose bindings are also built from an array of root views. getLayoutId works the
 * other way, turning a tag string into a layout id through a second table that is built on first
 * use. Ids this class does not know come back as null, which leaves them to other mappers such as
 * the four that collectDependencies lists, so the index table, the switch labels and the tag table
 * must stay in step.
 */
package app.di;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.client.features.offers.OffersDataBinderMapper;
import app.client.features.sell.databinding.ActivityManageAdsBinding;
import app.client.features.sell.databinding.ActivitySellFlowBinding;
import app.client.features.sell.databinding.AdditionalFeatureOptionItemBinding;
import app.client.features.sell.databinding.AdditionalFeaturesEditItemBinding;
import app.client.features.sell.databinding.FormControlSelectOpitionItemBinding;
import app.client.features.sell.databinding.FragmentAdditionalFeatureOptionsBinding;
import app.client.features.sell.databinding.FragmentAdditionalFeaturesEditBinding;
import app.client.features.sell.databinding.FragmentFormControlSelectOptionListBinding2;
import app.client.features.sell.databinding.FragmentSelectVehicleWizardBinding2;
import app.client.features.sell.databinding.FragmentSelectVehicleWizardFinalStepBinding;
import app.client.features.sell.databinding.FragmentSellAdSummaryBinding;
import app.client.features.sell.databinding.FragmentSellLandingBinding;
import app.client.features.sell.databinding.FragmentSellManageAdsBinding2;
import app.client.features.sell.databinding.FragmentSellVerticalSelectBinding;
import app.client.features.sell.databinding.FragmentSellerLocationLevelListBinding;
import app.client.features.sell.databinding.FragmentTentaclePageBinding;
import app.client.features.sell.databinding.FragmentThankyouCaBinding;
import app.client.features.sell.databinding.SectionAdPaymentSummaryBinding;
import app.client.features.sell.databinding.SectionAdTentacleSummaryBinding;
import app.client.features.sell.databinding.SectionAdVehicleSummaryBinding;
import app.client.features.sell.databinding.SectionFormControlTermBinding;
import app.client.features.sell.databinding.SectionFormControlSelectBinding;
import app.client.features.sell.databinding.SectionFormControlSelectListGroupBinding;
import app.client.features.sell.databinding.SectionFormControlTextBoxBinding;
import app.client.features.sell.databinding.SectionFormGroupBinding;
import app.client.features.sell.databinding.SectionPhotosSummaryBinding;
import app.client.features.sell.databinding.SectionTentacleAdditionalFeaturesEditBinding;
import app.client.features.sell.databinding.SectionTentacleAdditionalFeaturesFeatureBinding;
import app.client.features.sell.databinding.SectionUiImageCheckboxBinding;
import app.client.features.sell.databinding.SectionUnicornDropPointBinding;
import app.client.features.sell.databinding.SelectVehicleWizardItemBinding;
import app.client.features.sell.databinding.SelectVehicleWizardLastStepItemBinding;
import app.client.features.sell.databinding.SellModuleAdvertCreatePriceBracketsFragmentBinding;
import app.client.features.sell.databinding.SellModuleAdvertPriceBracketBasicListBinding;
import app.client.features.sell.databinding.SellModuleAdvertPriceBracketItemBinding;
import app.client.features.sell.databinding.SellModuleAdvertSplashSellSolutionItemBinding;
import app.client.features.sell.databinding.SellModuleAdvertSplashSellSolutionItemStackBinding;
import app.client.features.sell.databinding.SellModuleAdvertSplashSellSolutionListBinding;
import app.client.features.sell.databinding.SellModuleAdvertSplashSellSolutionListStackBinding;
import app.client.features.sell.databinding.SellModuleFragmentUploadVideoProgressDialogBinding;
import app.client.features.sell.databinding.SellModuleInstantOfferTiteInAdBinding;
import app.client.features.sell.databinding.SellModulePackageItemBinding;
import app.client.features.sell.databinding.SellModulePackageItemTabletBinding;
import app.client.features.sell.databinding.SellModuleSellContentFragmentMediaBinding;
import app.client.features.sell.databinding.SellModuleSellContentMediaHeaderBinding;
import app.client.features.sell.databinding.SellVerticalSelectItemBinding;
import app.client.features.sell.databinding.SellerAdvertListAdvertCardBinding;
import app.client.features.sell.databinding.SellerAdvertListAdvertDetailItemBinding;
import app.client.features.sell.databinding.SellerSectionFormControlTextareaBinding;
import app.client.features.sell.databinding.ViewCellSellLandingPageItemBinding;
import app.client.features.sell.databinding.ViewCellSellLandingPageItemTabletBinding;
import au.com.sollatra.basemodule.BaseModuleDataBinderMapper;
import lib.common.ui.ModuleDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps no instance state. Both static tables are filled once in static initializers,
 * and the shown code only reads them afterwards, so every instance answers the same way.
 */
public class SellDataBinderMapper extends DataBinderMapper {
    // Layout resource id -> local index used to pick the binding class
    private static final SparseIntArray layoutIds = new SparseIntArray(50);

    static {
        // Local indices run from 1 to 50, in alphabetical order of layout name. 0 is left unused
        // because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads that 0
        // as "not one of this module's layouts". Each index here must equal the case label that
        // builds the same layout's binding.
        layoutIds.put(LayoutRes.activity_sollatra_manage_ads, 1);
        layoutIds.put(LayoutRes.activity_sollatra_sell_flow, 2);
        layoutIds.put(LayoutRes.additional_feature_option_item, 3);
        layoutIds.put(LayoutRes.additional_features_edit_item, 4);
        layoutIds.put(LayoutRes.form_control_select_opition_item, 5);
        layoutIds.put(LayoutRes.fragment_additional_feature_options, 6);
        layoutIds.put(LayoutRes.fragment_additional_features_edit, 7);
        layoutIds.put(LayoutRes.fragment_form_control_select_option_list, 8);
        layoutIds.put(LayoutRes.fragment_select_vehicle_wizard, 9);
        layoutIds.put(LayoutRes.fragment_select_vehicle_wizard_final_step, 10);
        layoutIds.put(LayoutRes.fragment_sell_ad_summary, 11);
        layoutIds.put(LayoutRes.fragment_sell_landing, 12);
        layoutIds.put(LayoutRes.fragment_sell_manage_ads, 13);
        layoutIds.put(LayoutRes.fragment_sell_vertical_select, 14);
        layoutIds.put(LayoutRes.fragment_seller_location_level_list, 15);
        layoutIds.put(LayoutRes.fragment_tentacle_page, 16);
        layoutIds.put(LayoutRes.fragment_thankyou_ca, 17);
        // Index 18, together with 22, 24 and 48, is also handled by the View[] overload of
        // getDataBinder. That overload compares these numbers as literals rather than through a
        // switch, so changing any of the four means changing those comparisons too.
        layoutIds.put(LayoutRes.section_ad_payment_summary, 18);
        layoutIds.put(LayoutRes.section_ad_tentacle_summary, 19);
        layoutIds.put(LayoutRes.section_ad_vehicle_summary, 20);
        layoutIds.put(LayoutRes.section_form_control_chileautos_term, 21);
        layoutIds.put(LayoutRes.section_form_control_select, 22);
        layoutIds.put(LayoutRes.section_form_control_select_list_group, 23);
        layoutIds.put(LayoutRes.section_form_control_text_box, 24);
        layoutIds.put(LayoutRes.section_form_group, 25);
        layoutIds.put(LayoutRes.section_photos_summary, 26);
        layoutIds.put(LayoutRes.section_tentacle_additional_features_edit, 27);
        layoutIds.put(LayoutRes.section_tentacle_additional_features_feature, 28);
        layoutIds.put(LayoutRes.section_ui_image_checkbox, 29);
        layoutIds.put(LayoutRes.section_unicorn_drop_point, 30);
        layoutIds.put(LayoutRes.select_vehicle_wizard_item, 31);
        layoutIds.put(LayoutRes.select_vehicle_wizard_last_step_item, 32);
        layoutIds.put(LayoutRes.sell_module_advert_create_price_brackets_fragment, 33);
        layoutIds.put(LayoutRes.sell_module_advert_price_bracket_basic_list, 34);
        layoutIds.put(LayoutRes.sell_module_advert_price_bracket_item, 35);
        // Indices 36 to 39 pair an item layout and a list layout, each with a stack variant. Each
        // of these is a distinct layout with its own index and binding class, unlike the sw600dp
        // variant that shares index 42.
        layoutIds.put(LayoutRes.sell_module_advert_splash_sell_solution_item, 36);
        layoutIds.put(LayoutRes.sell_module_advert_splash_sell_solution_item_stack, 37);
        layoutIds.put(LayoutRes.sell_module_advert_splash_sell_solution_list, 38);
        layoutIds.put(LayoutRes.sell_module_advert_splash_sell_solution_list_stack, 39);
        layoutIds.put(LayoutRes.sell_module_fragment_upload_video_progress_dialog, 40);
        layoutIds.put(LayoutRes.sell_module_instant_offer_tite_in_ad, 41);
        // One entry covers both the phone and the sw600dp variant of the package item, because
        // both resolve to the same resource id. Case 42 tells them apart only by the tag on the
        // root view.
        layoutIds.put(LayoutRes.sell_module_package_item, 42);
        layoutIds.put(LayoutRes.sell_module_sell_content_fragment_media, 43);
        layoutIds.put(LayoutRes.sell_module_sell_content_media_header, 44);
        layoutIds.put(LayoutRes.sell_vertical_select_item, 45);
        layoutIds.put(LayoutRes.seller_advert_list_advert_card, 46);
        layoutIds.put(LayoutRes.seller_advert_list_advert_detail_item, 47);
        layoutIds.put(LayoutRes.seller_section_form_control_textarea, 48);
        layoutIds.put(LayoutRes.view_cell_sell_landing_page_item, 49);
        // This tablet landing item is a separate layout name with its own index, not a qualifier
        // variant. It therefore needs its own entry, and the table ends at 50 entries, the initial
        // capacity passed above.
        layoutIds.put(LayoutRes.view_cell_sell_landing_page_item_tablet, 50);
    }

    /**
     * Returns a new list of four new mapper instances on each call, in a fixed order starting with
     * the baseAdapters mapper. The capacity of 4 matches the four adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        // This DataBinderMapperImpl is the one from the androidx baseAdapters package, as the
        // import shows, and not a class of this app.
        result.add(new DataBinderMapperImpl());
        result.add(new BaseModuleDataBinderMapper());
        result.add(new OffersDataBinderMapper());
        result.add(new ModuleDataBinderMapper());
        return result;
    }

    /**
     * Resolves the binding for one inflated root view in three steps. First it translates layoutId
     * to a local index, then it requires a non-null tag on the view, then it compares that tag
     * with the expected string for the index. Example: an id absent from layoutIds gives index 0,
     * skips the tag check and returns null even for an untagged view. A known id whose view
     * carries another layout's tag throws IllegalArgumentException instead of returning null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong to this module, so this method
            // puts no tag requirement on views of other layouts.
            Object tag = view.getTag();
            // A known layout whose view has no tag fails here with a plain RuntimeException,
            // before any case runs. A non-null but wrong tag instead reaches the
            // IllegalArgumentException in its own case.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows one pattern: a tag of the form layout/<name>_0 builds the
            // binding, and anything else throws with the received tag in the message. No case
            // falls through, because each branch either returns or throws.
            switch (localizedLayoutId) {
                case 1:
                    // equals is called on the literal with the tag as its argument. A tag object
                    // that is not a String, or a String differing in prefix or in the _0 suffix,
                    // simply fails the comparison and leads to the throw.
                    if ("layout/activity_sollatra_manage_ads_0".equals(tag)) {
                        return new ActivityManageAdsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sollatra_manage_ads is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_sollatra_sell_flow_0".equals(tag)) {
                        return new ActivitySellFlowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sollatra_sell_flow is invalid. Received: " + tag);
                case 3:
                    if ("layout/additional_feature_option_item_0".equals(tag)) {
                        return new AdditionalFeatureOptionItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for additional_feature_option_item is invalid. Received: " + tag);
                case 4:
                    if ("layout/additional_features_edit_item_0".equals(tag)) {
                        return new AdditionalFeaturesEditItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for additional_features_edit_item is invalid. Received: " + tag);
                case 5:
                    if ("layout/form_control_select_opition_item_0".equals(tag)) {
                        return new FormControlSelectOpitionItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for form_control_select_opition_item is invalid. Received: " + tag);
                case 6:
                    if ("layout/fragment_additional_feature_options_0".equals(tag)) {
                        return new FragmentAdditionalFeatureOptionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_additional_feature_options is invalid. Received: " + tag);
                case 7:
                    if ("layout/fragment_additional_features_edit_0".equals(tag)) {
                        return new FragmentAdditionalFeaturesEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_additional_features_edit is invalid. Received: " + tag);
                // Cases 8, 9 and 13 build the classes with the 2 suffix imported above, so those
                // are the types a caller receives for these three layouts.
                case 8:
                    if ("layout/fragment_form_control_select_option_list_0".equals(tag)) {
                        return new FragmentFormControlSelectOptionListBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_form_control_select_option_list is invalid. Received: " + tag);
                case 9:
                    if ("layout/fragment_select_vehicle_wizard_0".equals(tag)) {
                        return new FragmentSelectVehicleWizardBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_vehicle_wizard is invalid. Received: " + tag);
                case 10:
                    if ("layout/fragment_select_vehicle_wizard_final_step_0".equals(tag)) {
                        return new FragmentSelectVehicleWizardFinalStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_vehicle_wizard_final_step is invalid. Received: " + tag);
                case 11:
                    if ("layout/fragment_sell_ad_summary_0".equals(tag)) {
                        return new FragmentSellAdSummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sell_ad_summary is invalid. Received: " + tag);
                case 12:
                    if ("layout/fragment_sell_landing_0".equals(tag)) {
                        return new FragmentSellLandingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sell_landing is invalid. Received: " + tag);
                case 13:
                    if ("layout/fragment_sell_manage_ads_0".equals(tag)) {
                        return new FragmentSellManageAdsBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sell_manage_ads is invalid. Received: " + tag);
                case 14:
                    if ("layout/fragment_sell_vertical_select_0".equals(tag)) {
                        return new FragmentSellVerticalSelectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sell_vertical_select is invalid. Received: " + tag);
                case 15:
                    if ("layout/fragment_seller_location_level_list_0".equals(tag)) {
                        return new FragmentSellerLocationLevelListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_seller_location_level_list is invalid. Received: " + tag);
                case 16:
                    if ("layout/fragment_tentacle_page_0".equals(tag)) {
                        return new FragmentTentaclePageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tentacle_page is invalid. Received: " + tag);
                case 17:
                    if ("layout/fragment_thankyou_ca_0".equals(tag)) {
                        return new FragmentThankyouCaBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_thankyou_ca is invalid. Received: " + tag);
                // Cases 18, 22, 24 and 48 wrap the single view in a one-element array because
                // these bindings are built from a View[]. The View[] overload calls the same
                // constructors with the caller's own array.
                case 18:
                    if ("layout/section_ad_payment_summary_0".equals(tag)) {
                        return new SectionAdPaymentSummaryBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for section_ad_payment_summary is invalid. Received: " + tag);
                case 19:
                    if ("layout/section_ad_tentacle_summary_0".equals(tag)) {
                        return new SectionAdTentacleSummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for section_ad_tentacle_summary is invalid. Received: " + tag);
                case 20:
                    if ("layout/section_ad_vehicle_summary_0".equals(tag)) {
                        return new SectionAdVehicleSummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for section_ad_vehicle_summary is invalid. Received: " + tag);
                // The tag checked here and the error message use the layout's full name, while the
                // binding class built has a shorter name. Only this case links the two.
                case 21:
                    if ("layout/section_form_control_chileautos_term_0".equals(tag)) {
                        return new SectionFormControlTermBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for section_form_control_chileautos_term is invalid. Received: " + tag);
                case 22:
                    if ("layout/section_form_control_select_0".equals(tag)) {
                        return new SectionFormControlSelectBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for section_form_control_select is invalid. Received: " + tag);
                case 23:
                    if ("layout/section_form_control_select_list_group_0".equals(tag)) {
                        return new SectionFormControlSelectListGroupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for section_form_control_select_list_group is invalid. Received: " + tag);
                case 24:
                    if ("layout/section_form_control_text_box_0".equals(tag)) {
                        return new SectionFormControlTextBoxBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for section_form_control_text_box is invalid. Received: " + tag);
                case 25:
                    if ("layout/section_form_group_0".equals(tag)) {
                        return new SectionFormGroupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for section_form_group is invalid. Received: " + tag);
                case 26:
                    if ("layout/section_photos_summary_0".equals(tag)) {
                        return new SectionPhotosSummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for section_photos_summary is invalid. Received: " + tag);
                case 27:
                    if ("layout/section_tentacle_additional_features_edit_0".equals(tag)) {
                        return new SectionTentacleAdditionalFeaturesEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for section_tentacle_additional_features_edit is invalid. Received: " + tag);
                case 28:
                    if ("layout/section_tentacle_additional_features_feature_0".equals(tag)) {
                        return new SectionTentacleAdditionalFeaturesFeatureBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for section_tentacle_additional_features_feature is invalid. Received: " + tag);
                case 29:
                    if ("layout/section_ui_image_checkbox_0".equals(tag)) {
                        return new SectionUiImageCheckboxBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for section_ui_image_checkbox is invalid. Received: " + tag);
                case 30:
                    if ("layout/section_unicorn_drop_point_0".equals(tag)) {
                        return new SectionUnicornDropPointBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for section_unicorn_drop_point is invalid. Received: " + tag);
                case 31:
                    if ("layout/select_vehicle_wizard_item_0".equals(tag)) {
                        return new SelectVehicleWizardItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for select_vehicle_wizard_item is invalid. Received: " + tag);
                case 32:
                    if ("layout/select_vehicle_wizard_last_step_item_0".equals(tag)) {
                        return new SelectVehicleWizardLastStepItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for select_vehicle_wizard_last_step_item is invalid. Received: " + tag);
                case 33:
                    if ("layout/sell_module_advert_create_price_brackets_fragment_0".equals(tag)) {
                        return new SellModuleAdvertCreatePriceBracketsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sell_module_advert_create_price_brackets_fragment is invalid. Received: " + tag);
                case 34:
                    if ("layout/sell_module_advert_price_bracket_basic_list_0".equals(tag)) {
                        return new SellModuleAdvertPriceBracketBasicListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sell_module_advert_price_bracket_basic_list is invalid. Received: " + tag);
                case 35:
                    if ("layout/sell_module_advert_price_bracket_item_0".equals(tag)) {
                        return new SellModuleAdvertPriceBracketItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sell_module_advert_price_bracket_item is invalid. Received: " + tag);
                case 36:
                    if ("layout/sell_module_advert_splash_sell_solution_item_0".equals(tag)) {
                        return new SellModuleAdvertSplashSellSolutionItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sell_module_advert_splash_sell_solution_item is invalid. Received: " + tag);
                case 37:
                    if ("layout/sell_module_advert_splash_sell_solution_item_stack_0".equals(tag)) {
                        return new SellModuleAdvertSplashSellSolutionItemStackBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sell_module_advert_splash_sell_solution_item_stack is invalid. Received: " + tag);
                case 38:
                    if ("layout/sell_module_advert_splash_sell_solution_list_0".equals(tag)) {
                        return new SellModuleAdvertSplashSellSolutionListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sell_module_advert_splash_sell_solution_list is invalid. Received: " + tag);
                case 39:
                    if ("layout/sell_module_advert_splash_sell_solution_list_stack_0".equals(tag)) {
                        return new SellModuleAdvertSplashSellSolutionListStackBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sell_module_advert_splash_sell_solution_list_stack is invalid. Received: " + tag);
                case 40:
                    if ("layout/sell_module_fragment_upload_video_progress_dialog_0".equals(tag)) {
                        return new SellModuleFragmentUploadVideoProgressDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sell_module_fragment_upload_video_progress_dialog is invalid. Received: " + tag);
                case 41:
                    if ("layout/sell_module_instant_offer_tite_in_ad_0".equals(tag)) {
                        return new SellModuleInstantOfferTiteInAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sell_module_instant_offer_tite_in_ad is invalid. Received: " + tag);
                case 42:
                    // Phone and sw600dp (tablet) variants share one layout id
                    if ("layout/sell_module_package_item_0".equals(tag)) {
                        return new SellModulePackageItemBinding(bindingComponent, view);
                    }
                    // The sw600dp tag is tried second. Example: a root tag of
                    // "layout/sell_module_package_item_0" builds the phone binding above, and
                    // "layout-sw600dp/sell_module_package_item_0" builds the tablet binding here.
                    // Any third value falls to the throw.
                    if ("layout-sw600dp/sell_module_package_item_0".equals(tag)) {
                        return new SellModulePackageItemTabletBinding(bindingComponent, view);
                    }
                    // The message names only the shared layout, although either of two tags would
                    // have been accepted.
                    throw new IllegalArgumentException("The tag for sell_module_package_item is invalid. Received: " + tag);
                case 43:
                    if ("layout/sell_module_sell_content_fragment_media_0".equals(tag)) {
                        return new SellModuleSellContentFragmentMediaBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sell_module_sell_content_fragment_media is invalid. Received: " + tag);
                case 44:
                    if ("layout/sell_module_sell_content_media_header_0".equals(tag)) {
                        return new SellModuleSellContentMediaHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sell_module_sell_content_media_header is invalid. Received: " + tag);
                case 45:
                    if ("layout/sell_vertical_select_item_0".equals(tag)) {
                        return new SellVerticalSelectItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sell_vertical_select_item is invalid. Received: " + tag);
                case 46:
                    if ("layout/seller_advert_list_advert_card_0".equals(tag)) {
                        return new SellerAdvertListAdvertCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for seller_advert_list_advert_card is invalid. Received: " + tag);
                case 47:
                    if ("layout/seller_advert_list_advert_detail_item_0".equals(tag)) {
                        return new SellerAdvertListAdvertDetailItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for seller_advert_list_advert_detail_item is invalid. Received: " + tag);
                case 48:
                    // As in case 18, the view is wrapped in a one-element array. The View[]
                    // overload builds this same binding from the caller's whole array.
                    if ("layout/seller_section_form_control_textarea_0".equals(tag)) {
                        return new SellerSectionFormControlTextareaBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for seller_section_form_control_textarea is invalid. Received: " + tag);
                case 49:
                    if ("layout/view_cell_sell_landing_page_item_0".equals(tag)) {
                        return new ViewCellSellLandingPageItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_cell_sell_landing_page_item is invalid. Received: " + tag);
                // Unlike case 42, this tablet item is a layout of its own with its own index, so a
                // single tag comparison is enough.
                case 50:
                    if ("layout/view_cell_sell_landing_page_item_tablet_0".equals(tag)) {
                        return new ViewCellSellLandingPageItemTabletBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_cell_sell_landing_page_item_tablet is invalid. Received: " + tag);
                // An index put in layoutIds with no matching case would land here and fall through
                // to return null rather than throw. None of the indices 1 to 50 reaches this
                // branch.
                default:
                    break;
            }
        }
        // Reached only for ids missing from layoutIds, whose index is 0. The null tells the caller
        // this mapper has no binding for that layout.
        return null;
    }

    /**
     * Builds bindings from an array of root views, but only for local indices 18, 22, 24 and 48.
     * Any other index returns null, even one of this module's own that the single-view overload
     * would handle. A null or empty array also returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null array drops straight to the final return. An empty one returns null just below,
        // so views[0] is only read when it exists.
        if (views != null) {
            if (views.length != 0) {
                int localizedLayoutId = layoutIds.get(layoutId);
                if (localizedLayoutId > 0) {
                    // Only the first view's tag is compared. The views from index 1 on are not
                    // checked here, and the whole array is passed to the binding's constructor.
                    Object tag = views[0].getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    } else if (localizedLayoutId != 18) {
                        if (localizedLayoutId != 22) {
                            if (localizedLayoutId != 24) {
                                if (localizedLayoutId != 48) {
                                    // Any other of this module's indices, for example 16, ends
                                    // here with null, after the tag has already been checked for
                                    // null.
                                    return null;
                                }
                                if ("layout/seller_section_form_control_textarea_0".equals(tag)) {
                                    return new SellerSectionFormControlTextareaBinding(bindingComponent, views);
                                }
                                throw new IllegalArgumentException("The tag for seller_section_form_control_textarea is invalid. Received: " + tag);
                            } else if ("layout/section_form_control_text_box_0".equals(tag)) {
                                return new SectionFormControlTextBoxBinding(bindingComponent, views);
                            } else {
                                throw new IllegalArgumentException("The tag for section_form_control_text_box is invalid. Received: " + tag);
                            }
                        } else if ("layout/section_form_control_select_0".equals(tag)) {
                            return new SectionFormControlSelectBinding(bindingComponent, views);
                        } else {
                            throw new IllegalArgumentException("The tag for section_form_control_select is invalid. Received: " + tag);
                        }
                    } else if ("layout/section_ad_payment_summary_0".equals(tag)) {
                        return new SectionAdPaymentSummaryBinding(bindingComponent, views);
                    } else {
                        throw new IllegalArgumentException("The tag for section_ad_payment_summary is invalid. Received: " + tag);
                    }
                }
            }
            // Reached for an empty array or for a layoutId not in layoutIds, so both cases give
            // null to the caller.
            return null;
        }
        // Reached only when views is null.
        return null;
    }

    /**
     * Turns a root view tag such as "layout/fragment_sell_landing_0" into its layout resource id.
     * It returns 0 for a null tag or for any string not in the table, so 0 means "unknown" here,
     * just as in layoutIds.
     */
    @Override
    public int getLayoutId(String tag) {
        int i = 0;
        // Returning early for a null tag also skips the map lookup, so LayoutIdLookup is not
        // initialized for that call.
        if (tag == null) {
            return 0;
        }
        // The first access to layoutIdsByTag runs LayoutIdLookup's static initializer. The map is
        // therefore built on the first non-null lookup, not when this outer class loads.
        Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
        // HashMap.get gives null for an unknown tag. Unboxing only after this check avoids a
        // NullPointerException and leaves i at 0.
        if (tmpVal != null) {
            i = tmpVal.intValue();
        }
        return i;
    }

    // Layout tag -> layout resource id
    private static class LayoutIdLookup {
        /**
         * Holds 51 entries for 50 layouts, because the package item has both a phone tag and an
         * sw600dp tag. The 51 passed is only the initial capacity of the HashMap.
         */
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(51);

        static {
            // Each key is the exact tag string that getDataBinder compares against. Each value is
            // the layout id also used as a key in layoutIds, so a new tag must appear both here
            // and in its case for getLayoutId and getDataBinder to agree.
            layoutIdsByTag.put("layout/activity_sollatra_manage_ads_0", LayoutRes.activity_sollatra_manage_ads);
            layoutIdsByTag.put("layout/activity_sollatra_sell_flow_0", LayoutRes.activity_sollatra_sell_flow);
            layoutIdsByTag.put("layout/additional_feature_option_item_0", LayoutRes.additional_feature_option_item);
            layoutIdsByTag.put("layout/additional_features_edit_item_0", LayoutRes.additional_features_edit_item);
            layoutIdsByTag.put("layout/form_control_select_opition_item_0", LayoutRes.form_control_select_opition_item);
            layoutIdsByTag.put("layout/fragment_additional_feature_options_0", LayoutRes.fragment_additional_feature_options);
            layoutIdsByTag.put("layout/fragment_additional_features_edit_0", LayoutRes.fragment_additional_features_edit);
            layoutIdsByTag.put("layout/fragment_form_control_select_option_list_0", LayoutRes.fragment_form_control_select_option_list);
            layoutIdsByTag.put("layout/fragment_select_vehicle_wizard_0", LayoutRes.fragment_select_vehicle_wizard);
            layoutIdsByTag.put("layout/fragment_select_vehicle_wizard_final_step_0", LayoutRes.fragment_select_vehicle_wizard_final_step);
            layoutIdsByTag.put("layout/fragment_sell_ad_summary_0", LayoutRes.fragment_sell_ad_summary);
            layoutIdsByTag.put("layout/fragment_sell_landing_0", LayoutRes.fragment_sell_landing);
            layoutIdsByTag.put("layout/fragment_sell_manage_ads_0", LayoutRes.fragment_sell_manage_ads);
            layoutIdsByTag.put("layout/fragment_sell_vertical_select_0", LayoutRes.fragment_sell_vertical_select);
            layoutIdsByTag.put("layout/fragment_seller_location_level_list_0", LayoutRes.fragment_seller_location_level_list);
            layoutIdsByTag.put("layout/fragment_tentacle_page_0", LayoutRes.fragment_tentacle_page);
            layoutIdsByTag.put("layout/fragment_thankyou_ca_0", LayoutRes.fragment_thankyou_ca);
            layoutIdsByTag.put("layout/section_ad_payment_summary_0", LayoutRes.section_ad_payment_summary);
            layoutIdsByTag.put("layout/section_ad_tentacle_summary_0", LayoutRes.section_ad_tentacle_summary);
            layoutIdsByTag.put("layout/section_ad_vehicle_summary_0", LayoutRes.section_ad_vehicle_summary);
            layoutIdsByTag.put("layout/section_form_control_chileautos_term_0", LayoutRes.section_form_control_chileautos_term);
            layoutIdsByTag.put("layout/section_form_control_select_0", LayoutRes.section_form_control_select);
            layoutIdsByTag.put("layout/section_form_control_select_list_group_0", LayoutRes.section_form_control_select_list_group);
            layoutIdsByTag.put("layout/section_form_control_text_box_0", LayoutRes.section_form_control_text_box);
            layoutIdsByTag.put("layout/section_form_group_0", LayoutRes.section_form_group);
            layoutIdsByTag.put("layout/section_photos_summary_0", LayoutRes.section_photos_summary);
            layoutIdsByTag.put("layout/section_tentacle_additional_features_edit_0", LayoutRes.section_tentacle_additional_features_edit);
            layoutIdsByTag.put("layout/section_tentacle_additional_features_feature_0", LayoutRes.section_tentacle_additional_features_feature);
            layoutIdsByTag.put("layout/section_ui_image_checkbox_0", LayoutRes.section_ui_image_checkbox);
            layoutIdsByTag.put("layout/section_unicorn_drop_point_0", LayoutRes.section_unicorn_drop_point);
            layoutIdsByTag.put("layout/select_vehicle_wizard_item_0", LayoutRes.select_vehicle_wizard_item);
            layoutIdsByTag.put("layout/select_vehicle_wizard_last_step_item_0", LayoutRes.select_vehicle_wizard_last_step_item);
            layoutIdsByTag.put("layout/sell_module_advert_create_price_brackets_fragment_0", LayoutRes.sell_module_advert_create_price_brackets_fragment);
            layoutIdsByTag.put("layout/sell_module_advert_price_bracket_basic_list_0", LayoutRes.sell_module_advert_price_bracket_basic_list);
            layoutIdsByTag.put("layout/sell_module_advert_price_bracket_item_0", LayoutRes.sell_module_advert_price_bracket_item);
            layoutIdsByTag.put("layout/sell_module_advert_splash_sell_solution_item_0", LayoutRes.sell_module_advert_splash_sell_solution_item);
            layoutIdsByTag.put("layout/sell_module_advert_splash_sell_solution_item_stack_0", LayoutRes.sell_module_advert_splash_sell_solution_item_stack);
            layoutIdsByTag.put("layout/sell_module_advert_splash_sell_solution_list_0", LayoutRes.sell_module_advert_splash_sell_solution_list);
            layoutIdsByTag.put("layout/sell_module_advert_splash_sell_solution_list_stack_0", LayoutRes.sell_module_advert_splash_sell_solution_list_stack);
            layoutIdsByTag.put("layout/sell_module_fragment_upload_video_progress_dialog_0", LayoutRes.sell_module_fragment_upload_video_progress_dialog);
            layoutIdsByTag.put("layout/sell_module_instant_offer_tite_in_ad_0", LayoutRes.sell_module_instant_offer_tite_in_ad);
            // Both package item tags map to the same id, so getLayoutId cannot tell the phone view
            // from the tablet one. The binding class is chosen later, from the tag, in case 42.
            layoutIdsByTag.put("layout/sell_module_package_item_0", LayoutRes.sell_module_package_item);
            layoutIdsByTag.put("layout-sw600dp/sell_module_package_item_0", LayoutRes.sell_module_package_item);
            layoutIdsByTag.put("layout/sell_module_sell_content_fragment_media_0", LayoutRes.sell_module_sell_content_fragment_media);
            layoutIdsByTag.put("layout/sell_module_sell_content_media_header_0", LayoutRes.sell_module_sell_content_media_header);
            layoutIdsByTag.put("layout/sell_vertical_select_item_0", LayoutRes.sell_vertical_select_item);
            layoutIdsByTag.put("layout/seller_advert_list_advert_card_0", LayoutRes.seller_advert_list_advert_card);
            layoutIdsByTag.put("layout/seller_advert_list_advert_detail_item_0", LayoutRes.seller_advert_list_advert_detail_item);
            layoutIdsByTag.put("layout/seller_section_form_control_textarea_0", LayoutRes.seller_section_form_control_textarea);
            layoutIdsByTag.put("layout/view_cell_sell_landing_page_item_0", LayoutRes.view_cell_sell_landing_page_item);
            // The tablet landing item is keyed by its own layout name under layout/, not under an
            // sw600dp directory, which matches its separate index 50.
            layoutIdsByTag.put("layout/view_cell_sell_landing_page_item_tablet_0", LayoutRes.view_cell_sell_landing_page_item_tablet);
        }
    }
}
