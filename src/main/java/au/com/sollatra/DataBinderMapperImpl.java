/*
 * Maps layout resource IDs and root-view tags to the generated data-binding classes for three
 * layouts, and returns null for any other layout. getDataBinder first turns an R.layout value into
 * a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * before building a binding. getLayoutId works the other way, from a tag to an R.layout value,
 * through LayoutTagMap. Both tables use the same R.layout values, so a layout added to one must be
 * added to the other. collectDependencies lists the mappers of the other modules, and
 * convertBrIdToString turns a binding variable ID into its name.
 */
package au.com.sollatra;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.ui.binding.FragmentSettingsBaseBindingImpl;
import au.com.sollatra.databinding.ToggleAppBindingImpl;
import app.ui.binding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Instrumented
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key. That lets 0
   * mean "not a layout of this mapper" in getDataBinder.
   */
  private static final int LAYOUT_ENVIRONMENTTOGGLEMAIN = 1;

  private static final int LAYOUT_FRAGMENTCUSTOMNOTIFICATIONWEBVIEW = 2;

  private static final int LAYOUT_FRAGMENTSETTINGSBASE = 3;

  /**
   * R.layout values are large and far apart, so a sparse array maps them to 1 to 3. The capacity
   * of 3 matches the three entries added in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.environment_toggle_main, LAYOUT_ENVIRONMENTTOGGLEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_notification_webview, LAYOUT_FRAGMENTCUSTOMNOTIFICATIONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_base, LAYOUT_FRAGMENTSETTINGSBASE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout ID comes back as 0, fails the check below, and ends in the final return
    // null. Null tells the caller that this mapper does not own the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout the root view was inflated from. A view with no tag cannot be
      // matched to a layout, so this fails loudly instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag for its layout. For example, layoutId
      // R.layout.fragment_settings_base gives 3, and only the tag
      // "layout/fragment_settings_base_0" builds FragmentSettingsBaseBindingImpl. A known layout
      // ID with any other tag throws IllegalArgumentException rather than returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ENVIRONMENTTOGGLEMAIN: {
          if ("layout/environment_toggle_main_0".equals(tag)) {
            // Binding class names here do not follow the layout names (environment_toggle_main
            // gives ToggleAppBindingImpl, fragment_custom_notification_webview gives
            // WebViewBindingImpl). Find the pairing in this switch, not by searching for the
            // layout name.
            return new ToggleAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for environment_toggle_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMNOTIFICATIONWEBVIEW: {
          if ("layout/fragment_custom_notification_webview_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_notification_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSBASE: {
          if ("layout/fragment_settings_base_0".equals(tag)) {
            return new FragmentSettingsBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_base is invalid. Received: " + tag);
        }
      }
    }
    // Every case in the switch either returns or throws. So this line is reached only for layout
    // IDs that are absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant, for a layout that inflates to several top-level views. Only the first
   * view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before views[0] is read, which would otherwise throw on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. Once a tag is present, every known layout ID still ends in null,
      // so none of the three layouts is bound through this multi-view path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its layout ID; 0 means the tag is null or unknown. For
   * example, "layout/environment_toggle_main_0" returns R.layout.environment_toggle_main, and
   * "layout/other_0" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing tag. The next line checks for that before unboxing,
    // which would otherwise throw NullPointerException.
    Integer tmpVal = LayoutTagMap.TAG_TO_LAYOUT_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so an ID outside 0 to 133 yields null. For
    // example, 56 yields "item" and 133 yields "viewmodel".
    String tmpVal = BrIdNames.BR_ID_TO_NAME.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of 18 mappers on each call, one per dependency. The capacity argument is
    // only a starting size, and the list grows to hold all entries. The caller uses these mappers
    // to resolve layouts and BR names that this mapper returns null or 0 for.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.com.sollatra.basemodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.buyingmodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.authentication.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.common.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.network.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.ui.DataBinderMapperImpl());
    result.add(new au.com.sollatra.globalsellmodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.integrations.permissions.DataBinderMapperImpl());
    result.add(new au.com.sollatra.membershipmodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.myaccountmodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.notificationsmodule.DataBinderMapperImpl());
    result.add(new app.databinding2.LayoutBinderMapper());
    result.add(new au.com.sollatra.sellmodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.ugvmodule.DataBinderMapperImpl());
    result.add(new com.sollatra.au.globalmembership.DataBinderMapperImpl());
    result.add(new com.sollatra.hmc.DataBinderMapperImpl());
    result.add(new com.sollatra.torq_android_shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means its static block runs only when the class is first
   * used. In this class that happens through convertBrIdToString, not when the mapper loads.
   */
  @Instrumented
  private static class BrIdNames {
    /**
     * Capacity 134 matches IDs 0 through 133 added below.
     */
    static final SparseArray<String> BR_ID_TO_NAME = new SparseArray<String>(134);

    static {
      // ID 0 maps to "_all", and each later ID maps to exactly one name. These IDs belong to this
      // mapper only: the basemodule mapper gives the same names other numbers, for example
      // "apiData" is 4 here and 1 there.
      BR_ID_TO_NAME.put(0, "_all");
      BR_ID_TO_NAME.put(1, "action");
      BR_ID_TO_NAME.put(2, "actionAddCar");
      BR_ID_TO_NAME.put(3, "actionClick");
      BR_ID_TO_NAME.put(4, "apiData");
      BR_ID_TO_NAME.put(5, "authorViewModel");
      BR_ID_TO_NAME.put(6, "background");
      BR_ID_TO_NAME.put(7, "badgeItem");
      BR_ID_TO_NAME.put(8, "badgeViewModel");
      BR_ID_TO_NAME.put(9, "barCodeItem");
      BR_ID_TO_NAME.put(10, "benefictsSectionViewModel");
      BR_ID_TO_NAME.put(11, "benefitGroupData");
      BR_ID_TO_NAME.put(12, "benefitGroupSectionViewData");
      BR_ID_TO_NAME.put(13, "buyOnlineOnboardingViewModel");
      BR_ID_TO_NAME.put(14, "callback");
      BR_ID_TO_NAME.put(15, "callbackManageCar");
      BR_ID_TO_NAME.put(16, "childItem");
      BR_ID_TO_NAME.put(17, "clickHandler");
      BR_ID_TO_NAME.put(18, "commentsSectionViewModel");
      BR_ID_TO_NAME.put(19, "confirmPasswordTwoFactorData");
      BR_ID_TO_NAME.put(20, "contentHeadingViewModel");
      BR_ID_TO_NAME.put(21, "contentLayoutPercentage");
      BR_ID_TO_NAME.put(22, "cpoSectionViewModel");
      BR_ID_TO_NAME.put(23, "currentItem");
      BR_ID_TO_NAME.put(24, "databindingState");
      BR_ID_TO_NAME.put(25, "editDetailMyCarViewData");
      BR_ID_TO_NAME.put(26, "editorialSubheadingViewModel");
      BR_ID_TO_NAME.put(27, "emptyState");
      BR_ID_TO_NAME.put(28, "enterViewModel");
      BR_ID_TO_NAME.put(29, "error");
      BR_ID_TO_NAME.put(30, "externalDriverSectionViewModel");
      BR_ID_TO_NAME.put(31, "featuresViewData");
      BR_ID_TO_NAME.put(32, "financeViewModel");
      BR_ID_TO_NAME.put(33, "forgotPasswordActionDataView");
      BR_ID_TO_NAME.put(34, "formGroupSectionViewData");
      BR_ID_TO_NAME.put(35, "groupItem");
      BR_ID_TO_NAME.put(36, "headerSectionViewModel");
      BR_ID_TO_NAME.put(37, "headerViewModel");
      BR_ID_TO_NAME.put(38, "headingData");
      BR_ID_TO_NAME.put(39, "heroViewModel");
      BR_ID_TO_NAME.put(40, "homeViewModel");
      BR_ID_TO_NAME.put(41, "htmlViewModel");
      BR_ID_TO_NAME.put(42, "imageCarouselItemDataView");
      BR_ID_TO_NAME.put(43, "imageCarouselVM");
      BR_ID_TO_NAME.put(44, "imageHeight");
      BR_ID_TO_NAME.put(45, "imageUrl");
      BR_ID_TO_NAME.put(46, "imageWidth");
      BR_ID_TO_NAME.put(47, "inHouseAdapter");
      BR_ID_TO_NAME.put(48, "inHouseEditorialVM");
      BR_ID_TO_NAME.put(49, "inHouseItemViewModel");
      BR_ID_TO_NAME.put(50, "indicatorEnabled");
      BR_ID_TO_NAME.put(51, "isEmpty");
      BR_ID_TO_NAME.put(52, "isError");
      BR_ID_TO_NAME.put(53, "isLoading");
      BR_ID_TO_NAME.put(54, "isPhone");
      BR_ID_TO_NAME.put(55, "isSelected");
      BR_ID_TO_NAME.put(56, "item");
      BR_ID_TO_NAME.put(57, "item1PriceRange");
      BR_ID_TO_NAME.put(58, "item2PriceRange");
      BR_ID_TO_NAME.put(59, "itemPricing");
      BR_ID_TO_NAME.put(60, "itemRunningCostViewData");
      BR_ID_TO_NAME.put(61, "itemSellerInfo");
      BR_ID_TO_NAME.put(62, "itemsGarageViewData");
      BR_ID_TO_NAME.put(63, "keyValueViewData");
      BR_ID_TO_NAME.put(64, "listener");
      BR_ID_TO_NAME.put(65, "mediaInfo");
      BR_ID_TO_NAME.put(66, "mediaViewModel");
      BR_ID_TO_NAME.put(67, "membershipDriverViewModel");
      BR_ID_TO_NAME.put(68, "myCarData");
      BR_ID_TO_NAME.put(69, "nativeAdViewModel");
      BR_ID_TO_NAME.put(70, "nativeData");
      BR_ID_TO_NAME.put(71, "newsLetter");
      BR_ID_TO_NAME.put(72, "odometerViewData");
      BR_ID_TO_NAME.put(73, "offersSpecialVD");
      BR_ID_TO_NAME.put(74, "ownerDriver");
      BR_ID_TO_NAME.put(75, "ownerItem");
      BR_ID_TO_NAME.put(76, "ownerItemListener");
      BR_ID_TO_NAME.put(77, "ownerReviewDriverViewData");
      BR_ID_TO_NAME.put(78, "priceChangeHistoryViewData");
      BR_ID_TO_NAME.put(79, "quameTorViewData");
      BR_ID_TO_NAME.put(80, "pricingDisclaimerViewData");
      BR_ID_TO_NAME.put(81, "pricingItem");
      BR_ID_TO_NAME.put(82, "pricingSpecsSectionDataView");
      BR_ID_TO_NAME.put(83, "profileData");
      BR_ID_TO_NAME.put(84, "profileViewModel");
      BR_ID_TO_NAME.put(85, "promotionItem");
      BR_ID_TO_NAME.put(86, "questionnaireViewModel");
      BR_ID_TO_NAME.put(87, "rating");
      BR_ID_TO_NAME.put(88, "redbookReportLinkSectionViewModel");
      BR_ID_TO_NAME.put(89, "relatedEditorialDetailListener");
      BR_ID_TO_NAME.put(90, "relatedEditorialItemDataView");
      BR_ID_TO_NAME.put(91, "relatedEditorialVM");
      BR_ID_TO_NAME.put(92, "selvoZoItemDataView");
      BR_ID_TO_NAME.put(93, "selvoZoVM");
      BR_ID_TO_NAME.put(94, "repaymentSectionViewModel");
      BR_ID_TO_NAME.put(95, "repaymentV2ViewModel");
      BR_ID_TO_NAME.put(96, "reportAdViewModel");
      BR_ID_TO_NAME.put(97, "resetPasswordMethodsViewModel");
      BR_ID_TO_NAME.put(98, "resetPasswordViewModel");
      BR_ID_TO_NAME.put(99, "runningCostDetailViewData");
      BR_ID_TO_NAME.put(100, "searchViewModel");
      BR_ID_TO_NAME.put(101, "securityCodeViewData");
      BR_ID_TO_NAME.put(102, "securityCodeViewModel");
      BR_ID_TO_NAME.put(103, "sellerBadgesSectionViewModel");
      BR_ID_TO_NAME.put(104, "sellerCheckListItemViewData");
      BR_ID_TO_NAME.put(105, "sellerInfoViewModel");
      BR_ID_TO_NAME.put(106, "sellerLocationInfoSectionViewModel");
      BR_ID_TO_NAME.put(107, "showSelectButton");
      BR_ID_TO_NAME.put(108, "signInActionDataView");
      BR_ID_TO_NAME.put(109, "signInPasswordViewModel");
      BR_ID_TO_NAME.put(110, "signOutData");
      BR_ID_TO_NAME.put(111, "signing");
      BR_ID_TO_NAME.put(112, "singleImageViewModel");
      BR_ID_TO_NAME.put(113, "singleVideoViewModel");
      BR_ID_TO_NAME.put(114, "specData");
      BR_ID_TO_NAME.put(115, "specialOfferListSectionViewModel");
      BR_ID_TO_NAME.put(116, "stateEditMode");
      BR_ID_TO_NAME.put(117, "stepsCarouselItemViewData");
      BR_ID_TO_NAME.put(118, "stickyFooterAdHeight");
      BR_ID_TO_NAME.put(119, "stockCountButton");
      BR_ID_TO_NAME.put(120, "tabItemViewModel");
      BR_ID_TO_NAME.put(121, "tabbedListSectionVD");
      BR_ID_TO_NAME.put(122, "termsPageViewData");
      BR_ID_TO_NAME.put(123, "thankYouViewModel");
      BR_ID_TO_NAME.put(124, "thumbnailUrl");
      BR_ID_TO_NAME.put(125, "twoFactorViewModel");
      BR_ID_TO_NAME.put(126, "unmissableAdHeight");
      BR_ID_TO_NAME.put(127, "unsubscribe");
      BR_ID_TO_NAME.put(128, "upgradeModel");
      BR_ID_TO_NAME.put(129, "vehicleViewData");
      BR_ID_TO_NAME.put(130, "viewComponent");
      BR_ID_TO_NAME.put(131, "viewData");
      BR_ID_TO_NAME.put(132, "viewModel");
      // "viewModel" and "viewmodel" are two separate entries because names are case-sensitive.
      BR_ID_TO_NAME.put(133, "viewmodel");
    }
  }

  /**
   * Nested like BrIdNames, so the map is filled on the first getLayoutId call. Each value must
   * equal a key of INTERNAL_LAYOUT_ID_LOOKUP, or getDataBinder returns null for the layout ID that
   * getLayoutId produced.
   */
  @Instrumented
  private static class LayoutTagMap {
    /**
     * Capacity 3 is sized for the three tags below.
     */
    static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(3);

    static {
      TAG_TO_LAYOUT_ID.put("layout/environment_toggle_main_0", R.layout.environment_toggle_main);
      TAG_TO_LAYOUT_ID.put("layout/fragment_custom_notification_webview_0", R.layout.fragment_custom_notification_webview);
      TAG_TO_LAYOUT_ID.put("layout/fragment_settings_base_0", R.layout.fragment_settings_base);
    }
  }
}
