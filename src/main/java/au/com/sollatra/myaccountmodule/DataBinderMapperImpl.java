/*
 * Turns this module's data-bound layouts into binding objects. getDataBinder converts a layout
 * resource id into an internal number 1 to 61 through INTERNAL_LAYOUT_ID_LOOKUP, then sends it to
 * one of two switch methods. Those methods read the root view's tag string to choose between the
 * default and layout-sw600dp variants and construct the binding. getLayoutId goes the other way,
 * from a tag string to an R.layout id via LayoutTagLookup, and convertBrIdToString maps a BR id to
 * its field name via BrIdLookup. collectDependencies supplies the mappers of seven other modules;
 * every table is static, filled once in a static initializer and afterwards only read.
 */
package au.com.sollatra.myaccountmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;


import au.com.sollatra.myaccountmodule.databinding.AddOdoDialogBinding;
import au.com.sollatra.myaccountmodule.databinding.BarCodeFragmentBinding;
import au.com.sollatra.myaccountmodule.databinding.BarCodeFragmentTabletBinding;
import au.com.sollatra.myaccountmodule.databinding.BarcodeDescriptionSectionBinding;
import au.com.sollatra.myaccountmodule.databinding.BarcodeFooterSectionBinding;
import au.com.sollatra.myaccountmodule.databinding.BarcodeForScanSectionBinding;
import au.com.sollatra.myaccountmodule.databinding.BenefitGroupItemBinding2;
import au.com.sollatra.myaccountmodule.databinding.BenefitGroupItemTabletBinding;
import au.com.sollatra.myaccountmodule.databinding.BenefitGroupSectionBinding;
import au.com.sollatra.myaccountmodule.databinding.BenefitSectionBinding;
import au.com.sollatra.myaccountmodule.databinding.BoxGroupTextButtonItemBinding;
import au.com.sollatra.myaccountmodule.databinding.ColesExpressSectionBinding2;
import databinding.GarageItemBindingImpl;
import au.com.sollatra.myaccountmodule.databinding.EditDetailMyCarNewFragmentBinding;
import au.com.sollatra.myaccountmodule.databinding.FormGroupDatePickerItemBinding;
import au.com.sollatra.myaccountmodule.databinding.FormGroupSectionBinding;
import au.com.sollatra.myaccountmodule.databinding.FormGroupTextBoxItemBinding;
import au.com.sollatra.myaccountmodule.databinding.FormGroupTextBoxNewItemBinding;
import au.com.sollatra.myaccountmodule.databinding.GarageCarouselItemBinding;
import au.com.sollatra.myaccountmodule.databinding.GarageCarouselItemTabletBinding;
import au.com.sollatra.myaccountmodule.databinding.GarageCarouselSectionBinding;
import au.com.sollatra.myaccountmodule.databinding.GarageEmptySectionBinding;
import databinding.GarageBindingImpl;
import au.com.sollatra.myaccountmodule.databinding.GarageNewItemBinding;
import au.com.sollatra.myaccountmodule.databinding.GarageNewItemTabletBinding;
import au.com.sollatra.myaccountmodule.databinding.KeyValueVerticalPairItemBinding;
import au.com.sollatra.myaccountmodule.databinding.LinksSectionBinding;
import au.com.sollatra.myaccountmodule.databinding.ManageGarageItemBinding;
import au.com.sollatra.myaccountmodule.databinding.MemberBenefitFragmentBinding;
import au.com.sollatra.myaccountmodule.databinding.MyAccountGreetFragmentBinding;
import au.com.sollatra.myaccountmodule.databinding.MyAccountItemBinding;
import au.com.sollatra.myaccountmodule.databinding.FragmentMyAccountOnboardingBindingImpl;
import au.com.sollatra.myaccountmodule.databinding.ObservableBindingImpl;
import au.com.sollatra.myaccountmodule.databinding.MyAccountPageTabletFragmentBinding;
import au.com.sollatra.myaccountmodule.databinding.MyBenefitSectionBinding;
import au.com.sollatra.myaccountmodule.databinding.MyCarDetailComponentBinding;
import databinding.MyCarNewBindingImpl;
import au.com.sollatra.myaccountmodule.databinding.MyCarNewFragmentTabletBinding;
import au.com.sollatra.myaccountmodule.databinding.MyCarSectionBinding;
import databinding.OwnerReviewDriverBindingImpl;
import au.com.sollatra.myaccountmodule.databinding.PreferenceNotificationItemBinding;
import au.com.sollatra.myaccountmodule.databinding.PreferenceToggleItemBinding;
import au.com.sollatra.myaccountmodule.databinding.PreferenceToggleListFragmentBinding;
import au.com.sollatra.myaccountmodule.databinding.PreferencesFragmentBinding;
import au.com.sollatra.myaccountmodule.databinding.ProfileSectionBinding;
import au.com.sollatra.myaccountmodule.databinding.QuestionnaireDialogBinding;
import au.com.sollatra.myaccountmodule.databinding.ReasonForSellingItemComponentBinding;
import au.com.sollatra.myaccountmodule.databinding.SellerChecklistCarouselItemBinding;
import au.com.sollatra.myaccountmodule.databinding.SellerChecklistComponentBinding;
import au.com.sollatra.myaccountmodule.databinding.SelectCarFragmentBinding;
import au.com.sollatra.myaccountmodule.databinding.SelectCarFragmentTabletBinding;
import au.com.sollatra.myaccountmodule.databinding.SignOutSectionBinding;
import au.com.sollatra.myaccountmodule.databinding.SingleVehicleGridDividerBinding;
import au.com.sollatra.myaccountmodule.databinding.SingleVehicleGridItemBinding;
import au.com.sollatra.myaccountmodule.databinding.SingleVehicleGridItemTabletBinding;
import au.com.sollatra.myaccountmodule.databinding.SuccessDialogBinding;
import au.com.sollatra.myaccountmodule.databinding.TimeToSellComponentBinding;
import au.com.sollatra.myaccountmodule.databinding.TncFragmentBinding;
import au.com.sollatra.myaccountmodule.databinding.TncFragmentTabletBinding;
import au.com.sollatra.myaccountmodule.databinding.UnknownItemBinding;
import au.com.sollatra.myaccountmodule.databinding.UnsubscribeComponentBinding;
import au.com.sollatra.myaccountmodule.databinding.ValuationWidgetComponentBinding;
import au.com.sollatra.myaccountmodule.databinding.ValuationWidgetItemComponentBinding;
import au.com.sollatra.myaccountmodule.databinding.ValuesTextBoxItemBinding;
import au.com.sollatra.myaccountmodule.databinding.VehicleItemBinding;
import au.com.sollatra.myaccountmodule.databinding.VehicleItemTabletBinding;
import au.com.sollatra.myaccountmodule.databinding.ZendeskDescriptionFieldBinding;
import au.com.sollatra.myaccountmodule.databinding.ZendeskEmailFieldBinding;
import au.com.sollatra.myaccountmodule.databinding.ZendeskIntegerFieldBinding;
import au.com.sollatra.myaccountmodule.databinding.ZendeskTaggerFieldBinding;
import au.com.sollatra.myaccountmodule.databinding.ZendeskTextFieldBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown layouts and bad tags are treated differently. A layout id absent from
 * INTERNAL_LAYOUT_ID_LOOKUP yields null from getDataBinder. A listed id whose view has no tag
 * throws RuntimeException, and a listed id with an unexpected tag throws IllegalArgumentException.
 * Callers therefore see null only for layouts this class does not list, and exceptions only for
 * listed layouts whose views are tagged inconsistently.
 */
@Instrumented
public
class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run 1 to 61 without gaps, sorted by layout name. None is 0 because
   * SparseIntArray.get answers 0 for a missing key, and getDataBinder reads any value of 0 or less
   * as no match. A new layout needs a new constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a tag
   * entry in LayoutTagLookup, and a case in whichever switch method its number falls into.
   */
  private static final int LAYOUT_DIALOGFRAGMENTADDODO = 1;

  private static final int LAYOUT_DIALOGFRAGMENTQUESTIONNAIRE = 2;

  private static final int LAYOUT_DIALOGSUCCESS = 3;

  /**
   * fragment_bar_code is the first of ten layouts here that have both a default and a
   * layout-sw600dp variant. Each of the ten still takes a single internal id, because both
   * variants share one R.layout constant.
   */
  private static final int LAYOUT_FRAGMENTBARCODE = 4;

  private static final int LAYOUT_FRAGMENTEDITDETAILMYCARNEW = 5;

  /**
   * Number 6 is also what INTERNAL_LAYOUT_ID_LOOKUP stores for R.layout.fragment_garage.
   * getDataBinder therefore computes (6 − 1) / 50 = 0, and the case in internalGetViewDataBinding0
   * builds the binding.
   */
  private static final int LAYOUT_FRAGMENTGARAGE = 6;

  private static final int LAYOUT_FRAGMENTMEMBERBENEFIT = 7;

  private static final int LAYOUT_FRAGMENTMYACCOUNTGREET = 8;

  private static final int LAYOUT_FRAGMENTMYACCOUNTONBOARDING = 9;

  private static final int LAYOUT_FRAGMENTMYACCOUNTPAGE = 10;

  private static final int LAYOUT_FRAGMENTMYCARNEW = 11;

  private static final int LAYOUT_FRAGMENTPREFERENCETOGGLELIST = 12;

  private static final int LAYOUT_FRAGMENTPREFERENCES = 13;

  private static final int LAYOUT_FRAGMENTSELECTCAR = 14;

  private static final int LAYOUT_FRAGMENTTNC = 15;

  private static final int LAYOUT_ITEMBENEFITGROUP = 16;

  private static final int LAYOUT_ITEMBOXGROUPTEXTBUTTON = 17;

  private static final int LAYOUT_ITEMFORMGROUPDATEPICKER = 18;

  private static final int LAYOUT_ITEMFORMGROUPTEXTBOX = 19;

  private static final int LAYOUT_ITEMFORMGROUPTEXTBOXNEW = 20;

  private static final int LAYOUT_ITEMGARAGENEWITEM = 21;

  private static final int LAYOUT_ITEMKEYVALUEVERTICALPAIR = 22;

  private static final int LAYOUT_ITEMMANAGEGARAGE = 23;

  private static final int LAYOUT_ITEMMYACCOUNTITEM = 24;

  private static final int LAYOUT_ITEMPREFERENCENOTIFICATIONITEM = 25;

  private static final int LAYOUT_ITEMPREFERENCETOGGLE = 26;

  /**
   * Constants are matched by value in the switch methods. Renumbering one, say swapping 27 and 28,
   * would route each layout to the other's case, and every such view would then fail the tag check
   * with IllegalArgumentException.
   */
  private static final int LAYOUT_ITEMUNKNOWN = 27;

  private static final int LAYOUT_ITEMVALUESTEXTBOX = 28;

  private static final int LAYOUT_ITEMVEHICLEITEM = 29;

  /**
   * Ids 29 and 30 show the ordering rule: item_vehicle_item sorts before
   * seller_checklist_carousel_item, so it takes the lower number.
   */
  private static final int LAYOUT_SELLERCHECKLISTCAROUSELITEM = 30;

  private static final int LAYOUT_VIEWCOMPONENTGARAGECAROUSELITEM = 31;

  private static final int LAYOUT_VIEWCOMPONENTMYCARDETAIL = 32;

  private static final int LAYOUT_VIEWCOMPONENTOWNERREVIEWPUBLICATED = 33;

  private static final int LAYOUT_VIEWCOMPONENTREASONFORSELLINGITEM = 34;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONBARCODEDESCRIPTION = 35;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONBARCODEFOOTER = 36;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONBARCODEFORSCAN = 37;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONBENEFIT = 38;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONBENEFITGROUP = 39;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONCOLESEXPRESS = 40;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONDRIVERWRITEREVIEW = 41;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONFORMGROUP = 42;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONGARAGECAROUSEL = 43;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONGARAGEEMPTY = 44;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONLINKS = 45;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONMYBENEFIT = 46;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONMYCAR = 47;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONPROFILE = 48;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONSIGNOUT = 49;

  /**
   * 50 is the last id handled by internalGetViewDataBinding0, since (50 − 1) / 50 = 49 / 50 = 0 in
   * integer division.
   */
  private static final int LAYOUT_VIEWCOMPONENTSELLERCHECKLIST = 50;

  /**
   * 51 is the first id for internalGetViewDataBinding1, since (51 − 1) / 50 = 1. This case and the
   * ten after it must live in that method rather than the first switch, or getDataBinder would
   * never reach them.
   */
  private static final int LAYOUT_VIEWCOMPONENTSINGLEVEHICLEFLEXIBLEGRIDDIVIDER = 51;

  private static final int LAYOUT_VIEWCOMPONENTSINGLEVEHICLEFLEXIBLEGRIDITEM = 52;

  private static final int LAYOUT_VIEWCOMPONENTTIMETOSELL = 53;

  private static final int LAYOUT_VIEWCOMPONENTUNSUBSCRIBE = 54;

  private static final int LAYOUT_VIEWCOMPONENTVALUATIONWIDGET = 55;

  private static final int LAYOUT_VIEWCOMPONENTVALUATIONWIDGETITEM = 56;

  private static final int LAYOUT_ZENDESKDESCRIPTIONFIELD = 57;

  private static final int LAYOUT_ZENDESKEMAILFIELD = 58;

  private static final int LAYOUT_ZENDESKINTEGERFIELD = 59;

  private static final int LAYOUT_ZENDESKTAGGERFIELD = 60;

  /**
   * 61 is the highest id and the capacity given to INTERNAL_LAYOUT_ID_LOOKUP. Ids up to 100 would
   * still go to internalGetViewDataBinding1, since (100 − 1) / 50 = 1. Id 101 would give 2, and
   * getDataBinder would return null.
   */
  private static final int LAYOUT_ZENDESKTEXTFIELD = 61;

  /**
   * Maps an R.layout resource id to an internal id, with one entry per layout name. Variants in
   * layout-sw600dp therefore need no entries of their own; the tag picks the variant later. It is
   * sized for the 61 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Filled once during class initialization, before any getDataBinder call can run. A layout
    // missing here makes getDataBinder return null even if a switch case for it exists, because
    // this lookup happens first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_add_odo, LAYOUT_DIALOGFRAGMENTADDODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_questionnaire, LAYOUT_DIALOGFRAGMENTQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_success, LAYOUT_DIALOGSUCCESS);
    // One entry covers both fragment_bar_code variants. internalGetViewDataBinding0 tells them
    // apart by the tag, either layout-sw600dp/fragment_bar_code_0 or layout/fragment_bar_code_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bar_code, LAYOUT_FRAGMENTBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_detail_my_car_new, LAYOUT_FRAGMENTEDITDETAILMYCARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_garage, LAYOUT_FRAGMENTGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_benefit, LAYOUT_FRAGMENTMEMBERBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account_greet, LAYOUT_FRAGMENTMYACCOUNTGREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account_onboarding, LAYOUT_FRAGMENTMYACCOUNTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account_page, LAYOUT_FRAGMENTMYACCOUNTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_new, LAYOUT_FRAGMENTMYCARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preference_toggle_list, LAYOUT_FRAGMENTPREFERENCETOGGLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preferences, LAYOUT_FRAGMENTPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_car, LAYOUT_FRAGMENTSELECTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tnc, LAYOUT_FRAGMENTTNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_benefit_group, LAYOUT_ITEMBENEFITGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_group_text_button, LAYOUT_ITEMBOXGROUPTEXTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_group_date_picker, LAYOUT_ITEMFORMGROUPDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_group_text_box, LAYOUT_ITEMFORMGROUPTEXTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_group_text_box_new, LAYOUT_ITEMFORMGROUPTEXTBOXNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_garage_new_item, LAYOUT_ITEMGARAGENEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_value_vertical_pair, LAYOUT_ITEMKEYVALUEVERTICALPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_garage, LAYOUT_ITEMMANAGEGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_account_item, LAYOUT_ITEMMYACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preference_notification_item, LAYOUT_ITEMPREFERENCENOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preference_toggle, LAYOUT_ITEMPREFERENCETOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unknown, LAYOUT_ITEMUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_values_text_box, LAYOUT_ITEMVALUESTEXTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_item, LAYOUT_ITEMVEHICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_checklist_carousel_item, LAYOUT_SELLERCHECKLISTCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_garage_carousel_item, LAYOUT_VIEWCOMPONENTGARAGECAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_my_car_detail, LAYOUT_VIEWCOMPONENTMYCARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_owner_review_publicated, LAYOUT_VIEWCOMPONENTOWNERREVIEWPUBLICATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_reason_for_selling_item, LAYOUT_VIEWCOMPONENTREASONFORSELLINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_section_barcode_description, LAYOUT_VIEWCOMPONENTSECTIONBARCODEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_section_barcode_footer, LAYOUT_VIEWCOMPONENTSECTIONBARCODEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_section_barcode_for_scan, LAYOUT_VIEWCOMPONENTSECTIONBARCODEFORSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_section_benefit, LAYOUT_VIEWCOMPONENTSECTIONBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_section_benefit_group, LAYOUT_VIEWCOMPONENTSECTIONBENEFITGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_section_coles_express, LAYOUT_VIEWCOMPONENTSECTIONCOLESEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_section_driver_write_review, LAYOUT_VIEWCOMPONENTSECTIONDRIVERWRITEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_section_form_group, LAYOUT_VIEWCOMPONENTSECTIONFORMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_section_garage_carousel, LAYOUT_VIEWCOMPONENTSECTIONGARAGECAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_section_garage_empty, LAYOUT_VIEWCOMPONENTSECTIONGARAGEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_section_links, LAYOUT_VIEWCOMPONENTSECTIONLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_section_my_benefit, LAYOUT_VIEWCOMPONENTSECTIONMYBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_section_my_car, LAYOUT_VIEWCOMPONENTSECTIONMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_section_profile, LAYOUT_VIEWCOMPONENTSECTIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_section_sign_out, LAYOUT_VIEWCOMPONENTSECTIONSIGNOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_seller_checklist, LAYOUT_VIEWCOMPONENTSELLERCHECKLIST);
    // Ids 51 to 61 start here. Which switch method handles a layout depends only on the number
    // stored, not on where its put sits in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_single_vehicle_flexible_grid_divider, LAYOUT_VIEWCOMPONENTSINGLEVEHICLEFLEXIBLEGRIDDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_single_vehicle_flexible_grid_item, LAYOUT_VIEWCOMPONENTSINGLEVEHICLEFLEXIBLEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_time_to_sell, LAYOUT_VIEWCOMPONENTTIMETOSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_unsubscribe, LAYOUT_VIEWCOMPONENTUNSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_valuation_widget, LAYOUT_VIEWCOMPONENTVALUATIONWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_valuation_widget_item, LAYOUT_VIEWCOMPONENTVALUATIONWIDGETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zendesk_description_field, LAYOUT_ZENDESKDESCRIPTIONFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zendesk_email_field, LAYOUT_ZENDESKEMAILFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zendesk_integer_field, LAYOUT_ZENDESKINTEGERFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zendesk_tagger_field, LAYOUT_ZENDESKTAGGERFIELD);
    // This is the last put, for id 61; the table now holds exactly 61 keys, one per LAYOUT_
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zendesk_text_field, LAYOUT_ZENDESKTEXTFIELD);
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the tag with the exact string or strings its
   * layout produces and builds the matching binding from the given component and view. A listed id
   * whose tag matches none of them throws IllegalArgumentException naming the layout and the
   * received tag. An id with no case falls out of the switch to null. Because equals is called on
   * the literal, a null tag would fail the comparison rather than throw NullPointerException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example trace: R.layout.dialog_fragment_add_odo looks up to 1, and (1 − 1) / 50 = 0
      // selects this method. A view tagged layout/dialog_fragment_add_odo_0 then gets an
      // AddOdoDialogBinding.
      case  LAYOUT_DIALOGFRAGMENTADDODO: {
        if ("layout/dialog_fragment_add_odo_0".equals(tag)) {
          return new AddOdoDialogBinding(component, view);
        }
        // Reached when the layout id says dialog_fragment_add_odo but the root view's tag is some
        // other string, such as a tag from a different layout. The message echoes the tag so the
        // mismatch can be traced.
        throw new IllegalArgumentException("The tag for dialog_fragment_add_odo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTQUESTIONNAIRE: {
        if ("layout/dialog_fragment_questionnaire_0".equals(tag)) {
          return new QuestionnaireDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_questionnaire is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUCCESS: {
        if ("layout/dialog_success_0".equals(tag)) {
          return new SuccessDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_success is invalid. Received: " + tag);
      }
      // Two variants share this layout id. The layout-sw600dp tag, from the qualifier for screens
      // whose smallest width is at least 600dp, builds BarCodeFragmentTabletBinding. The default
      // tag builds BarCodeFragmentBinding. Both checks are exact matches, so their order does not
      // change the result.
      case  LAYOUT_FRAGMENTBARCODE: {
        if ("layout-sw600dp/fragment_bar_code_0".equals(tag)) {
          return new BarCodeFragmentTabletBinding(component, view);
        }
        if ("layout/fragment_bar_code_0".equals(tag)) {
          return new BarCodeFragmentBinding(component, view);
        }
        // Any third tag, for example one from another resource qualifier, is rejected and throws.
        // A new variant of this layout needs its own check here and its own tag in
        // LayoutTagLookup.
        throw new IllegalArgumentException("The tag for fragment_bar_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITDETAILMYCARNEW: {
        if ("layout/fragment_edit_detail_my_car_new_0".equals(tag)) {
          return new EditDetailMyCarNewFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_detail_my_car_new is invalid. Received: " + tag);
      }
      // fragment_garage has only a default variant, so a single tag is accepted and
      // GarageBindingImpl is built for it.
      case  LAYOUT_FRAGMENTGARAGE: {
        if ("layout/fragment_garage_0".equals(tag)) {
          return new GarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_garage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERBENEFIT: {
        if ("layout/fragment_member_benefit_0".equals(tag)) {
          return new MemberBenefitFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYACCOUNTGREET: {
        if ("layout/fragment_my_account_greet_0".equals(tag)) {
          return new MyAccountGreetFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_account_greet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYACCOUNTONBOARDING: {
        if ("layout/fragment_my_account_onboarding_0".equals(tag)) {
          return new FragmentMyAccountOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_account_onboarding is invalid. Received: " + tag);
      }
      // The layout-sw600dp variant gives MyAccountPageTabletFragmentBinding and the default
      // variant gives ObservableBindingImpl. Callers receive either one only as ViewDataBinding.
      case  LAYOUT_FRAGMENTMYACCOUNTPAGE: {
        if ("layout-sw600dp/fragment_my_account_page_0".equals(tag)) {
          return new MyAccountPageTabletFragmentBinding(component, view);
        }
        if ("layout/fragment_my_account_page_0".equals(tag)) {
          return new ObservableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_account_page is invalid. Received: " + tag);
      }
      // Here the default tag is tested first and the layout-sw600dp tag second. With exact
      // matching the order has no effect, and a tag matching neither throws.
      case  LAYOUT_FRAGMENTMYCARNEW: {
        if ("layout/fragment_my_car_new_0".equals(tag)) {
          return new MyCarNewBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_my_car_new_0".equals(tag)) {
          return new MyCarNewFragmentTabletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREFERENCETOGGLELIST: {
        if ("layout/fragment_preference_toggle_list_0".equals(tag)) {
          return new PreferenceToggleListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preference_toggle_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREFERENCES: {
        if ("layout/fragment_preferences_0".equals(tag)) {
          return new PreferencesFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preferences is invalid. Received: " + tag);
      }
      // fragment_select_car uses the same pairing: layout-sw600dp yields
      // SelectCarFragmentTabletBinding, and default yields SelectCarFragmentBinding.
      case  LAYOUT_FRAGMENTSELECTCAR: {
        if ("layout-sw600dp/fragment_select_car_0".equals(tag)) {
          return new SelectCarFragmentTabletBinding(component, view);
        }
        if ("layout/fragment_select_car_0".equals(tag)) {
          return new SelectCarFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_car is invalid. Received: " + tag);
      }
      // fragment_tnc follows the two-variant pattern, with the default check first.
      // LayoutTagLookup maps both of its tags back to R.layout.fragment_tnc.
      case  LAYOUT_FRAGMENTTNC: {
        if ("layout/fragment_tnc_0".equals(tag)) {
          return new TncFragmentBinding(component, view);
        }
        if ("layout-sw600dp/fragment_tnc_0".equals(tag)) {
          return new TncFragmentTabletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tnc is invalid. Received: " + tag);
      }
      // The layout-sw600dp variant of item_benefit_group yields BenefitGroupItemTabletBinding, and
      // the default variant yields BenefitGroupItemBinding2. These class names are the only link
      // between layout and binding, so renaming a class means changing the line here.
      case  LAYOUT_ITEMBENEFITGROUP: {
        if ("layout-sw600dp/item_benefit_group_0".equals(tag)) {
          return new BenefitGroupItemTabletBinding(component, view);
        }
        if ("layout/item_benefit_group_0".equals(tag)) {
          return new BenefitGroupItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_benefit_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOXGROUPTEXTBUTTON: {
        if ("layout/item_box_group_text_button_0".equals(tag)) {
          return new BoxGroupTextButtonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_group_text_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMGROUPDATEPICKER: {
        if ("layout/item_form_group_date_picker_0".equals(tag)) {
          return new FormGroupDatePickerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_group_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMGROUPTEXTBOX: {
        if ("layout/item_form_group_text_box_0".equals(tag)) {
          return new FormGroupTextBoxItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_group_text_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMGROUPTEXTBOXNEW: {
        if ("layout/item_form_group_text_box_new_0".equals(tag)) {
          return new FormGroupTextBoxNewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_group_text_box_new is invalid. Received: " + tag);
      }
      // For item_garage_new_item, the default tag gives GarageNewItemBinding and the
      // layout-sw600dp tag gives GarageNewItemTabletBinding; the order of the checks is
      // irrelevant.
      case  LAYOUT_ITEMGARAGENEWITEM: {
        if ("layout/item_garage_new_item_0".equals(tag)) {
          return new GarageNewItemBinding(component, view);
        }
        if ("layout-sw600dp/item_garage_new_item_0".equals(tag)) {
          return new GarageNewItemTabletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_garage_new_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKEYVALUEVERTICALPAIR: {
        if ("layout/item_key_value_vertical_pair_0".equals(tag)) {
          return new KeyValueVerticalPairItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_key_value_vertical_pair is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGEGARAGE: {
        if ("layout/item_manage_garage_0".equals(tag)) {
          return new ManageGarageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_garage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYACCOUNTITEM: {
        if ("layout/item_my_account_item_0".equals(tag)) {
          return new MyAccountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREFERENCENOTIFICATIONITEM: {
        if ("layout/item_preference_notification_item_0".equals(tag)) {
          return new PreferenceNotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preference_notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREFERENCETOGGLE: {
        if ("layout/item_preference_toggle_0".equals(tag)) {
          return new PreferenceToggleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preference_toggle is invalid. Received: " + tag);
      }
      // item_unknown is handled like any other single-variant layout: its tag must match exactly
      // or the call throws.
      case  LAYOUT_ITEMUNKNOWN: {
        if ("layout/item_unknown_0".equals(tag)) {
          return new UnknownItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unknown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVALUESTEXTBOX: {
        if ("layout/item_values_text_box_0".equals(tag)) {
          return new ValuesTextBoxItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_values_text_box is invalid. Received: " + tag);
      }
      // item_vehicle_item splits by the same qualifier rule: VehicleItemTabletBinding for
      // layout-sw600dp and VehicleItemBinding otherwise.
      case  LAYOUT_ITEMVEHICLEITEM: {
        if ("layout-sw600dp/item_vehicle_item_0".equals(tag)) {
          return new VehicleItemTabletBinding(component, view);
        }
        if ("layout/item_vehicle_item_0".equals(tag)) {
          return new VehicleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLERCHECKLISTCAROUSELITEM: {
        if ("layout/seller_checklist_carousel_item_0".equals(tag)) {
          return new SellerChecklistCarouselItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for seller_checklist_carousel_item is invalid. Received: " + tag);
      }
      // This is the last two-variant layout in this method. The tag alone chooses between
      // GarageCarouselItemTabletBinding and GarageCarouselItemBinding.
      case  LAYOUT_VIEWCOMPONENTGARAGECAROUSELITEM: {
        if ("layout-sw600dp/view_component_garage_carousel_item_0".equals(tag)) {
          return new GarageCarouselItemTabletBinding(component, view);
        }
        if ("layout/view_component_garage_carousel_item_0".equals(tag)) {
          return new GarageCarouselItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_garage_carousel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTMYCARDETAIL: {
        if ("layout/view_component_my_car_detail_0".equals(tag)) {
          return new MyCarDetailComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_my_car_detail is invalid. Received: " + tag);
      }
      // Id 33 is paired with its binding class only by this case. If either the layout or the
      // class is renamed, this case must change with it.
      case  LAYOUT_VIEWCOMPONENTOWNERREVIEWPUBLICATED: {
        if ("layout/view_component_owner_review_publicated_0".equals(tag)) {
          return new OwnerReviewDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_owner_review_publicated is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTREASONFORSELLINGITEM: {
        if ("layout/view_component_reason_for_selling_item_0".equals(tag)) {
          return new ReasonForSellingItemComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_reason_for_selling_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONBARCODEDESCRIPTION: {
        if ("layout/view_component_section_barcode_description_0".equals(tag)) {
          return new BarcodeDescriptionSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_barcode_description is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONBARCODEFOOTER: {
        if ("layout/view_component_section_barcode_footer_0".equals(tag)) {
          return new BarcodeFooterSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_barcode_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONBARCODEFORSCAN: {
        if ("layout/view_component_section_barcode_for_scan_0".equals(tag)) {
          return new BarcodeForScanSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_barcode_for_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONBENEFIT: {
        if ("layout/view_component_section_benefit_0".equals(tag)) {
          return new BenefitSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONBENEFITGROUP: {
        if ("layout/view_component_section_benefit_group_0".equals(tag)) {
          return new BenefitGroupSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_benefit_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONCOLESEXPRESS: {
        if ("layout/view_component_section_coles_express_0".equals(tag)) {
          return new ColesExpressSectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_coles_express is invalid. Received: " + tag);
      }
      // Id 41 builds GarageItemBindingImpl. As in every case, the pairing of layout and class is
      // fixed only by this line.
      case  LAYOUT_VIEWCOMPONENTSECTIONDRIVERWRITEREVIEW: {
        if ("layout/view_component_section_driver_write_review_0".equals(tag)) {
          return new GarageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_driver_write_review is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONFORMGROUP: {
        if ("layout/view_component_section_form_group_0".equals(tag)) {
          return new FormGroupSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_form_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONGARAGECAROUSEL: {
        if ("layout/view_component_section_garage_carousel_0".equals(tag)) {
          return new GarageCarouselSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_garage_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONGARAGEEMPTY: {
        if ("layout/view_component_section_garage_empty_0".equals(tag)) {
          return new GarageEmptySectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_garage_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONLINKS: {
        if ("layout/view_component_section_links_0".equals(tag)) {
          return new LinksSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_links is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONMYBENEFIT: {
        if ("layout/view_component_section_my_benefit_0".equals(tag)) {
          return new MyBenefitSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_my_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONMYCAR: {
        if ("layout/view_component_section_my_car_0".equals(tag)) {
          return new MyCarSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_my_car is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONPROFILE: {
        if ("layout/view_component_section_profile_0".equals(tag)) {
          return new ProfileSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTSECTIONSIGNOUT: {
        if ("layout/view_component_section_sign_out_0".equals(tag)) {
          return new SignOutSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_section_sign_out is invalid. Received: " + tag);
      }
      // Internal id 50 is the last case this method owns; the next id, 51, belongs to
      // internalGetViewDataBinding1.
      case  LAYOUT_VIEWCOMPONENTSELLERCHECKLIST: {
        if ("layout/view_component_seller_checklist_0".equals(tag)) {
          return new SellerChecklistComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_seller_checklist is invalid. Received: " + tag);
      }
    }
    // getDataBinder calls this method only for ids 1 to 50, and each has a case that returns or
    // throws. This null is therefore reached only by a direct call with another id.
    return null;
  }

  /**
   * Handles internal ids 51 to 61 with the same rules as internalGetViewDataBinding0. An exact tag
   * match builds the binding, any other tag throws IllegalArgumentException, and an id without a
   * case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWCOMPONENTSINGLEVEHICLEFLEXIBLEGRIDDIVIDER: {
        if ("layout/view_component_single_vehicle_flexible_grid_divider_0".equals(tag)) {
          return new SingleVehicleGridDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_single_vehicle_flexible_grid_divider is invalid. Received: " + tag);
      }
      // This is the only two-variant layout in this method. The layout-sw600dp tag gives
      // SingleVehicleGridItemTabletBinding, and the default tag gives
      // SingleVehicleGridItemBinding.
      case  LAYOUT_VIEWCOMPONENTSINGLEVEHICLEFLEXIBLEGRIDITEM: {
        if ("layout-sw600dp/view_component_single_vehicle_flexible_grid_item_0".equals(tag)) {
          return new SingleVehicleGridItemTabletBinding(component, view);
        }
        if ("layout/view_component_single_vehicle_flexible_grid_item_0".equals(tag)) {
          return new SingleVehicleGridItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_single_vehicle_flexible_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTTIMETOSELL: {
        if ("layout/view_component_time_to_sell_0".equals(tag)) {
          return new TimeToSellComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_time_to_sell is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTUNSUBSCRIBE: {
        if ("layout/view_component_unsubscribe_0".equals(tag)) {
          return new UnsubscribeComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_unsubscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTVALUATIONWIDGET: {
        if ("layout/view_component_valuation_widget_0".equals(tag)) {
          return new ValuationWidgetComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_valuation_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPONENTVALUATIONWIDGETITEM: {
        if ("layout/view_component_valuation_widget_item_0".equals(tag)) {
          return new ValuationWidgetItemComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_valuation_widget_item is invalid. Received: " + tag);
      }
      // Ids 57 to 61 cover five field layouts. Each has only a default variant and so only one
      // accepted tag.
      case  LAYOUT_ZENDESKDESCRIPTIONFIELD: {
        if ("layout/zendesk_description_field_0".equals(tag)) {
          return new ZendeskDescriptionFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zendesk_description_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ZENDESKEMAILFIELD: {
        if ("layout/zendesk_email_field_0".equals(tag)) {
          return new ZendeskEmailFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zendesk_email_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ZENDESKINTEGERFIELD: {
        if ("layout/zendesk_integer_field_0".equals(tag)) {
          return new ZendeskIntegerFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zendesk_integer_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ZENDESKTAGGERFIELD: {
        if ("layout/zendesk_tagger_field_0".equals(tag)) {
          return new ZendeskTaggerFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zendesk_tagger_field is invalid. Received: " + tag);
      }
      // Id 61 is the highest in use; getDataBinder reaches it through (61 − 1) / 50 = 1.
      case  LAYOUT_ZENDESKTEXTFIELD: {
        if ("layout/zendesk_text_field_0".equals(tag)) {
          return new ZendeskTextFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zendesk_text_field is invalid. Received: " + tag);
      }
    }
    // getDataBinder can send ids 51 to 100 here, but only 51 to 61 have cases. A value above 61
    // stored in INTERNAL_LAYOUT_ID_LOOKUP would therefore end here as null.
    return null;
  }

  /**
   * Builds a new list on every call, holding fresh instances of seven mappers: the androidx base
   * adapters mapper and mappers from other modules of the program. The capacity of 7 matches the
   * number of adds. Nothing is cached, so repeated calls produce new mapper objects each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.com.sollatra.basemodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.authentication.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.ui.DataBinderMapperImpl());
    result.add(new app.databinding2.LayoutBinderMapper());
    result.add(new au.com.sollatra.ugvmodule.DataBinderMapperImpl());
    result.add(new com.sollatra.torq_android_shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the name of a BR id in BrIdLookup; for example, 1 gives "action" and 109 gives
   * "viewModel". SparseArray.get returns null for a key it lacks, so an id outside 0 to 110 gives
   * null, not an exception. The first call also triggers the static fill of BrIdLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.brNames.get(localId);
  }

  /**
   * Turns a layout id into a binding in three steps. It maps the layout id to an internal id,
   * checks that the root view carries a tag, then switches on the block of 50 the internal id
   * falls in. It returns null for a layout this class does not list; exceptions arise only for
   * listed layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. Since internal ids start at 1, the
    // check below treats 0 as a layout this class does not own.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId <= 0) {
      // No match found.
     return null;
    } 
    // The root view's tag records which variant was inflated, for instance
    // layout-sw600dp/fragment_tnc_0. It is the only input that separates variants sharing one
    // layout id.
    Object tag = view.getTag();
    // A listed layout without a tag cannot be matched to any variant, so it fails here with
    // RuntimeException before reaching a switch method. Unlisted layouts never reach this check.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    } 
    // Layouts are split over two lookup methods of 50 entries each.
    switch((internalId - 1) / 50) {
      // Divides internalId − 1 by 50 in integer arithmetic. Ids 1 to 50 give 0; for example,
      // fragment_bar_code's 4 gives 3 / 50 = 0. Ids 51 to 100 give 1; for example, 61 gives 60 /
      // 50 = 1. The subtraction keeps 50 in the first block, since 50 / 50 alone would be 1.
      case  0: {
        return internalGetViewDataBinding0(component, view, internalId, tag);
      }
      // Covers quotient 1, that is ids 51 to 100, of which only 51 to 61 are defined.
      case  1: {
        return internalGetViewDataBinding1(component, view, internalId, tag);
      }
    }
    // Reached for internal ids of 101 or more, quotient 2 and up. The table tops out at 61, so no
    // lookup result gets here.
    return null;
  }

  /**
   * Reverses the tag check by turning a root-view tag string into an R.layout id. Both tags of a
   * two-variant layout give the same id; for example, layout/fragment_tnc_0 and
   * layout-sw600dp/fragment_tnc_0 both give R.layout.fragment_tnc. A null or unknown tag returns
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 early. HashMap.get would accept a null key and simply miss, so this
    // check only short-circuits.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, so the result is held as Integer and unboxed
    // only after the null test. Unboxing null would throw NullPointerException.
    Integer tmpVal = LayoutTagLookup.layoutTagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below in
    // range.
    if(views == null || views.length == 0) {
      // No views passed
      return null;
    } 
    // This is the same SparseIntArray lookup as in the single-view overload: 0 means the layout is
    // not listed here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId <= 0) {
      // No match found.
     return null;
    } 
    // Only the first view's tag is inspected. A missing tag throws RuntimeException, as in the
    // single-view overload.
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    } 
    return null;
  }

  /**
   * Holds the tag-to-R.layout map used only by getLayoutId. As a nested static class it is
   * initialized on first use. The map is therefore built the first time getLayoutId looks up a
   * non-null tag, not when the outer class loads.
   */
  @Instrumented private static class LayoutTagLookup {
    /**
     * Holds 71 keys: one tag for each of the 61 layouts, plus a second tag for each of the ten
     * layouts with a layout-sw600dp variant. The capacity matches that count. The keys are the
     * same tag strings the switch methods compare against.
     */
    static final HashMap<String, Integer> layoutTagIds = new HashMap<>(71);

    static {
      layoutTagIds.put("layout/dialog_fragment_add_odo_0", R.layout.dialog_fragment_add_odo);
      layoutTagIds.put("layout/dialog_fragment_questionnaire_0", R.layout.dialog_fragment_questionnaire);
      layoutTagIds.put("layout/dialog_success_0", R.layout.dialog_success);
      // A local constant lets both fragment_bar_code tags map to one R.layout value. These two
      // puts must stay in step with the two tag checks in internalGetViewDataBinding0.
      final int layout_bar_code = R.layout.fragment_bar_code;
      layoutTagIds.put("layout-sw600dp/fragment_bar_code_0", layout_bar_code);
      layoutTagIds.put("layout/fragment_bar_code_0", layout_bar_code);
      layoutTagIds.put("layout/fragment_edit_detail_my_car_new_0", R.layout.fragment_edit_detail_my_car_new);
      layoutTagIds.put("layout/fragment_garage_0", R.layout.fragment_garage);
      layoutTagIds.put("layout/fragment_member_benefit_0", R.layout.fragment_member_benefit);
      layoutTagIds.put("layout/fragment_my_account_greet_0", R.layout.fragment_my_account_greet);
      layoutTagIds.put("layout/fragment_my_account_onboarding_0", R.layout.fragment_my_account_onboarding);
      // fragment_my_account_page uses the same pairing: two tags and one id, matching the two
      // checks in its switch case.
      final int layout_my_account_page = R.layout.fragment_my_account_page;
      layoutTagIds.put("layout-sw600dp/fragment_my_account_page_0", layout_my_account_page);
      layoutTagIds.put("layout/fragment_my_account_page_0", layout_my_account_page);
      final int layout_my_car_new = R.layout.fragment_my_car_new;
      layoutTagIds.put("layout/fragment_my_car_new_0", layout_my_car_new);
      layoutTagIds.put("layout-sw600dp/fragment_my_car_new_0", layout_my_car_new);
      layoutTagIds.put("layout/fragment_preference_toggle_list_0", R.layout.fragment_preference_toggle_list);
      layoutTagIds.put("layout/fragment_preferences_0", R.layout.fragment_preferences);
      final int layout_select_car = R.layout.fragment_select_car;
      layoutTagIds.put("layout-sw600dp/fragment_select_car_0", layout_select_car);
      layoutTagIds.put("layout/fragment_select_car_0", layout_select_car);
      final int layout_tnc = R.layout.fragment_tnc;
      layoutTagIds.put("layout/fragment_tnc_0", layout_tnc);
      layoutTagIds.put("layout-sw600dp/fragment_tnc_0", layout_tnc);
      final int layout_benefit_group = R.layout.item_benefit_group;
      layoutTagIds.put("layout-sw600dp/item_benefit_group_0", layout_benefit_group);
      layoutTagIds.put("layout/item_benefit_group_0", layout_benefit_group);
      layoutTagIds.put("layout/item_box_group_text_button_0", R.layout.item_box_group_text_button);
      layoutTagIds.put("layout/item_form_group_date_picker_0", R.layout.item_form_group_date_picker);
      layoutTagIds.put("layout/item_form_group_text_box_0", R.layout.item_form_group_text_box);
      layoutTagIds.put("layout/item_form_group_text_box_new_0", R.layout.item_form_group_text_box_new);
      final int layout_garage_new_item = R.layout.item_garage_new_item;
      layoutTagIds.put("layout/item_garage_new_item_0", layout_garage_new_item);
      layoutTagIds.put("layout-sw600dp/item_garage_new_item_0", layout_garage_new_item);
      layoutTagIds.put("layout/item_key_value_vertical_pair_0", R.layout.item_key_value_vertical_pair);
      layoutTagIds.put("layout/item_manage_garage_0", R.layout.item_manage_garage);
      layoutTagIds.put("layout/item_my_account_item_0", R.layout.item_my_account_item);
      layoutTagIds.put("layout/item_preference_notification_item_0", R.layout.item_preference_notification_item);
      layoutTagIds.put("layout/item_preference_toggle_0", R.layout.item_preference_toggle);
      layoutTagIds.put("layout/item_unknown_0", R.layout.item_unknown);
      layoutTagIds.put("layout/item_values_text_box_0", R.layout.item_values_text_box);
      final int layout_vehicle_item = R.layout.item_vehicle_item;
      layoutTagIds.put("layout-sw600dp/item_vehicle_item_0", layout_vehicle_item);
      layoutTagIds.put("layout/item_vehicle_item_0", layout_vehicle_item);
      layoutTagIds.put("layout/seller_checklist_carousel_item_0", R.layout.seller_checklist_carousel_item);
      final int layout_garage_carousel_item = R.layout.view_component_garage_carousel_item;
      layoutTagIds.put("layout-sw600dp/view_component_garage_carousel_item_0", layout_garage_carousel_item);
      layoutTagIds.put("layout/view_component_garage_carousel_item_0", layout_garage_carousel_item);
      layoutTagIds.put("layout/view_component_my_car_detail_0", R.layout.view_component_my_car_detail);
      layoutTagIds.put("layout/view_component_owner_review_publicated_0", R.layout.view_component_owner_review_publicated);
      layoutTagIds.put("layout/view_component_reason_for_selling_item_0", R.layout.view_component_reason_for_selling_item);
      layoutTagIds.put("layout/view_component_section_barcode_description_0", R.layout.view_component_section_barcode_description);
      layoutTagIds.put("layout/view_component_section_barcode_footer_0", R.layout.view_component_section_barcode_footer);
      layoutTagIds.put("layout/view_component_section_barcode_for_scan_0", R.layout.view_component_section_barcode_for_scan);
      layoutTagIds.put("layout/view_component_section_benefit_0", R.layout.view_component_section_benefit);
      layoutTagIds.put("layout/view_component_section_benefit_group_0", R.layout.view_component_section_benefit_group);
      layoutTagIds.put("layout/view_component_section_coles_express_0", R.layout.view_component_section_coles_express);
      layoutTagIds.put("layout/view_component_section_driver_write_review_0", R.layout.view_component_section_driver_write_review);
      layoutTagIds.put("layout/view_component_section_form_group_0", R.layout.view_component_section_form_group);
      layoutTagIds.put("layout/view_component_section_garage_carousel_0", R.layout.view_component_section_garage_carousel);
      layoutTagIds.put("layout/view_component_section_garage_empty_0", R.layout.view_component_section_garage_empty);
      layoutTagIds.put("layout/view_component_section_links_0", R.layout.view_component_section_links);
      layoutTagIds.put("layout/view_component_section_my_benefit_0", R.layout.view_component_section_my_benefit);
      layoutTagIds.put("layout/view_component_section_my_car_0", R.layout.view_component_section_my_car);
      layoutTagIds.put("layout/view_component_section_profile_0", R.layout.view_component_section_profile);
      layoutTagIds.put("layout/view_component_section_sign_out_0", R.layout.view_component_section_sign_out);
      layoutTagIds.put("layout/view_component_seller_checklist_0", R.layout.view_component_seller_checklist);
      layoutTagIds.put("layout/view_component_single_vehicle_flexible_grid_divider_0", R.layout.view_component_single_vehicle_flexible_grid_divider);
      // This is the only two-variant layout among ids 51 to 61. Both tags map to one id, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into 52.
      final int layout_single_vehicle_grid_item = R.layout.view_component_single_vehicle_flexible_grid_item;
      layoutTagIds.put("layout-sw600dp/view_component_single_vehicle_flexible_grid_item_0", layout_single_vehicle_grid_item);
      layoutTagIds.put("layout/view_component_single_vehicle_flexible_grid_item_0", layout_single_vehicle_grid_item);
      layoutTagIds.put("layout/view_component_time_to_sell_0", R.layout.view_component_time_to_sell);
      layoutTagIds.put("layout/view_component_unsubscribe_0", R.layout.view_component_unsubscribe);
      layoutTagIds.put("layout/view_component_valuation_widget_0", R.layout.view_component_valuation_widget);
      layoutTagIds.put("layout/view_component_valuation_widget_item_0", R.layout.view_component_valuation_widget_item);
      layoutTagIds.put("layout/zendesk_description_field_0", R.layout.zendesk_description_field);
      layoutTagIds.put("layout/zendesk_email_field_0", R.layout.zendesk_email_field);
      layoutTagIds.put("layout/zendesk_integer_field_0", R.layout.zendesk_integer_field);
      layoutTagIds.put("layout/zendesk_tagger_field_0", R.layout.zendesk_tagger_field);
      layoutTagIds.put("layout/zendesk_text_field_0", R.layout.zendesk_text_field);
    }
  }

  /**
   * Holds BR id names for convertBrIdToString and, like LayoutTagLookup, is filled on first use.
   * Keys run 0 to 110 with no gaps, matching the capacity of 111.
   */
  @Instrumented private static class BrIdLookup {
    static final SparseArray<String> brNames = new SparseArray<>(111);

    static {
      // Key 0 is "_all", and keys 1 to 110 each map to one binding-variable name. The lookup
      // depends only on the key, not on where the put sits in this block.
      brNames.put(0, "_all");
      brNames.put(1, "action");
      brNames.put(2, "actionAddCar");
      brNames.put(3, "actionClick");
      brNames.put(4, "apiData");
      brNames.put(5, "authorViewModel");
      brNames.put(6, "background");
      brNames.put(7, "badgeItem");
      brNames.put(8, "badgeViewModel");
      brNames.put(9, "barCodeItem");
      brNames.put(10, "benefictsSectionViewModel");
      brNames.put(11, "benefitGroupData");
      brNames.put(12, "benefitGroupSectionViewData");
      brNames.put(13, "buyOnlineOnboardingViewModel");
      brNames.put(14, "callback");
      brNames.put(15, "callbackManageCar");
      brNames.put(16, "clickHandler");
      brNames.put(17, "commentsSectionViewModel");
      brNames.put(18, "contentHeadingViewModel");
      brNames.put(19, "contentLayoutPercentage");
      brNames.put(20, "cpoSectionViewModel");
      brNames.put(21, "currentItem");
      brNames.put(22, "editDetailMyCarViewData");
      brNames.put(23, "editorialSubheadingViewModel");
      brNames.put(24, "emptyState");
      brNames.put(25, "error");
      brNames.put(26, "externalDriverSectionViewModel");
      brNames.put(27, "featuresViewData");
      brNames.put(28, "financeViewModel");
      brNames.put(29, "formGroupSectionViewData");
      brNames.put(30, "headerSectionViewModel");
      brNames.put(31, "headerViewModel");
      brNames.put(32, "headingData");
      brNames.put(33, "heroViewModel");
      brNames.put(34, "htmlViewModel");
      brNames.put(35, "imageCarouselItemDataView");
      brNames.put(36, "imageCarouselVM");
      brNames.put(37, "imageHeight");
      brNames.put(38, "imageUrl");
      brNames.put(39, "imageWidth");
      brNames.put(40, "inHouseAdapter");
      brNames.put(41, "inHouseEditorialVM");
      brNames.put(42, "inHouseItemViewModel");
      brNames.put(43, "indicatorEnabled");
      brNames.put(44, "isError");
      brNames.put(45, "isLoading");
      brNames.put(46, "isPhone");
      brNames.put(47, "isSelected");
      brNames.put(48, "item");
      brNames.put(49, "item1PriceRange");
      brNames.put(50, "item2PriceRange");
      brNames.put(51, "itemPricing");
      brNames.put(52, "itemRunningCostViewData");
      brNames.put(53, "itemSellerInfo");
      brNames.put(54, "itemsGarageViewData");
      brNames.put(55, "keyValueViewData");
      brNames.put(56, "listener");
      brNames.put(57, "mediaInfo");
      brNames.put(58, "mediaViewModel");
      brNames.put(59, "membershipDriverViewModel");
      brNames.put(60, "myCarData");
      brNames.put(61, "nativeAdViewModel");
      brNames.put(62, "newsLetter");
      brNames.put(63, "odometerViewData");
      brNames.put(64, "offersSpecialVD");
      brNames.put(65, "ownerDriver");
      brNames.put(66, "ownerItem");
      brNames.put(67, "ownerItemListener");
      brNames.put(68, "ownerReviewDriverViewData");
      brNames.put(69, "priceChangeHistoryViewData");
      brNames.put(70, "quameTorViewData");
      brNames.put(71, "pricingDisclaimerViewData");
      brNames.put(72, "pricingItem");
      brNames.put(73, "pricingSpecsSectionDataView");
      brNames.put(74, "profileData");
      brNames.put(75, "promotionItem");
      brNames.put(76, "questionnaireViewModel");
      brNames.put(77, "rating");
      brNames.put(78, "redbookReportLinkSectionViewModel");
      brNames.put(79, "relatedEditorialDetailListener");
      brNames.put(80, "relatedEditorialItemDataView");
      brNames.put(81, "relatedEditorialVM");
      brNames.put(82, "selvoZoItemDataView");
      brNames.put(83, "selvoZoVM");
      brNames.put(84, "repaymentSectionViewModel");
      brNames.put(85, "repaymentV2ViewModel");
      brNames.put(86, "reportAdViewModel");
      brNames.put(87, "runningCostDetailViewData");
      brNames.put(88, "sellerBadgesSectionViewModel");
      brNames.put(89, "sellerCheckListItemViewData");
      brNames.put(90, "sellerInfoViewModel");
      brNames.put(91, "sellerLocationInfoSectionViewModel");
      brNames.put(92, "showSelectButton");
      brNames.put(93, "signOutData");
      brNames.put(94, "singleImageViewModel");
      brNames.put(95, "singleVideoViewModel");
      brNames.put(96, "specData");
      brNames.put(97, "specialOfferListSectionViewModel");
      brNames.put(98, "stepsCarouselItemViewData");
      brNames.put(99, "stockCountButton");
      brNames.put(100, "tabItemViewModel");
      brNames.put(101, "termsPageViewData");
      brNames.put(102, "thankYouViewModel");
      brNames.put(103, "thumbnailUrl");
      brNames.put(104, "unsubscribe");
      brNames.put(105, "upgradeModel");
      brNames.put(106, "vehicleViewData");
      brNames.put(107, "viewComponent");
      brNames.put(108, "viewData");
      // viewModel and viewmodel differ only in case and have separate ids, 109 and 110.
      // convertBrIdToString returns whichever spelling belongs to the id it is passed.
      brNames.put(109, "viewModel");
      brNames.put(110, "viewmodel");
    }
  }
}
