/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding
 * subclass, and turns a view tag string back into a layout id. getDataBinder first converts the
 * layout id to a small index through layoutIdsByViewId, then compares the root view's tag with the
 * one or two tags that layout may carry and constructs the binding for the tag that matches.
 * getLayoutId goes the other way, reading the lazily built map in LayoutIdLookup. An unknown
 * layout or tag is reported as null or 0, while a known layout whose view has a missing or
 * unexpected tag ends in an exception. collectDependencies returns four further mapper instances
 * alongside this one.
 */
package app.buying;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.buying.binding.CallRequestCallbackFragmentBinding;
import app.buying.binding.CellSectionTabbedListHeaderBinding;
import app.buying.binding.EnquiryToolbarBindingImpl;
import app.buying.binding.EnquirySendBindingImpl;
import app.buying.binding.FragmentHomeBindingImpl;
import app.buying.binding.FragmentNotificationListBinding;
import app.buying.binding.FragmentSavedSearchBinding;
import app.buying.binding.ListingItemBinding;
import app.buying.binding.RefinementChildListItemBinding2;
import app.buying.binding.RefinementParentListItemBinding;
import app.buying.binding.StockDetailBinding;
import app.buying.binding.StockDetailEmptyRootBinding;
import app.buying.binding.StockDetailsBinding;
import app.buying.binding.SwipeNotificationBinding;
import app.buying.binding.ViewActionDealerCallBinding;
import app.buying.binding.ViewActionRequestCallbackBinding;
import app.buying.binding.ViewComponentEnquiryFormBinding;
import app.buying.binding.ViewComponentNativeVideoAdBinding;
import app.buying.binding.ViewItemBuyResultNativeVideoAdBinding;
import app.buying.binding.ViewItemBuyResultNativeVideoAdLargeBinding;
import app.buying.binding.ViewItemBuyResultStockBindingImpl;
import app.databinding2.LayoutBinderMapper;
import app.client.features.offers.OffersDataBinderMapper;
import au.com.sollatra.basemodule.BaseDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: both tables are static, so every instance of this mapper reads the same
 * two lookups.
 */
public class BuyingDataBinderMapper extends DataBinderMapper {
    // Maps layout resource ids to the internal index used in getDataBinder.
    private static final SparseIntArray layoutIdsByViewId = new SparseIntArray(18);

    /**
     * Nested holder for the tag map; Java runs its static initializer only when layoutIdsByTag is
     * first read, which in this class happens only in getLayoutId, so the map is not built until a
     * tag lookup is made.
     */
    private static class LayoutIdLookup {
        /**
         * An initial capacity of 21 gives a HashMap table of 32 buckets with a resize threshold of
         * 24 at the default 0.75 load factor, so the 21 puts below never trigger a rehash.
         */
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap(21);

        static {
            layoutIdsByTag.put("layout/call_request_callback_fragment_0", Integer.valueOf(LayoutRes.call_request_callback_fragment));
            layoutIdsByTag.put("layout/cell_section_tabbed_list_header_0", Integer.valueOf(LayoutRes.cell_section_tabbed_list_header));
            // fragment_details_stock is listed under two tags, a layout one and a layout-sw600dp
            // one, both mapping to the same layout id; view_item_buy_result_native_video_ad and
            // view_item_buy_result_stock do the same, which is why 18 layouts yield 21 tags.
            layoutIdsByTag.put("layout/fragment_details_stock_0", Integer.valueOf(LayoutRes.fragment_details_stock));
            layoutIdsByTag.put("layout-sw600dp/fragment_details_stock_0", Integer.valueOf(LayoutRes.fragment_details_stock));
            layoutIdsByTag.put("layout/fragment_home_0", Integer.valueOf(LayoutRes.fragment_home));
            layoutIdsByTag.put("layout/fragment_notification_list_0", Integer.valueOf(LayoutRes.fragment_notification_list));
            layoutIdsByTag.put("layout/fragment_saved_search_0", Integer.valueOf(LayoutRes.fragment_saved_search));
            layoutIdsByTag.put("layout/fraudnet_sms_verification_fragment_0", Integer.valueOf(LayoutRes.fraudnet_sms_verification_fragment));
            layoutIdsByTag.put("layout/popup_text_action_bottom_sheet_0", Integer.valueOf(LayoutRes.popup_text_action_bottom_sheet));
            layoutIdsByTag.put("layout/refinement_child_list_item_0", Integer.valueOf(LayoutRes.refinement_child_list_item));
            layoutIdsByTag.put("layout/refinement_parent_list_item_0", Integer.valueOf(LayoutRes.refinement_parent_list_item));
            layoutIdsByTag.put("layout/view_action_dealer_call_0", Integer.valueOf(LayoutRes.view_action_dealer_call));
            layoutIdsByTag.put("layout/view_action_request_callback_0", Integer.valueOf(LayoutRes.view_action_request_callback));
            layoutIdsByTag.put("layout/view_component_enquiry_form_0", Integer.valueOf(LayoutRes.view_component_enquiry_form));
            layoutIdsByTag.put("layout/view_component_native_video_ad_0", Integer.valueOf(LayoutRes.view_component_native_video_ad));
            layoutIdsByTag.put("layout/view_component_notification_item_0", Integer.valueOf(LayoutRes.view_component_notification_item));
            layoutIdsByTag.put("layout/view_component_stock_detail_empty_0", Integer.valueOf(LayoutRes.view_component_stock_detail_empty));
            layoutIdsByTag.put("layout-sw600dp/view_item_buy_result_native_video_ad_0", Integer.valueOf(LayoutRes.view_item_buy_result_native_video_ad));
            layoutIdsByTag.put("layout/view_item_buy_result_native_video_ad_0", Integer.valueOf(LayoutRes.view_item_buy_result_native_video_ad));
            layoutIdsByTag.put("layout-sw600dp/view_item_buy_result_stock_0", Integer.valueOf(LayoutRes.view_item_buy_result_stock));
            layoutIdsByTag.put("layout/view_item_buy_result_stock_0", Integer.valueOf(LayoutRes.view_item_buy_result_stock));
        }
    }

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is left
        // to mean the layout id is not one of these 18; the initial size of 18 fits every entry
        // without growing.
        layoutIdsByViewId.put(LayoutRes.call_request_callback_fragment, 1);
        layoutIdsByViewId.put(LayoutRes.cell_section_tabbed_list_header, 2);
        layoutIdsByViewId.put(LayoutRes.fragment_details_stock, 3);
        layoutIdsByViewId.put(LayoutRes.fragment_home, 4);
        layoutIdsByViewId.put(LayoutRes.fragment_notification_list, 5);
        layoutIdsByViewId.put(LayoutRes.fragment_saved_search, 6);
        layoutIdsByViewId.put(LayoutRes.fraudnet_sms_verification_fragment, 7);
        layoutIdsByViewId.put(LayoutRes.popup_text_action_bottom_sheet, 8);
        layoutIdsByViewId.put(LayoutRes.refinement_child_list_item, 9);
        layoutIdsByViewId.put(LayoutRes.refinement_parent_list_item, 10);
        layoutIdsByViewId.put(LayoutRes.view_action_dealer_call, 11);
        layoutIdsByViewId.put(LayoutRes.view_action_request_callback, 12);
        layoutIdsByViewId.put(LayoutRes.view_component_enquiry_form, 13);
        layoutIdsByViewId.put(LayoutRes.view_component_native_video_ad, 14);
        layoutIdsByViewId.put(LayoutRes.view_component_notification_item, 15);
        layoutIdsByViewId.put(LayoutRes.view_component_stock_detail_empty, 16);
        layoutIdsByViewId.put(LayoutRes.view_item_buy_result_native_video_ad, 17);
        layoutIdsByViewId.put(LayoutRes.view_item_buy_result_stock, 18);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list and four new mappers on every call, with capacity 4 to match, so a
        // caller can alter the returned list without touching any shared state.
        ArrayList<DataBinderMapper> result = new ArrayList(4);
        result.add(new DataBinderMapperImpl());
        result.add(new BaseDataBinderMapper());
        result.add(new LayoutBinderMapper());
        result.add(new OffersDataBinderMapper());
        return result;
    }

    /**
     * Returns null when layoutId is not in layoutIdsByViewId, throws RuntimeException when it is
     * but the view has no tag, and otherwise needs an exact match for one of that layout's tags or
     * throws IllegalArgumentException naming the tag received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id outside the 18 registered ones yields 0 here, so the method skips straight
        // to return null without reading the view's tag.
        int internalId = layoutIdsByViewId.get(layoutId);
        if (internalId > 0) {
            Object tag = view.getTag();
            // Without this check a null tag would still fail every equals test below and surface
            // as an IllegalArgumentException ending in Received: null; checking first gives a
            // missing tag its own RuntimeException.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares with String.equals on a literal, so a tag that is not a String,
            // or differs in any character including the trailing _0, never matches and the case
            // throws.
            switch (internalId) {
                case 1:
                    if ("layout/call_request_callback_fragment_0".equals(tag)) {
                        return new CallRequestCallbackFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for call_request_callback_fragment is invalid. Received: " + tag);
                case 2:
                    if ("layout/cell_section_tabbed_list_header_0".equals(tag)) {
                        return new CellSectionTabbedListHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cell_section_tabbed_list_header is invalid. Received: " + tag);
                case 3:
                    // Index 3 has two variants: for LayoutRes.fragment_details_stock a tag of
                    // layout/fragment_details_stock_0 builds StockDetailBinding, while
                    // layout-sw600dp/fragment_details_stock_0 fails this test and builds
                    // StockDetailsBinding on the next.
                    if ("layout/fragment_details_stock_0".equals(tag)) {
                        return new StockDetailBinding(bindingComponent, view);
                    }
                    if ("layout-sw600dp/fragment_details_stock_0".equals(tag)) {
                        return new StockDetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_details_stock is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_notification_list_0".equals(tag)) {
                        return new FragmentNotificationListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
                case 6:
                    if ("layout/fragment_saved_search_0".equals(tag)) {
                        return new FragmentSavedSearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_saved_search is invalid. Received: " + tag);
                case 7:
                    if ("layout/fraudnet_sms_verification_fragment_0".equals(tag)) {
                        return new EnquirySendBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fraudnet_sms_verification_fragment is invalid. Received: " + tag);
                case 8:
                    if ("layout/popup_text_action_bottom_sheet_0".equals(tag)) {
                        return new EnquiryToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_text_action_bottom_sheet is invalid. Received: " + tag);
                case 9:
                    if ("layout/refinement_child_list_item_0".equals(tag)) {
                        return new RefinementChildListItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for refinement_child_list_item is invalid. Received: " + tag);
                case 10:
                    if ("layout/refinement_parent_list_item_0".equals(tag)) {
                        return new RefinementParentListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for refinement_parent_list_item is invalid. Received: " + tag);
                case 11:
                    if ("layout/view_action_dealer_call_0".equals(tag)) {
                        return new ViewActionDealerCallBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_action_dealer_call is invalid. Received: " + tag);
                case 12:
                    if ("layout/view_action_request_callback_0".equals(tag)) {
                        return new ViewActionRequestCallbackBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_action_request_callback is invalid. Received: " + tag);
                case 13:
                    if ("layout/view_component_enquiry_form_0".equals(tag)) {
                        return new ViewComponentEnquiryFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_component_enquiry_form is invalid. Received: " + tag);
                case 14:
                    if ("layout/view_component_native_video_ad_0".equals(tag)) {
                        return new ViewComponentNativeVideoAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_component_native_video_ad is invalid. Received: " + tag);
                case 15:
                    if ("layout/view_component_notification_item_0".equals(tag)) {
                        return new SwipeNotificationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_component_notification_item is invalid. Received: " + tag);
                case 16:
                    if ("layout/view_component_stock_detail_empty_0".equals(tag)) {
                        return new StockDetailEmptyRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_component_stock_detail_empty is invalid. Received: " + tag);
                case 17:
                    // For indices 17 and 18 the layout-sw600dp tag is tested first and for index 3
                    // second; since each test is exact equality on distinct strings, the order
                    // does not change which binding is built.
                    if ("layout-sw600dp/view_item_buy_result_native_video_ad_0".equals(tag)) {
                        return new ViewItemBuyResultNativeVideoAdLargeBinding(bindingComponent, view);
                    }
                    if ("layout/view_item_buy_result_native_video_ad_0".equals(tag)) {
                        return new ViewItemBuyResultNativeVideoAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_buy_result_native_video_ad is invalid. Received: " + tag);
                case 18:
                    // The layout-sw600dp tag here builds ListingItemBinding and the plain one
                    // ViewItemBuyResultStockBindingImpl, so the two tags of
                    // view_item_buy_result_stock yield different binding classes.
                    if ("layout-sw600dp/view_item_buy_result_stock_0".equals(tag)) {
                        return new ListingItemBinding(bindingComponent, view);
                    }
                    if ("layout/view_item_buy_result_stock_0".equals(tag)) {
                        return new ViewItemBuyResultStockBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_buy_result_stock is invalid. Received: " + tag);
            }
        }
        // Reached only for an unknown layoutId: cases 1 to 18 each return or throw, and the static
        // table holds no other index.
        return null;
    }

    /**
     * Multi-view variant; it builds no binding for any input, only returning null or throwing when
     * a known layout's first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The null and length checks run first so that views[0] is read only when the array has an
        // element, and an unknown layoutId returns null before any tag is read. Example: for a
        // known layout, a tagged views[0] gives null and an untagged one throws.
        if (views == null || views.length == 0 || layoutIdsByViewId.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Maps a tag string to its layout id, returning 0 for a null tag or any tag absent from the
     * map; the layout and layout-sw600dp tags of one layout give the same id.
     */
    @Override
    public int getLayoutId(String tag) {
        int result = 0;
        if (tag == null) {
            return 0;
        }
        // The first call here builds the LayoutIdLookup map. Example:
        // layout-sw600dp/view_item_buy_result_stock_0 yields LayoutRes.view_item_buy_result_stock.
        Integer layoutId = LayoutIdLookup.layoutIdsByTag.get(tag);
        // A missing key gives null rather than 0, so unboxing is guarded and result keeps its 0
        // default.
        if (layoutId != null) {
            result = layoutId.intValue();
        }
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are mapped here, so null leaves the lookup to the mappers in collectDependencies.
        return null;
    }
}
