/*
 * Routes Android data binding requests for this module's layouts: a layout resource id or a
 * root-view tag is turned into the matching ViewDataBinding, and a property id into its name.
 * getDataBinder first converts the resource id into a local number from 1 to 48 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the expected
 * "layout/<name>_0" string before it builds the binding class for that case. getLayoutId works
 * from the tag side through LayoutTagLookup, and convertBrIdToString reads BrIdNames, while
 * layouts not listed here yield null or 0 and are left to the mappers returned by
 * collectDependencies. The static tables are filled once during class initialization and only read
 * afterwards.
 */
package au.com.sollatra.globalsellmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import app.databinding.ActionButtonsBindingImpl;
import app.databinding.ActivityGlobalSellFlowBinding;
import app.databinding.ButtonViewBindingImpl;
import app.databinding.CartItemBindingImpl;
import app.databinding.DialogSingleVideoBinding;
import app.databinding.DialogUploadVideoProgressBinding;
import app.databinding.FragmentAdVehicleSummaryBinding;
import app.databinding.FragmentPaymentWebViewBinding;
import app.databinding.FragmentSellerCreateAdPaymentBinding;
import app.databinding.FragmentSellerCreateAdPaymentCashBinding;
import app.databinding.FragmentSellerCreateAdPaymentCreditCardBinding;
import app.databinding.FragmentSellerCreateAdPaymentOffsiteBinding;
import app.databinding.FragmentSellerCreateAdPostAddressPageBinding;
import app.databinding.ImageLabelBindingImpl;
import app.databinding.ImageLinearTextBindingImpl;
import app.databinding.ImageScrollBindingImpl;
import app.databinding.ItemDropdownSelectionBinding;
import app.databinding.LinearTextsBindingImpl;
import app.databinding.PaymentMethodItemBindingImpl;
import app.databinding.PaymentMethodItemViewBindingImpl;
import app.databinding.RadioButtonBindingImpl;
import app.databinding.RecyclerPagerBindingImpl;
import app.databinding.SellerFormBindingImpl;
import app.databinding.UpsellSectionBindingImpl;
import app.databinding.ViewComponentAddTentacleSummaryBinding;
import app.databinding.ViewComponentAdvertListItemBinding;
import app.databinding.ViewComponentCarSelectionBinding;
import app.databinding.ViewComponentContentPopupBinding;
import app.databinding.ViewComponentCreateAdVehicleSummaryBinding;
import app.databinding.ViewComponentDetailListBinding;
import app.databinding.ViewComponentExtraOptionsCardBinding;
import app.databinding.ViewComponentFormControlSelectBinding;
import app.databinding.ViewComponentFormControlTextareaBinding;
import app.databinding.ViewComponentFormControlTextboxBinding;
import app.databinding.ViewComponentLinkControlBinding;
import app.databinding.ViewComponentPhotosSummaryBinding;
import app.databinding.ViewComponentPostcodeInputTextBinding;
import app.databinding.ViewComponentPriceRangeBinding;
import app.databinding.ViewComponentPrivacyPolicyConsentBinding;
import app.databinding.ViewComponentSelectShowcaseBinding;
import app.databinding.ViewComponentSellerAdvertCartBinding;
import app.databinding.ViewComponentSellerCreateAdPaymentBinding;
import app.databinding.ViewComponentSellerCreateAdPaymentPromoCodeBinding;
import app.databinding.ViewComponentSellerMarkAsSoldPopupBinding;
import app.databinding.ViewComponentSellerRegistrationCarBinding;
import app.databinding.ViewComponentTextItemListBinding;
import app.databinding.ViewComponentUiImgCheckboxBinding;
import app.databinding.ViewComponentUpgradeAdvertBinding;

/**
 * Holds no instance state: every override reads only static tables, so all instances behave the
 * same. For a layout to keep working, four pieces must stay in step: a local constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in the single-view getDataBinder with its tag
 * literal, and a LayoutTagLookup entry with the same tag string. Changing one without the others
 * makes lookups disagree, for example a tag that getLayoutId accepts but getDataBinder rejects.
 */
@Instrumented
public class DataBinderMapperImpl extends DataBinderMapper {
 
  /**
   * Local layout numbers run from 1 to 48 with no gaps and none equal to 0, because 0 is what
   * INTERNAL_LAYOUT_ID_LOOKUP reports for a missing resource id and getDataBinder treats only
   * values above 0 as its own. A new layout takes the next free number, 49, and needs its own case
   * label; two constants with the same value would fail to compile as duplicate switch labels.
   */
  private static final int LAYOUT_ACTIVITYGLOBALSELLFLOW = 1;

  /**
   * Paired in getDataBinder with ImageLinearTextBindingImpl rather than with a class named after
   * the layout, so searching by layout name alone will not find that binding.
   */
  private static final int LAYOUT_DIALOGSELLERUPSELLLEARNMOREDETAILS = 2;

  private static final int LAYOUT_DIALOGSINGLEVIDEO = 3;

  private static final int LAYOUT_DIALOGUPLOADVIDEOPROGRESS = 4;

  private static final int LAYOUT_DIALOGVEHICLEDETAILS = 5;

  private static final int LAYOUT_FRAGMENTADVEHICLESUMMARY = 6;

  private static final int LAYOUT_FRAGMENTPAYMENTWEBVIEW = 7;

  private static final int LAYOUT_FRAGMENTSELLERCREATEADPAYMENT = 8;

  private static final int LAYOUT_FRAGMENTSELLERCREATEADPAYMENTCASH = 9;

  private static final int LAYOUT_FRAGMENTSELLERCREATEADPAYMENTCREDITCARD = 10;

  private static final int LAYOUT_FRAGMENTSELLERCREATEADPAYMENTOFFSITE = 11;

  private static final int LAYOUT_FRAGMENTSELLERCREATEADPOSTADDRESSPAGE = 12;

  private static final int LAYOUT_ITEMDROPDOWNSELECTION = 13;

  /**
   * Use the name exactly as written here, in the lookup put and in the tag literal, because the
   * three must stay aligned character for character.
   */
  private static final int LAYOUT_VIEWCOMPONENTADDTENTACLESUMMARY = 14;

  private static final int LAYOUT_VIEWCOMPONENTADVERTCARTITEM = 15;

  private static final int LAYOUT_VIEWCOMPONENTADVERTLISTGROUP = 16;

  private static final int LAYOUT_VIEWCOMPONENTADVERTLISTITEM = 17;

  private static final int LAYOUT_VIEWCOMPONENTBOTTOMCONTROLLER = 18;

  private static final int LAYOUT_VIEWCOMPONENTBULLETITEM = 19;

  private static final int LAYOUT_VIEWCOMPONENTCARSELECTION = 20;

  private static final int LAYOUT_VIEWCOMPONENTCONTENTPOPUP = 21;

  private static final int LAYOUT_VIEWCOMPONENTCREATEADVEHICLESUMMARY = 22;

  private static final int LAYOUT_VIEWCOMPONENTDETAILLIST = 23;

  private static final int LAYOUT_VIEWCOMPONENTEXTRAOPTIONSCARD = 24;

  private static final int LAYOUT_VIEWCOMPONENTFORMCONTROLSELECT = 25;

  private static final int LAYOUT_VIEWCOMPONENTFORMCONTROLTEXTAREA = 26;

  private static final int LAYOUT_VIEWCOMPONENTFORMCONTROLTEXTBOX = 27;

  private static final int LAYOUT_VIEWCOMPONENTFORMSELECTION = 28;

  private static final int LAYOUT_VIEWCOMPONENTINPUTTEXTWITHUNIT = 29;

  private static final int LAYOUT_VIEWCOMPONENTLINKCONTROL = 30;

  private static final int LAYOUT_VIEWCOMPONENTOTHERPAYMENTMETHOD = 31;

  private static final int LAYOUT_VIEWCOMPONENTPAYMENTMETHOD = 32;

  private static final int LAYOUT_VIEWCOMPONENTPHOTOSSUMMARY = 33;

  private static final int LAYOUT_VIEWCOMPONENTPOSTCODEINPUTTEXT = 34;

  private static final int LAYOUT_VIEWCOMPONENTPRICERANGE = 35;

  private static final int LAYOUT_VIEWCOMPONENTPRIVACYPOLICYCONSENT = 36;

  private static final int LAYOUT_VIEWCOMPONENTSELECTSHOWCASE = 37;

  private static final int LAYOUT_VIEWCOMPONENTSELLERADVERTCART = 38;

  private static final int LAYOUT_VIEWCOMPONENTSELLERCREATEADPAYMENT = 39;

  private static final int LAYOUT_VIEWCOMPONENTSELLERCREATEADPAYMENTPROMOCODE = 40;

  private static final int LAYOUT_VIEWCOMPONENTSELLERCREATEADUPSELL = 41;

  private static final int LAYOUT_VIEWCOMPONENTSELLERMARKASSOLDPOPUP = 42;

  private static final int LAYOUT_VIEWCOMPONENTSELLERREGISTRATIONCAR = 43;

  private static final int LAYOUT_VIEWCOMPONENTSINGLESELECTION = 44;

  private static final int LAYOUT_VIEWCOMPONENTTABOPTION = 45;

  private static final int LAYOUT_VIEWCOMPONENTTEXTITEMLIST = 46;

  private static final int LAYOUT_VIEWCOMPONENTUIIMGCHECKBOX = 47;

  /**
   * Highest local number, and 48 is also the count used to size both INTERNAL_LAYOUT_ID_LOOKUP and
   * LayoutTagLookup.
   */
  private static final int LAYOUT_VIEWCOMPONENTUPGRADEADVERT = 48;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * its int keys sorted and finds them by binary search without boxing, so a lookup over 48
   * entries takes about six comparisons. The capacity of 48 is only a starting size, and further
   * puts would still succeed by growing the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Runs once when the class is initialized, before any method can read the table, and the JVM
    // finishes class initialization before other threads use the class, so later reads never see a
    // half-filled table. The order of these puts does not affect lookups. A repeated resource id
    // key would keep only the last value, so each layout appears exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_global_sell_flow, LAYOUT_ACTIVITYGLOBALSELLFLOW);
    // Example trace: the resource id of dialog_seller_upsell_learn_more_details maps to 2, and
    // case 2 in getDataBinder builds an ImageLinearTextBindingImpl after the tag check passes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_seller_upsell_learn_more_details, LAYOUT_DIALOGSELLERUPSELLLEARNMOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_video, LAYOUT_DIALOGSINGLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_video_progress, LAYOUT_DIALOGUPLOADVIDEOPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vehicle_details, LAYOUT_DIALOGVEHICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad_vehicle_summary, LAYOUT_FRAGMENTADVEHICLESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_web_view, LAYOUT_FRAGMENTPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_create_ad_payment, LAYOUT_FRAGMENTSELLERCREATEADPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_create_ad_payment_cash, LAYOUT_FRAGMENTSELLERCREATEADPAYMENTCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_create_ad_payment_credit_card, LAYOUT_FRAGMENTSELLERCREATEADPAYMENTCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_create_ad_payment_offsite, LAYOUT_FRAGMENTSELLERCREATEADPAYMENTOFFSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_create_ad_post_address_page, LAYOUT_FRAGMENTSELLERCREATEADPOSTADDRESSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dropdown_selection, LAYOUT_ITEMDROPDOWNSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_add_tentacle_summary, LAYOUT_VIEWCOMPONENTADDTENTACLESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_advert_cart_item, LAYOUT_VIEWCOMPONENTADVERTCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_advert_list_group, LAYOUT_VIEWCOMPONENTADVERTLISTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_advert_list_item, LAYOUT_VIEWCOMPONENTADVERTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_bottom_controller, LAYOUT_VIEWCOMPONENTBOTTOMCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_bullet_item, LAYOUT_VIEWCOMPONENTBULLETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_car_selection, LAYOUT_VIEWCOMPONENTCARSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_content_popup, LAYOUT_VIEWCOMPONENTCONTENTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_create_ad_vehicle_summary, LAYOUT_VIEWCOMPONENTCREATEADVEHICLESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_detail_list, LAYOUT_VIEWCOMPONENTDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_extra_options_card, LAYOUT_VIEWCOMPONENTEXTRAOPTIONSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_form_control_select, LAYOUT_VIEWCOMPONENTFORMCONTROLSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_form_control_textarea, LAYOUT_VIEWCOMPONENTFORMCONTROLTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_form_control_textbox, LAYOUT_VIEWCOMPONENTFORMCONTROLTEXTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_form_selection, LAYOUT_VIEWCOMPONENTFORMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_input_text_with_unit, LAYOUT_VIEWCOMPONENTINPUTTEXTWITHUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_link_control, LAYOUT_VIEWCOMPONENTLINKCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_other_payment_method, LAYOUT_VIEWCOMPONENTOTHERPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_payment_method, LAYOUT_VIEWCOMPONENTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_photos_summary, LAYOUT_VIEWCOMPONENTPHOTOSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_postcode_input_text, LAYOUT_VIEWCOMPONENTPOSTCODEINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_price_range, LAYOUT_VIEWCOMPONENTPRICERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_privacy_policy_consent, LAYOUT_VIEWCOMPONENTPRIVACYPOLICYCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_select_showcase, LAYOUT_VIEWCOMPONENTSELECTSHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_seller_advert_cart, LAYOUT_VIEWCOMPONENTSELLERADVERTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_seller_create_ad_payment, LAYOUT_VIEWCOMPONENTSELLERCREATEADPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_seller_create_ad_payment_promo_code, LAYOUT_VIEWCOMPONENTSELLERCREATEADPAYMENTPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_seller_create_ad_upsell, LAYOUT_VIEWCOMPONENTSELLERCREATEADUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_seller_mark_as_sold_popup, LAYOUT_VIEWCOMPONENTSELLERMARKASSOLDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_seller_registration_car, LAYOUT_VIEWCOMPONENTSELLERREGISTRATIONCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_single_selection, LAYOUT_VIEWCOMPONENTSINGLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_tab_option, LAYOUT_VIEWCOMPONENTTABOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_text_item_list, LAYOUT_VIEWCOMPONENTTEXTITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_ui_img_checkbox, LAYOUT_VIEWCOMPONENTUIIMGCHECKBOX);
    // Last entry, local number 48. It pairs with the final switch case and with the last
    // LayoutTagLookup entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_upgrade_advert, LAYOUT_VIEWCOMPONENTUPGRADEADVERT);
  }

  /**
   * Returns a new list on each call, holding six mappers from the data binding library and from
   * other modules. The data binding library consults these mappers for layout ids and tags that
   * this class answers with null or 0. Adding another module's mapper means one more add below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of adds that follow, so the list never grows while it is
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The library's base adapters mapper is added first, and the list keeps the order of these
    // adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.com.sollatra.basemodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.ui.DataBinderMapperImpl());
    // This entry is a LayoutBinderMapper from the app.databinding2 package rather than a
    // DataBinderMapperImpl. It goes into the list like the rest because it is typed as a
    // DataBinderMapper.
    result.add(new app.databinding2.LayoutBinderMapper());
    result.add(new au.com.sollatra.ugvmodule.DataBinderMapperImpl());
    result.add(new com.sollatra.torq_android_shared.DataBinderMapperImpl());
    return result;
  }
 
  /**
   * Builds the binding for a layout whose root is a single view. It returns null when layoutId is
   * not one of the 48 layouts listed here, throws RuntimeException when the root view has no tag,
   * throws IllegalArgumentException when the tag is not the expected string, and otherwise returns
   * a new binding object on every call. Example: R.layout.view_component_tab_option maps to 45,
   * the tag "layout/view_component_tab_option_0" matches, and a RadioButtonBindingImpl is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any layout id from another
    // module comes back as 0 here. For example, R.layout.dialog_single_video gives 3, while an id
    // this module does not list gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every local number is positive, so this test separates this module's layouts from any id the
    // table lacks.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local, so views from other modules never
      // need a tag to pass through this method.
      final Object tag = view.getTag();
      if(tag == null) {
        // Throwing here instead of returning null keeps a local layout from silently ending up
        // with no binding when its root view carries no tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every value above 0 that INTERNAL_LAYOUT_ID_LOOKUP can return has a case here, and each
      // case either returns or throws. There is therefore no fall-through and no default. A layout
      // added to the table without a matching case would leave the switch and return null.
      switch(localizedLayoutId) {
        // Case 1 builds ActivityGlobalSellFlowBinding directly from the component and the root
        // view. The other cases follow the same shape with their own tag literal and binding
        // class.
        case  LAYOUT_ACTIVITYGLOBALSELLFLOW: {
          // Calling equals on the literal means a tag of any type never throws here. A non-String
          // tag, or a String with another suffix such as _1, simply fails the test and reaches the
          // throw below.
          if ("layout/activity_global_sell_flow_0".equals(tag)) {
            return new ActivityGlobalSellFlowBinding(bindingComponent, view);
          }
          // The message includes the received tag, which shows which layout the view actually came
          // from when the two disagree.
          throw new IllegalArgumentException("The tag for activity_global_sell_flow is invalid. Received: " + tag);
        }
        // Case 2 builds ImageLinearTextBindingImpl. The binding class is not named after this
        // layout, so renaming either side means updating this pairing.
        case  LAYOUT_DIALOGSELLERUPSELLLEARNMOREDETAILS: {
          if ("layout/dialog_seller_upsell_learn_more_details_0".equals(tag)) {
            return new ImageLinearTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_seller_upsell_learn_more_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSINGLEVIDEO: {
          if ("layout/dialog_single_video_0".equals(tag)) {
            return new DialogSingleVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_single_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADVIDEOPROGRESS: {
          if ("layout/dialog_upload_video_progress_0".equals(tag)) {
            return new DialogUploadVideoProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_video_progress is invalid. Received: " + tag);
        }
        // dialog_vehicle_details is bound by ImageScrollBindingImpl, and this case is the only
        // place that records the pairing.
        case  LAYOUT_DIALOGVEHICLEDETAILS: {
          if ("layout/dialog_vehicle_details_0".equals(tag)) {
            return new ImageScrollBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vehicle_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVEHICLESUMMARY: {
          if ("layout/fragment_ad_vehicle_summary_0".equals(tag)) {
            return new FragmentAdVehicleSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ad_vehicle_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTWEBVIEW: {
          if ("layout/fragment_payment_web_view_0".equals(tag)) {
            return new FragmentPaymentWebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERCREATEADPAYMENT: {
          if ("layout/fragment_seller_create_ad_payment_0".equals(tag)) {
            return new FragmentSellerCreateAdPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_create_ad_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERCREATEADPAYMENTCASH: {
          if ("layout/fragment_seller_create_ad_payment_cash_0".equals(tag)) {
            return new FragmentSellerCreateAdPaymentCashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_create_ad_payment_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERCREATEADPAYMENTCREDITCARD: {
          if ("layout/fragment_seller_create_ad_payment_credit_card_0".equals(tag)) {
            return new FragmentSellerCreateAdPaymentCreditCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_create_ad_payment_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERCREATEADPAYMENTOFFSITE: {
          if ("layout/fragment_seller_create_ad_payment_offsite_0".equals(tag)) {
            return new FragmentSellerCreateAdPaymentOffsiteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_create_ad_payment_offsite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERCREATEADPOSTADDRESSPAGE: {
          if ("layout/fragment_seller_create_ad_post_address_page_0".equals(tag)) {
            return new FragmentSellerCreateAdPostAddressPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_create_ad_post_address_page is invalid. Received: " + tag);
        }
        // This is the only listed layout whose name starts with item_, and its tag still follows
        // the layout/<name>_0 pattern.
        case  LAYOUT_ITEMDROPDOWNSELECTION: {
          if ("layout/item_dropdown_selection_0".equals(tag)) {
            return new ItemDropdownSelectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dropdown_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTADDTENTACLESUMMARY: {
          if ("layout/view_component_add_tentacle_summary_0".equals(tag)) {
            return new ViewComponentAddTentacleSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_add_tentacle_summary is invalid. Received: " + tag);
        }
        // Advert cart items are bound through CartItemBindingImpl, whose name differs from the
        // layout name.
        case  LAYOUT_VIEWCOMPONENTADVERTCARTITEM: {
          if ("layout/view_component_advert_cart_item_0".equals(tag)) {
            return new CartItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_advert_cart_item is invalid. Received: " + tag);
        }
        // The advert list group layout is bound by RecyclerPagerBindingImpl.
        case  LAYOUT_VIEWCOMPONENTADVERTLISTGROUP: {
          if ("layout/view_component_advert_list_group_0".equals(tag)) {
            return new RecyclerPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_advert_list_group is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTADVERTLISTITEM: {
          if ("layout/view_component_advert_list_item_0".equals(tag)) {
            return new ViewComponentAdvertListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_advert_list_item is invalid. Received: " + tag);
        }
        // The bottom controller layout is bound by ButtonViewBindingImpl.
        case  LAYOUT_VIEWCOMPONENTBOTTOMCONTROLLER: {
          if ("layout/view_component_bottom_controller_0".equals(tag)) {
            return new ButtonViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_bottom_controller is invalid. Received: " + tag);
        }
        // The bullet item layout is bound by ImageLabelBindingImpl.
        case  LAYOUT_VIEWCOMPONENTBULLETITEM: {
          if ("layout/view_component_bullet_item_0".equals(tag)) {
            return new ImageLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_bullet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTCARSELECTION: {
          if ("layout/view_component_car_selection_0".equals(tag)) {
            return new ViewComponentCarSelectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_car_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTCONTENTPOPUP: {
          if ("layout/view_component_content_popup_0".equals(tag)) {
            return new ViewComponentContentPopupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_content_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTCREATEADVEHICLESUMMARY: {
          if ("layout/view_component_create_ad_vehicle_summary_0".equals(tag)) {
            return new ViewComponentCreateAdVehicleSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_create_ad_vehicle_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTDETAILLIST: {
          if ("layout/view_component_detail_list_0".equals(tag)) {
            return new ViewComponentDetailListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTEXTRAOPTIONSCARD: {
          if ("layout/view_component_extra_options_card_0".equals(tag)) {
            return new ViewComponentExtraOptionsCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_extra_options_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTFORMCONTROLSELECT: {
          if ("layout/view_component_form_control_select_0".equals(tag)) {
            return new ViewComponentFormControlSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_form_control_select is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTFORMCONTROLTEXTAREA: {
          if ("layout/view_component_form_control_textarea_0".equals(tag)) {
            return new ViewComponentFormControlTextareaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_form_control_textarea is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTFORMCONTROLTEXTBOX: {
          if ("layout/view_component_form_control_textbox_0".equals(tag)) {
            return new ViewComponentFormControlTextboxBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_form_control_textbox is invalid. Received: " + tag);
        }
        // view_component_form_selection is bound by LinearTextsBindingImpl.
        case  LAYOUT_VIEWCOMPONENTFORMSELECTION: {
          if ("layout/view_component_form_selection_0".equals(tag)) {
            return new LinearTextsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_form_selection is invalid. Received: " + tag);
        }
        // view_component_input_text_with_unit is bound by SellerFormBindingImpl, so changes to
        // that binding class affect this layout.
        case  LAYOUT_VIEWCOMPONENTINPUTTEXTWITHUNIT: {
          if ("layout/view_component_input_text_with_unit_0".equals(tag)) {
            return new SellerFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_input_text_with_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTLINKCONTROL: {
          if ("layout/view_component_link_control_0".equals(tag)) {
            return new ViewComponentLinkControlBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_link_control is invalid. Received: " + tag);
        }
        // view_component_other_payment_method uses PaymentMethodItemBindingImpl, while case 32
        // below uses the similarly named PaymentMethodItemViewBindingImpl.
        case  LAYOUT_VIEWCOMPONENTOTHERPAYMENTMETHOD: {
          if ("layout/view_component_other_payment_method_0".equals(tag)) {
            return new PaymentMethodItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_other_payment_method is invalid. Received: " + tag);
        }
        // PaymentMethodItemViewBindingImpl belongs to view_component_payment_method. Swapping it
        // with the class in case 31 would bind each layout's views to the wrong class.
        case  LAYOUT_VIEWCOMPONENTPAYMENTMETHOD: {
          if ("layout/view_component_payment_method_0".equals(tag)) {
            return new PaymentMethodItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTPHOTOSSUMMARY: {
          if ("layout/view_component_photos_summary_0".equals(tag)) {
            return new ViewComponentPhotosSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_photos_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTPOSTCODEINPUTTEXT: {
          if ("layout/view_component_postcode_input_text_0".equals(tag)) {
            return new ViewComponentPostcodeInputTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_postcode_input_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTPRICERANGE: {
          if ("layout/view_component_price_range_0".equals(tag)) {
            return new ViewComponentPriceRangeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_price_range is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTPRIVACYPOLICYCONSENT: {
          if ("layout/view_component_privacy_policy_consent_0".equals(tag)) {
            return new ViewComponentPrivacyPolicyConsentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_privacy_policy_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTSELECTSHOWCASE: {
          if ("layout/view_component_select_showcase_0".equals(tag)) {
            return new ViewComponentSelectShowcaseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_select_showcase is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTSELLERADVERTCART: {
          if ("layout/view_component_seller_advert_cart_0".equals(tag)) {
            return new ViewComponentSellerAdvertCartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_seller_advert_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTSELLERCREATEADPAYMENT: {
          if ("layout/view_component_seller_create_ad_payment_0".equals(tag)) {
            return new ViewComponentSellerCreateAdPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_seller_create_ad_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTSELLERCREATEADPAYMENTPROMOCODE: {
          if ("layout/view_component_seller_create_ad_payment_promo_code_0".equals(tag)) {
            return new ViewComponentSellerCreateAdPaymentPromoCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_seller_create_ad_payment_promo_code is invalid. Received: " + tag);
        }
        // The upsell layout is bound by UpsellSectionBindingImpl.
        case  LAYOUT_VIEWCOMPONENTSELLERCREATEADUPSELL: {
          if ("layout/view_component_seller_create_ad_upsell_0".equals(tag)) {
            return new UpsellSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_seller_create_ad_upsell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTSELLERMARKASSOLDPOPUP: {
          if ("layout/view_component_seller_mark_as_sold_popup_0".equals(tag)) {
            return new ViewComponentSellerMarkAsSoldPopupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_seller_mark_as_sold_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTSELLERREGISTRATIONCAR: {
          if ("layout/view_component_seller_registration_car_0".equals(tag)) {
            return new ViewComponentSellerRegistrationCarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_seller_registration_car is invalid. Received: " + tag);
        }
        // view_component_single_selection is bound by ActionButtonsBindingImpl.
        case  LAYOUT_VIEWCOMPONENTSINGLESELECTION: {
          if ("layout/view_component_single_selection_0".equals(tag)) {
            return new ActionButtonsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_single_selection is invalid. Received: " + tag);
        }
        // view_component_tab_option is bound by RadioButtonBindingImpl; this is the case traced in
        // the example for this method.
        case  LAYOUT_VIEWCOMPONENTTABOPTION: {
          if ("layout/view_component_tab_option_0".equals(tag)) {
            return new RadioButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_tab_option is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTTEXTITEMLIST: {
          if ("layout/view_component_text_item_list_0".equals(tag)) {
            return new ViewComponentTextItemListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_text_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTUIIMGCHECKBOX: {
          if ("layout/view_component_ui_img_checkbox_0".equals(tag)) {
            return new ViewComponentUiImgCheckboxBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_ui_img_checkbox is invalid. Received: " + tag);
        }
        // Case 48, the last local number, closes the switch.
        case  LAYOUT_VIEWCOMPONENTUPGRADEADVERT: {
          if ("layout/view_component_upgrade_advert_0".equals(tag)) {
            return new ViewComponentUpgradeAdvertBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_component_upgrade_advert is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, because every positive value returns or throws
    // inside the switch. Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Maps a view tag to the shared layout id. It returns 0 for a null tag and for any tag missing
   * from LayoutTagLookup, so callers must treat 0 as unknown. For example,
   * "layout/view_component_tab_option_0" gives R.layout.view_component_tab_option, while
   * "layout/view_component_tab_option_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Keys must match exactly and case-sensitively, so "layout/Dialog_single_video_0" is not found
    // and yields 0.
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    // The null check has to come before unboxing: returning tmpVal directly as an int would throw
    // NullPointerException for an unknown tag instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts whose root is an array of views. No layout here has a case that builds a
   * binding from several views, so this method returns null on every path that does not throw. It
   * throws RuntimeException only when layoutId is local and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array is answered with null before views[0] is read, which would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: it gives 0 for any layout id not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that reaches this line returns null, whether or not the layout is local.
    return null;
  }

  /**
   * Returns the name stored for a property id, or null from SparseArray.get when BrIdNames lacks
   * the id. Examples: 0 gives "_all", 85 gives "viewModel", 86 gives "viewmodel", and 87 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.brIdNames.get(localId);
  }

  /**
   * A nested holder, so the 87 names are built when brIdNames is first used and the JVM
   * initializes this class, not when the outer class loads. Code that never converts property ids
   * never fills this table.
   */
  @Instrumented
  private static class BrIdNames {
    /**
     * Capacity 87 matches ids 0 through 86 below, and the ids are contiguous, so each id in that
     * range has exactly one name. The array is written only in the static initializer, which
     * finishes before any read.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(87);

    static {
      
      // Id 0 is the data binding library's id for all properties at once, and it is stored under
      // the name _all.
      brIdNames.put(0, "_all");
      
      brIdNames.put(1, "action");
      
      brIdNames.put(2, "apiData");
      
      brIdNames.put(3, "authorViewModel");
      
      brIdNames.put(4, "background");
      
      brIdNames.put(5, "badgeItem");
      
      brIdNames.put(6, "badgeViewModel");
      
      brIdNames.put(7, "benefictsSectionViewModel");
      
      brIdNames.put(8, "buyOnlineOnboardingViewModel");
      
      brIdNames.put(9, "callback");
      
      brIdNames.put(10, "clickHandler");
      
      brIdNames.put(11, "commentsSectionViewModel");
      
      brIdNames.put(12, "contentHeadingViewModel");
      
      brIdNames.put(13, "cpoSectionViewModel");
      
      brIdNames.put(14, "currentItem");
      
      brIdNames.put(15, "editorialSubheadingViewModel");
      
      brIdNames.put(16, "error");
      
      brIdNames.put(17, "externalDriverSectionViewModel");
      
      brIdNames.put(18, "featuresViewData");
      
      brIdNames.put(19, "financeViewModel");
      
      brIdNames.put(20, "headerSectionViewModel");
      
      brIdNames.put(21, "headerViewModel");
      
      brIdNames.put(22, "headingData");
      
      brIdNames.put(23, "heroViewModel");
      
      brIdNames.put(24, "htmlViewModel");
      
      brIdNames.put(25, "imageCarouselItemDataView");
      
      brIdNames.put(26, "imageCarouselVM");
      
      brIdNames.put(27, "imageHeight");
      
      brIdNames.put(28, "imageUrl");
      
      brIdNames.put(29, "imageWidth");
      
      brIdNames.put(30, "inHouseAdapter");
      
      brIdNames.put(31, "inHouseEditorialVM");
      
      brIdNames.put(32, "inHouseItemViewModel");
      
      brIdNames.put(33, "indicatorEnabled");
      
      brIdNames.put(34, "isPhone");
      
      brIdNames.put(35, "isSelected");
      
      brIdNames.put(36, "item");
      
      brIdNames.put(37, "item1PriceRange");
      
      brIdNames.put(38, "item2PriceRange");
      
      brIdNames.put(39, "itemPricing");
      
      brIdNames.put(40, "itemRunningCostViewData");
      
      brIdNames.put(41, "itemSellerInfo");
      
      brIdNames.put(42, "keyValueViewData");
      
      brIdNames.put(43, "listener");
      
      brIdNames.put(44, "mediaInfo");
      
      brIdNames.put(45, "mediaViewModel");
      
      brIdNames.put(46, "membershipDriverViewModel");
      
      brIdNames.put(47, "nativeAdViewModel");
      
      brIdNames.put(48, "offersSpecialVD");
      
      brIdNames.put(49, "ownerDriver");
      
      brIdNames.put(50, "ownerItem");
      
      brIdNames.put(51, "ownerItemListener");
      
      brIdNames.put(52, "priceChangeHistoryViewData");
      
      brIdNames.put(53, "quameTorViewData");
      
      brIdNames.put(54, "pricingDisclaimerViewData");
      
      brIdNames.put(55, "pricingItem");
      
      brIdNames.put(56, "pricingSpecsSectionDataView");
      
      brIdNames.put(57, "promotionItem");
      
      brIdNames.put(58, "rating");
      
      brIdNames.put(59, "redbookReportLinkSectionViewModel");
      
      brIdNames.put(60, "relatedEditorialDetailListener");
      
      brIdNames.put(61, "relatedEditorialItemDataView");
      
      brIdNames.put(62, "relatedEditorialVM");
      
      brIdNames.put(63, "selvoZoItemDataView");
      
      brIdNames.put(64, "selvoZoVM");
      
      brIdNames.put(65, "repaymentSectionViewModel");
      
      brIdNames.put(66, "repaymentV2ViewModel");
      
      brIdNames.put(67, "reportAdViewModel");
      
      brIdNames.put(68, "runningCostDetailViewData");
      
      brIdNames.put(69, "sellerBadgesSectionViewModel");
      
      brIdNames.put(70, "sellerInfoViewModel");
      
      brIdNames.put(71, "sellerLocationInfoSectionViewModel");
      
      brIdNames.put(72, "showSelectButton");
      
      brIdNames.put(73, "singleImageViewModel");
      
      brIdNames.put(74, "singleVideoViewModel");
      
      brIdNames.put(75, "specData");
      
      brIdNames.put(76, "specialOfferListSectionViewModel");
      
      brIdNames.put(77, "stepsCarouselItemViewData");
      
      brIdNames.put(78, "stockCountButton");
      
      brIdNames.put(79, "tabItemViewModel");
      
      brIdNames.put(80, "thankYouViewModel");
      
      brIdNames.put(81, "thumbnailUrl");
      
      brIdNames.put(82, "upgradeModel");
      
      brIdNames.put(83, "viewComponent");
      
      brIdNames.put(84, "viewData");
      
      // Ids 85 and 86 are separate entries whose names differ only in case, so code that matches
      // on these names must compare case-sensitively.
      brIdNames.put(85, "viewModel");
      
      brIdNames.put(86, "viewmodel");
    }
  }

  /**
   * A holder for the tag-to-resource-id table that getLayoutId reads. Like BrIdNames, it is
   * initialized on first access.
   */
  @Instrumented
  private static class LayoutTagLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 48 gives a table of 64 buckets
     * and a resize threshold of 48. All 48 puts below fit without rehashing, and a 49th entry
     * would trigger a resize.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(48);

    static {
      // Each key must equal the literal checked in the matching getDataBinder case, and each value
      // must be a key of INTERNAL_LAYOUT_ID_LOOKUP. If a tag here drifted from that literal,
      // getLayoutId would report a layout whose views getDataBinder then rejects with
      // IllegalArgumentException.
      layoutIdsByTag.put("layout/activity_global_sell_flow_0", R.layout.activity_global_sell_flow);
      layoutIdsByTag.put("layout/dialog_seller_upsell_learn_more_details_0", R.layout.dialog_seller_upsell_learn_more_details);
      layoutIdsByTag.put("layout/dialog_single_video_0", R.layout.dialog_single_video);
      layoutIdsByTag.put("layout/dialog_upload_video_progress_0", R.layout.dialog_upload_video_progress);
      layoutIdsByTag.put("layout/dialog_vehicle_details_0", R.layout.dialog_vehicle_details);
      layoutIdsByTag.put("layout/fragment_ad_vehicle_summary_0", R.layout.fragment_ad_vehicle_summary);
      layoutIdsByTag.put("layout/fragment_payment_web_view_0", R.layout.fragment_payment_web_view);
      layoutIdsByTag.put("layout/fragment_seller_create_ad_payment_0", R.layout.fragment_seller_create_ad_payment);
      layoutIdsByTag.put("layout/fragment_seller_create_ad_payment_cash_0", R.layout.fragment_seller_create_ad_payment_cash);
      layoutIdsByTag.put("layout/fragment_seller_create_ad_payment_credit_card_0", R.layout.fragment_seller_create_ad_payment_credit_card);
      layoutIdsByTag.put("layout/fragment_seller_create_ad_payment_offsite_0", R.layout.fragment_seller_create_ad_payment_offsite);
      layoutIdsByTag.put("layout/fragment_seller_create_ad_post_address_page_0", R.layout.fragment_seller_create_ad_post_address_page);
      layoutIdsByTag.put("layout/item_dropdown_selection_0", R.layout.item_dropdown_selection);
      layoutIdsByTag.put("layout/view_component_add_tentacle_summary_0", R.layout.view_component_add_tentacle_summary);
      layoutIdsByTag.put("layout/view_component_advert_cart_item_0", R.layout.view_component_advert_cart_item);
      layoutIdsByTag.put("layout/view_component_advert_list_group_0", R.layout.view_component_advert_list_group);
      layoutIdsByTag.put("layout/view_component_advert_list_item_0", R.layout.view_component_advert_list_item);
      layoutIdsByTag.put("layout/view_component_bottom_controller_0", R.layout.view_component_bottom_controller);
      layoutIdsByTag.put("layout/view_component_bullet_item_0", R.layout.view_component_bullet_item);
      layoutIdsByTag.put("layout/view_component_car_selection_0", R.layout.view_component_car_selection);
      layoutIdsByTag.put("layout/view_component_content_popup_0", R.layout.view_component_content_popup);
      layoutIdsByTag.put("layout/view_component_create_ad_vehicle_summary_0", R.layout.view_component_create_ad_vehicle_summary);
      layoutIdsByTag.put("layout/view_component_detail_list_0", R.layout.view_component_detail_list);
      layoutIdsByTag.put("layout/view_component_extra_options_card_0", R.layout.view_component_extra_options_card);
      layoutIdsByTag.put("layout/view_component_form_control_select_0", R.layout.view_component_form_control_select);
      layoutIdsByTag.put("layout/view_component_form_control_textarea_0", R.layout.view_component_form_control_textarea);
      layoutIdsByTag.put("layout/view_component_form_control_textbox_0", R.layout.view_component_form_control_textbox);
      layoutIdsByTag.put("layout/view_component_form_selection_0", R.layout.view_component_form_selection);
      layoutIdsByTag.put("layout/view_component_input_text_with_unit_0", R.layout.view_component_input_text_with_unit);
      layoutIdsByTag.put("layout/view_component_link_control_0", R.layout.view_component_link_control);
      layoutIdsByTag.put("layout/view_component_other_payment_method_0", R.layout.view_component_other_payment_method);
      layoutIdsByTag.put("layout/view_component_payment_method_0", R.layout.view_component_payment_method);
      layoutIdsByTag.put("layout/view_component_photos_summary_0", R.layout.view_component_photos_summary);
      layoutIdsByTag.put("layout/view_component_postcode_input_text_0", R.layout.view_component_postcode_input_text);
      layoutIdsByTag.put("layout/view_component_price_range_0", R.layout.view_component_price_range);
      layoutIdsByTag.put("layout/view_component_privacy_policy_consent_0", R.layout.view_component_privacy_policy_consent);
      layoutIdsByTag.put("layout/view_component_select_showcase_0", R.layout.view_component_select_showcase);
      layoutIdsByTag.put("layout/view_component_seller_advert_cart_0", R.layout.view_component_seller_advert_cart);
      layoutIdsByTag.put("layout/view_component_seller_create_ad_payment_0", R.layout.view_component_seller_create_ad_payment);
      layoutIdsByTag.put("layout/view_component_seller_create_ad_payment_promo_code_0", R.layout.view_component_seller_create_ad_payment_promo_code);
      layoutIdsByTag.put("layout/view_component_seller_create_ad_upsell_0", R.layout.view_component_seller_create_ad_upsell);
      layoutIdsByTag.put("layout/view_component_seller_mark_as_sold_popup_0", R.layout.view_component_seller_mark_as_sold_popup);
      layoutIdsByTag.put("layout/view_component_seller_registration_car_0", R.layout.view_component_seller_registration_car);
      layoutIdsByTag.put("layout/view_component_single_selection_0", R.layout.view_component_single_selection);
      layoutIdsByTag.put("layout/view_component_tab_option_0", R.layout.view_component_tab_option);
      layoutIdsByTag.put("layout/view_component_text_item_list_0", R.layout.view_component_text_item_list);
      layoutIdsByTag.put("layout/view_component_ui_img_checkbox_0", R.layout.view_component_ui_img_checkbox);
      // The last of 48 entries, mirroring the last entry of INTERNAL_LAYOUT_ID_LOOKUP.
      layoutIdsByTag.put("layout/view_component_upgrade_advert_0", R.layout.view_component_upgrade_advert);
    }
  }
}
