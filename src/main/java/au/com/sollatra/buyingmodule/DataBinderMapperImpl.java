/*
 * Maps this module's data-bound layouts to binding classes and answers the data binding runtime's
 * lookups between layout resource ids, view tags and bindable-property ids. getDataBinder turns a
 * layout id into a local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the inflated root's tag, and
 * constructs the binding class that matches that tag. getLayoutId runs the other way, from a tag
 * string to a layout id, through LayoutTagLookup. convertBrIdToString reads names from BrIdLookup.
 * collectDependencies hands the runtime the mappers of the other modules so that layouts this
 * class does not list can be resolved by them.
 */
package au.com.sollatra.buyingmodule;


import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.buyingmodule.databinding.ActivityEnquiryFormComposeBinding;
import au.com.sollatra.buyingmodule.databinding.ActivityMerlinBinding;
import au.com.sollatra.buyingmodule.databinding.ActivityRefinementsBinding;
import au.com.sollatra.buyingmodule.databinding.CallPrivacyProtectFragmentBinding;
import au.com.sollatra.buyingmodule.databinding.CallRequestCallbackFragmentBinding;
import au.com.sollatra.buyingmodule.databinding.CellSectionTabbedListHeaderBinding;
import au.com.sollatra.buyingmodule.databinding.DialogFragmentSellerProfileDetailsBinding;
import au.com.sollatra.buyingmodule.databinding.DialogPriceInsightsDetailBinding;
import databinding.BuyResultBindingImpl;
import au.com.sollatra.buyingmodule.databinding.FragmentBuyResultSw600dpBinding;
import au.com.sollatra.buyingmodule.databinding.FragmentDetailEditorialMerlinBinding;
import au.com.sollatra.buyingmodule.databinding.FragmentDetailsStockBinding;
import au.com.sollatra.buyingmodule.databinding.FragmentDetailsStockSw600dpBinding;
import app.buying.binding.FragmentHomeBindingImpl;
import au.com.sollatra.buyingmodule.databinding.FragmentHomeMerlinBinding;
import au.com.sollatra.buyingmodule.databinding.FragmentListingSortByBinding;
import au.com.sollatra.buyingmodule.databinding.FragmentMerlinBinding;
import au.com.sollatra.buyingmodule.databinding.FragmentMerlinRefinementSelectBinding;
import au.com.sollatra.buyingmodule.databinding.FragmentMerlinSearchBinding;
import au.com.sollatra.buyingmodule.databinding.FragmentSavedSearchBinding;
import au.com.sollatra.buyingmodule.databinding.FragmentTradeInValuationBinding;
import au.com.sollatra.buyingmodule.databinding.NativeEnquiryAndThankYouFragmentBinding;
import au.com.sollatra.buyingmodule.databinding.PopupTextActionBottomSheetBinding;
import au.com.sollatra.buyingmodule.databinding.RefinementChildListItemBinding;
import au.com.sollatra.buyingmodule.databinding.RefinementParentListItemBinding;
import au.com.sollatra.buyingmodule.databinding.ViewActionDealerCallBinding;
import au.com.sollatra.buyingmodule.databinding.ViewActionRequestCallbackBinding;
import app.buying.binding.ViewComponentEnquiryFormBinding;
import au.com.sollatra.buyingmodule.databinding.ViewComponentNativeVideoAdBinding;
import app.buying.binding.StockDetailEmptyRootBinding;
import au.com.sollatra.buyingmodule.databinding.ViewItemBuyResultNativeVideoAdBinding;
import au.com.sollatra.buyingmodule.databinding.ViewItemBuyResultNativeVideoAdSw600dpBinding;
import au.com.sollatra.buyingmodule.databinding.ViewItemBuyResultStockBinding;
import au.com.sollatra.buyingmodule.databinding.ViewItemBuyResultStockSw600dpBinding;
import au.com.sollatra.buyingmodule.databinding.ViewItemBuySearchChildrenBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds three static tables and no instance state, so every instance answers identically. Layouts
 * outside INTERNAL_LAYOUT_ID_LOOKUP are not an error here: both getDataBinder overloads return
 * null for them, leaving them to the mappers from collectDependencies.
 */
@Instrumented
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run from 1 to 32 with no gaps, one per layout name. None is 0, because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder relies on that to tell
     * "not one of ours" apart from a real entry. A new layout needs an unused positive id, a put
     * in the static block below, and a matching case in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYENQUIRYFORMCOMPOSE = 1;

    private static final int LAYOUT_ACTIVITYMERLIN = 2;

    private static final int LAYOUT_ACTIVITYREFINEMENTS = 3;

    private static final int LAYOUT_CALLPRIVACYPROTECTFRAGMENT = 4;

    private static final int LAYOUT_CALLREQUESTCALLBACKFRAGMENT = 5;

    private static final int LAYOUT_CELLSECTIONTABBEDLISTHEADER = 6;

    private static final int LAYOUT_DIALOGFRAGMENTSELLERPROFILEDETAILS = 7;

    private static final int LAYOUT_DIALOGPRICEINSIGHTSDETAIL = 8;

    /**
     * One local id covers two tags, the default layout and its sw600dp variant. The switch case,
     * not this id, decides which binding class is built.
     */
    private static final int LAYOUT_FRAGMENTBUYRESULT = 9;

    private static final int LAYOUT_FRAGMENTDETAILEDITORIALMERLIN = 10;

    /**
     * Like LAYOUT_FRAGMENTBUYRESULT, this id serves both the default and the sw600dp tag of
     * fragment_details_stock.
     */
    private static final int LAYOUT_FRAGMENTDETAILSSTOCK = 11;

    private static final int LAYOUT_FRAGMENTHOME = 12;

    private static final int LAYOUT_FRAGMENTHOMEMERLIN = 13;

    private static final int LAYOUT_FRAGMENTLISTINGSORTBY = 14;

    private static final int LAYOUT_FRAGMENTMERLIN = 15;

    private static final int LAYOUT_FRAGMENTMERLINREFINEMENTSELECT = 16;

    private static final int LAYOUT_FRAGMENTMERLINSEARCH = 17;

    private static final int LAYOUT_FRAGMENTSAVEDSEARCH = 18;

    private static final int LAYOUT_FRAGMENTTRADEINVALUATION = 19;

    /**
     * The case for this id builds app.buying.binding.EnquirySendBindingImpl. That class name does
     * not follow the layout name, so search by this constant rather than by class name when
     * tracing it.
     */
    private static final int LAYOUT_FRAUDNETSMSVERIFICATIONFRAGMENT = 20;

    private static final int LAYOUT_NATIVEENQUIRYANDTHANKYOUFRAGMENT = 21;

    private static final int LAYOUT_POPUPTEXTACTIONBOTTOMSHEET = 22;

    private static final int LAYOUT_REFINEMENTCHILDLISTITEM = 23;

    private static final int LAYOUT_REFINEMENTPARENTLISTITEM = 24;

    private static final int LAYOUT_VIEWACTIONDEALERCALL = 25;

    private static final int LAYOUT_VIEWACTIONREQUESTCALLBACK = 26;

    private static final int LAYOUT_VIEWCOMPONENTENQUIRYFORM = 27;

    private static final int LAYOUT_VIEWCOMPONENTNATIVEVIDEOAD = 28;

    /**
     * The case for this id builds StockDetailEmptyRootBinding from app.buying.binding, not a class
     * in this module's databinding package.
     */
    private static final int LAYOUT_VIEWCOMPONENTSTOCKDETAILEMPTY = 29;

    /**
     * This id and LAYOUT_VIEWITEMBUYRESULTSTOCK both accept an sw600dp tag and a default tag.
     * Their cases test the sw600dp tag first, though the order has no effect because each tag is
     * compared for exact equality.
     */
    private static final int LAYOUT_VIEWITEMBUYRESULTNATIVEVIDEOAD = 30;

    private static final int LAYOUT_VIEWITEMBUYRESULTSTOCK = 31;

    private static final int LAYOUT_VIEWITEMBUYSEARCHCHILDREN = 32;

    /**
     * Keys are R.layout resource ids and values are the local LAYOUT_ constants. The initial
     * capacity of 32 matches the 32 puts in the static block, so filling it needs no growth.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

    static {
        // Runs once, when the class is initialised, so the table is complete before any
        // getDataBinder call. Each layout name appears once even when it has an sw600dp variant,
        // because both variants share a single R.layout id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enquiry_form_compose, LAYOUT_ACTIVITYENQUIRYFORMCOMPOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merlin, LAYOUT_ACTIVITYMERLIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refinements, LAYOUT_ACTIVITYREFINEMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_privacyprotect_fragment, LAYOUT_CALLPRIVACYPROTECTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_request_callback_fragment, LAYOUT_CALLREQUESTCALLBACKFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_section_tabbed_list_header, LAYOUT_CELLSECTIONTABBEDLISTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_seller_profile_details, LAYOUT_DIALOGFRAGMENTSELLERPROFILEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_price_insights_detail, LAYOUT_DIALOGPRICEINSIGHTSDETAIL);
        // Only one entry is needed for fragment_buy_result. Its two tags are told apart later,
        // inside the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_result, LAYOUT_FRAGMENTBUYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_editorial_merlin, LAYOUT_FRAGMENTDETAILEDITORIALMERLIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_stock, LAYOUT_FRAGMENTDETAILSSTOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_merlin, LAYOUT_FRAGMENTHOMEMERLIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listing_sort_by, LAYOUT_FRAGMENTLISTINGSORTBY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merlin, LAYOUT_FRAGMENTMERLIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merlin_refinement_select, LAYOUT_FRAGMENTMERLINREFINEMENTSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merlin_search, LAYOUT_FRAGMENTMERLINSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_search, LAYOUT_FRAGMENTSAVEDSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_in_valuation, LAYOUT_FRAGMENTTRADEINVALUATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fraudnet_sms_verification_fragment, LAYOUT_FRAUDNETSMSVERIFICATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_enquiry_and_thank_you_fragment, LAYOUT_NATIVEENQUIRYANDTHANKYOUFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_text_action_bottom_sheet, LAYOUT_POPUPTEXTACTIONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refinement_child_list_item, LAYOUT_REFINEMENTCHILDLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refinement_parent_list_item, LAYOUT_REFINEMENTPARENTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_dealer_call, LAYOUT_VIEWACTIONDEALERCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_request_callback, LAYOUT_VIEWACTIONREQUESTCALLBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_enquiry_form, LAYOUT_VIEWCOMPONENTENQUIRYFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_native_video_ad, LAYOUT_VIEWCOMPONENTNATIVEVIDEOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_stock_detail_empty, LAYOUT_VIEWCOMPONENTSTOCKDETAILEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_buy_result_native_video_ad, LAYOUT_VIEWITEMBUYRESULTNATIVEVIDEOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_buy_result_stock, LAYOUT_VIEWITEMBUYRESULTSTOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_buy_search_children, LAYOUT_VIEWITEMBUYSEARCHCHILDREN);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A fresh list and fresh mapper instances are built on each call. The capacity of 9
        // matches the nine adds below, so the list never grows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        // The base-adapters mapper from androidx comes first, followed by the other modules'
        // mappers. This class does not depend on their order; it only passes the list back to the
        // runtime.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new au.com.sollatra.basemodule.DataBinderMapperImpl());
        result.add(new au.com.sollatra.core.authentication.DataBinderMapperImpl());
        result.add(new au.com.sollatra.core.ui.DataBinderMapperImpl());
        result.add(new au.com.sollatra.integrations.permissions.DataBinderMapperImpl());
        result.add(new au.com.sollatra.myaccountmodule.DataBinderMapperImpl());
        result.add(new app.databinding2.LayoutBinderMapper());
        result.add(new au.com.sollatra.ugvmodule.DataBinderMapperImpl());
        result.add(new com.sollatra.torq_android_shared.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The first call triggers BrIdLookup's static initialiser. SparseArray.get returns null
        // for any id without an entry, so 53 gives "item" while 122 or -1 gives null. That null is
        // returned as is.
        String tmpBrName = BrIdLookup.brNames.get(localId);
        return tmpBrName;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An R.layout id that is not in the table comes back as 0. Such a call skips the whole if
        // block and reaches the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so views from other
            // modules never hit this exception. A tagged root is required, because the tag is what
            // selects the binding class.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case ends either in a return or in a throw, so no case falls through to the
            // next one or to the final return null.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYENQUIRYFORMCOMPOSE: {
                    // Tags take the form "layout/<name>_0", or "layout-sw600dp/<name>_0" for the
                    // wide-screen variant. The comparison calls equals on the literal, so a tag
                    // that is not a String simply fails to match. It is then reported through
                    // string concatenation in the exception message.
                    if("layout/activity_enquiry_form_compose_0".equals(tag)) {
                        return new ActivityEnquiryFormComposeBinding(bindingComponent, view);
                    }
                    // A layout that is ours but carries an unexpected tag is a hard error, not a
                    // null result. Returning null here would let the runtime move on to other
                    // mappers with a view that this module inflated.
                    throw new IllegalArgumentException("The tag for activity_enquiry_form_compose is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMERLIN: {
                    if("layout/activity_merlin_0".equals(tag)) {
                        return new ActivityMerlinBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_merlin is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREFINEMENTS: {
                    if("layout/activity_refinements_0".equals(tag)) {
                        return new ActivityRefinementsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_refinements is invalid. Received: " + tag);
                }
                case  LAYOUT_CALLPRIVACYPROTECTFRAGMENT: {
                    if("layout/call_privacyprotect_fragment_0".equals(tag)) {
                        return new CallPrivacyProtectFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for call_privacyprotect_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CALLREQUESTCALLBACKFRAGMENT: {
                    if("layout/call_request_callback_fragment_0".equals(tag)) {
                        return new CallRequestCallbackFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for call_request_callback_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CELLSECTIONTABBEDLISTHEADER: {
                    if("layout/cell_section_tabbed_list_header_0".equals(tag)) {
                        return new CellSectionTabbedListHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cell_section_tabbed_list_header is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTSELLERPROFILEDETAILS: {
                    if("layout/dialog_fragment_seller_profile_details_0".equals(tag)) {
                        return new DialogFragmentSellerProfileDetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_seller_profile_details is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPRICEINSIGHTSDETAIL: {
                    if("layout/dialog_price_insights_detail_0".equals(tag)) {
                        return new DialogPriceInsightsDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_price_insights_detail is invalid. Received: " + tag);
                }
                // Worked example: getDataBinder(c, v, R.layout.fragment_buy_result) looks up local
                // id 9 and lands here. A tag of "layout/fragment_buy_result_0" yields
                // BuyResultBindingImpl, and "layout-sw600dp/fragment_buy_result_0" yields
                // FragmentBuyResultSw600dpBinding. Any other tag throws the
                // IllegalArgumentException below.
                case  LAYOUT_FRAGMENTBUYRESULT: {
                    if("layout/fragment_buy_result_0".equals(tag)) {
                        return new BuyResultBindingImpl(bindingComponent, view);
                    }
                    // The sw600dp variant of the same layout id has its own binding class. Callers
                    // therefore receive different concrete types for this layout depending on
                    // which resource variant was inflated.
                    if("layout-sw600dp/fragment_buy_result_0".equals(tag)) {
                        return new FragmentBuyResultSw600dpBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_buy_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDETAILEDITORIALMERLIN: {
                    if("layout/fragment_detail_editorial_merlin_0".equals(tag)) {
                        return new FragmentDetailEditorialMerlinBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_detail_editorial_merlin is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDETAILSSTOCK: {
                    if("layout/fragment_details_stock_0".equals(tag)) {
                        return new FragmentDetailsStockBinding(bindingComponent, view);
                    }
                    // As with fragment_buy_result, the sw600dp tag of fragment_details_stock gets
                    // its own class, FragmentDetailsStockSw600dpBinding.
                    if("layout-sw600dp/fragment_details_stock_0".equals(tag)) {
                        return new FragmentDetailsStockSw600dpBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_details_stock is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if("layout/fragment_home_0".equals(tag)) {
                        // The class built here comes from app.buying.binding rather than this
                        // module's databinding package, as the imports show.
                        return new FragmentHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMEMERLIN: {
                    if("layout/fragment_home_merlin_0".equals(tag)) {
                        return new FragmentHomeMerlinBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_merlin is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLISTINGSORTBY: {
                    if("layout/fragment_listing_sort_by_0".equals(tag)) {
                        return new FragmentListingSortByBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_listing_sort_by is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMERLIN: {
                    if("layout/fragment_merlin_0".equals(tag)) {
                        return new FragmentMerlinBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_merlin is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMERLINREFINEMENTSELECT: {
                    if("layout/fragment_merlin_refinement_select_0".equals(tag)) {
                        return new FragmentMerlinRefinementSelectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_merlin_refinement_select is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMERLINSEARCH: {
                    if("layout/fragment_merlin_search_0".equals(tag)) {
                        return new FragmentMerlinSearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_merlin_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSAVEDSEARCH: {
                    if("layout/fragment_saved_search_0".equals(tag)) {
                        return new FragmentSavedSearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_saved_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRADEINVALUATION: {
                    if("layout/fragment_trade_in_valuation_0".equals(tag)) {
                        return new FragmentTradeInValuationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_trade_in_valuation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAUDNETSMSVERIFICATIONFRAGMENT: {
                    if("layout/fraudnet_sms_verification_fragment_0".equals(tag)) {
                        // The binding class is named by its fully qualified name here rather than
                        // imported. It is EnquirySendBindingImpl, although the layout is
                        // fraudnet_sms_verification_fragment.
                        return new app.buying.binding.EnquirySendBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fraudnet_sms_verification_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_NATIVEENQUIRYANDTHANKYOUFRAGMENT: {
                    if("layout/native_enquiry_and_thank_you_fragment_0".equals(tag)) {
                        return new NativeEnquiryAndThankYouFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for native_enquiry_and_thank_you_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPTEXTACTIONBOTTOMSHEET: {
                    if("layout/popup_text_action_bottom_sheet_0".equals(tag)) {
                        return new PopupTextActionBottomSheetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_text_action_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_REFINEMENTCHILDLISTITEM: {
                    if("layout/refinement_child_list_item_0".equals(tag)) {
                        return new RefinementChildListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for refinement_child_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_REFINEMENTPARENTLISTITEM: {
                    if("layout/refinement_parent_list_item_0".equals(tag)) {
                        return new RefinementParentListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for refinement_parent_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWACTIONDEALERCALL: {
                    if("layout/view_action_dealer_call_0".equals(tag)) {
                        return new ViewActionDealerCallBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_action_dealer_call is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWACTIONREQUESTCALLBACK: {
                    if("layout/view_action_request_callback_0".equals(tag)) {
                        return new ViewActionRequestCallbackBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_action_request_callback is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCOMPONENTENQUIRYFORM: {
                    if("layout/view_component_enquiry_form_0".equals(tag)) {
                        // ViewComponentEnquiryFormBinding is imported from app.buying.binding, not
                        // from this module's databinding package.
                        return new ViewComponentEnquiryFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_component_enquiry_form is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCOMPONENTNATIVEVIDEOAD: {
                    if("layout/view_component_native_video_ad_0".equals(tag)) {
                        return new ViewComponentNativeVideoAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_component_native_video_ad is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCOMPONENTSTOCKDETAILEMPTY: {
                    if("layout/view_component_stock_detail_empty_0".equals(tag)) {
                        return new StockDetailEmptyRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_component_stock_detail_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWITEMBUYRESULTNATIVEVIDEOAD: {
                    // For this layout the sw600dp tag is tested before the default one, the
                    // reverse of the fragment cases above. Since the two strings differ, either
                    // order picks the same class.
                    if("layout-sw600dp/view_item_buy_result_native_video_ad_0".equals(tag)) {
                        return new ViewItemBuyResultNativeVideoAdSw600dpBinding(bindingComponent, view);
                    }
                    if("layout/view_item_buy_result_native_video_ad_0".equals(tag)) {
                        return new ViewItemBuyResultNativeVideoAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_buy_result_native_video_ad is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWITEMBUYRESULTSTOCK: {
                    // Same two-variant pattern as the native video ad item.
                    // "layout-sw600dp/view_item_buy_result_stock_0" yields the Sw600dp binding,
                    // and "layout/view_item_buy_result_stock_0" yields the default one.
                    if("layout-sw600dp/view_item_buy_result_stock_0".equals(tag)) {
                        return new ViewItemBuyResultStockSw600dpBinding(bindingComponent, view);
                    }
                    if("layout/view_item_buy_result_stock_0".equals(tag)) {
                        return new ViewItemBuyResultStockBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_buy_result_stock is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWITEMBUYSEARCHCHILDREN: {
                    if("layout/view_item_buy_search_children_0".equals(tag)) {
                        return new ViewItemBuySearchChildrenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_buy_search_children is invalid. Received: " + tag);
                }
            }
        }
        // This return is reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. It
        // signals to the runtime that another mapper should handle the layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before LayoutTagLookup is touched, so that table is not initialised
        // by calls that carry no tag.
        if (tag == null) {
            return 0;
        }
        // The first non-null tag triggers LayoutTagLookup's static initialiser. HashMap.get
        // returns null for an unknown tag, which is why the result is held as an Integer and
        // checked before unboxing.
        Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
        // Returns 0 for a tag not in the table, matching the null-tag case. For example,
        // "layout-sw600dp/fragment_details_stock_0" and "layout/fragment_details_stock_0" both
        // return R.layout.fragment_details_stock.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same miss-means-0 rule as the single-view overload. Layouts outside this module
        // skip the tag check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. A layout of ours whose first view has no tag
            // throws, just as in the single-view overload.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Instrumented
    private static class LayoutTagLookup {
        /**
         * Holds 36 entries: 32 layout names, four of which also have an sw600dp tag. With the
         * default load factor, a capacity of 36 gives room for all of them without a resize. As a
         * private static holder, it is initialised only when getLayoutId first reads it.
         */
        final static HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(36);
        static {
            // Each key is a tag string that getDataBinder accepts, and each value is the R.layout
            // id that getDataBinder expects for it. A tag added to a switch case should be added
            // here too, or getLayoutId will return 0 for it.
            layoutIdsByTag.put("layout/activity_enquiry_form_compose_0", R.layout.activity_enquiry_form_compose);
            layoutIdsByTag.put("layout/activity_merlin_0", R.layout.activity_merlin);
            layoutIdsByTag.put("layout/activity_refinements_0", R.layout.activity_refinements);
            layoutIdsByTag.put("layout/call_privacyprotect_fragment_0", R.layout.call_privacyprotect_fragment);
            layoutIdsByTag.put("layout/call_request_callback_fragment_0", R.layout.call_request_callback_fragment);
            layoutIdsByTag.put("layout/cell_section_tabbed_list_header_0", R.layout.cell_section_tabbed_list_header);
            layoutIdsByTag.put("layout/dialog_fragment_seller_profile_details_0", R.layout.dialog_fragment_seller_profile_details);
            layoutIdsByTag.put("layout/dialog_price_insights_detail_0", R.layout.dialog_price_insights_detail);
            layoutIdsByTag.put("layout/fragment_buy_result_0", R.layout.fragment_buy_result);
            // Both tags resolve to R.layout.fragment_buy_result; getDataBinder then tells them
            // apart by tag to choose FragmentBuyResultSw600dpBinding.
            layoutIdsByTag.put("layout-sw600dp/fragment_buy_result_0", R.layout.fragment_buy_result);
            layoutIdsByTag.put("layout/fragment_detail_editorial_merlin_0", R.layout.fragment_detail_editorial_merlin);
            layoutIdsByTag.put("layout/fragment_details_stock_0", R.layout.fragment_details_stock);
            // Both fragment_details_stock tags resolve to one layout id, mirroring the
            // fragment_buy_result pair above.
            layoutIdsByTag.put("layout-sw600dp/fragment_details_stock_0", R.layout.fragment_details_stock);
            layoutIdsByTag.put("layout/fragment_home_0", R.layout.fragment_home);
            layoutIdsByTag.put("layout/fragment_home_merlin_0", R.layout.fragment_home_merlin);
            layoutIdsByTag.put("layout/fragment_listing_sort_by_0", R.layout.fragment_listing_sort_by);
            layoutIdsByTag.put("layout/fragment_merlin_0", R.layout.fragment_merlin);
            layoutIdsByTag.put("layout/fragment_merlin_refinement_select_0", R.layout.fragment_merlin_refinement_select);
            layoutIdsByTag.put("layout/fragment_merlin_search_0", R.layout.fragment_merlin_search);
            layoutIdsByTag.put("layout/fragment_saved_search_0", R.layout.fragment_saved_search);
            layoutIdsByTag.put("layout/fragment_trade_in_valuation_0", R.layout.fragment_trade_in_valuation);
            layoutIdsByTag.put("layout/fraudnet_sms_verification_fragment_0", R.layout.fraudnet_sms_verification_fragment);
            layoutIdsByTag.put("layout/native_enquiry_and_thank_you_fragment_0", R.layout.native_enquiry_and_thank_you_fragment);
            layoutIdsByTag.put("layout/popup_text_action_bottom_sheet_0", R.layout.popup_text_action_bottom_sheet);
            layoutIdsByTag.put("layout/refinement_child_list_item_0", R.layout.refinement_child_list_item);
            layoutIdsByTag.put("layout/refinement_parent_list_item_0", R.layout.refinement_parent_list_item);
            layoutIdsByTag.put("layout/view_action_dealer_call_0", R.layout.view_action_dealer_call);
            layoutIdsByTag.put("layout/view_action_request_callback_0", R.layout.view_action_request_callback);
            layoutIdsByTag.put("layout/view_component_enquiry_form_0", R.layout.view_component_enquiry_form);
            layoutIdsByTag.put("layout/view_component_native_video_ad_0", R.layout.view_component_native_video_ad);
            layoutIdsByTag.put("layout/view_component_stock_detail_empty_0", R.layout.view_component_stock_detail_empty);
            // The sw600dp and default tags of the native video ad item resolve to one R.layout id,
            // and getDataBinder then picks the class by tag.
            layoutIdsByTag.put("layout-sw600dp/view_item_buy_result_native_video_ad_0", R.layout.view_item_buy_result_native_video_ad);
            layoutIdsByTag.put("layout/view_item_buy_result_native_video_ad_0", R.layout.view_item_buy_result_native_video_ad);
            // The same pairing for the stock item: two tags, one layout id, and two binding
            // classes chosen by the switch.
            layoutIdsByTag.put("layout-sw600dp/view_item_buy_result_stock_0", R.layout.view_item_buy_result_stock);
            layoutIdsByTag.put("layout/view_item_buy_result_stock_0", R.layout.view_item_buy_result_stock);
            layoutIdsByTag.put("layout/view_item_buy_search_children_0", R.layout.view_item_buy_search_children);
        }
    }

    @Instrumented
    private static class BrIdLookup {
        /**
         * Maps each bindable-property id to its name for convertBrIdToString. The 122 entries
         * cover ids 0 through 121 with no gaps, and the capacity matches that count. Because this
         * is a private static holder, the table is built on the first convertBrIdToString call,
         * not when the outer class loads.
         */
        final static  SparseArray<String> brNames = new SparseArray<String>(122);
        static {
            // Id 0 is the "_all" entry, which is distinct from every named property below.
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
            brNames.put(16, "childItem");
            brNames.put(17, "clickHandler");
            brNames.put(18, "commentsSectionViewModel");
            brNames.put(19, "contentHeadingViewModel");
            brNames.put(20, "contentLayoutPercentage");
            brNames.put(21, "cpoSectionViewModel");
            brNames.put(22, "currentItem");
            brNames.put(23, "databindingState");
            brNames.put(24, "editDetailMyCarViewData");
            brNames.put(25, "editorialSubheadingViewModel");
            brNames.put(26, "emptyState");
            brNames.put(27, "error");
            brNames.put(28, "externalDriverSectionViewModel");
            brNames.put(29, "featuresViewData");
            brNames.put(30, "financeViewModel");
            brNames.put(31, "formGroupSectionViewData");
            brNames.put(32, "groupItem");
            brNames.put(33, "headerSectionViewModel");
            brNames.put(34, "headerViewModel");
            brNames.put(35, "headingData");
            brNames.put(36, "heroViewModel");
            brNames.put(37, "homeViewModel");
            brNames.put(38, "htmlViewModel");
            brNames.put(39, "imageCarouselItemDataView");
            brNames.put(40, "imageCarouselVM");
            brNames.put(41, "imageHeight");
            brNames.put(42, "imageUrl");
            brNames.put(43, "imageWidth");
            brNames.put(44, "inHouseAdapter");
            brNames.put(45, "inHouseEditorialVM");
            brNames.put(46, "inHouseItemViewModel");
            brNames.put(47, "indicatorEnabled");
            brNames.put(48, "isEmpty");
            brNames.put(49, "isError");
            brNames.put(50, "isLoading");
            brNames.put(51, "isPhone");
            brNames.put(52, "isSelected");
            brNames.put(53, "item");
            brNames.put(54, "item1PriceRange");
            brNames.put(55, "item2PriceRange");
            brNames.put(56, "itemPricing");
            brNames.put(57, "itemRunningCostViewData");
            brNames.put(58, "itemSellerInfo");
            brNames.put(59, "itemsGarageViewData");
            brNames.put(60, "keyValueViewData");
            brNames.put(61, "listener");
            brNames.put(62, "mediaInfo");
            brNames.put(63, "mediaViewModel");
            brNames.put(64, "membershipDriverViewModel");
            brNames.put(65, "myCarData");
            brNames.put(66, "nativeAdViewModel");
            brNames.put(67, "nativeData");
            brNames.put(68, "newsLetter");
            brNames.put(69, "odometerViewData");
            brNames.put(70, "offersSpecialVD");
            brNames.put(71, "ownerDriver");
            brNames.put(72, "ownerItem");
            brNames.put(73, "ownerItemListener");
            brNames.put(74, "ownerReviewDriverViewData");
            brNames.put(75, "priceChangeHistoryViewData");
            brNames.put(76, "quameTorViewData");
            brNames.put(77, "pricingDisclaimerViewData");
            brNames.put(78, "pricingItem");
            brNames.put(79, "pricingSpecsSectionDataView");
            brNames.put(80, "profileData");
            brNames.put(81, "promotionItem");
            brNames.put(82, "questionnaireViewModel");
            brNames.put(83, "rating");
            brNames.put(84, "redbookReportLinkSectionViewModel");
            brNames.put(85, "relatedEditorialDetailListener");
            brNames.put(86, "relatedEditorialItemDataView");
            brNames.put(87, "relatedEditorialVM");
            // Ids 88 and 89 sit between "relatedEditorialVM" and "repaymentSectionViewModel" by
            // number, so the names are not in strict alphabetical order. Lookups go by id only, so
            // the order of these puts has no effect.
            brNames.put(88, "selvoZoItemDataView");
            brNames.put(89, "selvoZoVM");
            brNames.put(90, "repaymentSectionViewModel");
            brNames.put(91, "repaymentV2ViewModel");
            brNames.put(92, "reportAdViewModel");
            brNames.put(93, "runningCostDetailViewData");
            brNames.put(94, "searchViewModel");
            brNames.put(95, "sellerBadgesSectionViewModel");
            brNames.put(96, "sellerCheckListItemViewData");
            brNames.put(97, "sellerInfoViewModel");
            brNames.put(98, "sellerLocationInfoSectionViewModel");
            brNames.put(99, "showSelectButton");
            brNames.put(100, "signOutData");
            brNames.put(101, "singleImageViewModel");
            brNames.put(102, "singleVideoViewModel");
            brNames.put(103, "specData");
            brNames.put(104, "specialOfferListSectionViewModel");
            brNames.put(105, "stateEditMode");
            brNames.put(106, "stepsCarouselItemViewData");
            brNames.put(107, "stickyFooterAdHeight");
            brNames.put(108, "stockCountButton");
            brNames.put(109, "tabItemViewModel");
            brNames.put(110, "tabbedListSectionVD");
            brNames.put(111, "termsPageViewData");
            brNames.put(112, "thankYouViewModel");
            brNames.put(113, "thumbnailUrl");
            brNames.put(114, "unmissableAdHeight");
            brNames.put(115, "unsubscribe");
            brNames.put(116, "upgradeModel");
            brNames.put(117, "vehicleViewData");
            brNames.put(118, "viewComponent");
            brNames.put(119, "viewData");
            // Ids 120 and 121 carry names that differ only in case, "viewModel" and "viewmodel".
            // Each has its own id, and convertBrIdToString returns them as separate strings.
            brNames.put(120, "viewModel");
            brNames.put(121, "viewmodel");
        }
    }
}
