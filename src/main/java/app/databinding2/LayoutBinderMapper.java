/*
 * Maps this module's Android layout ids and view tags to the generated ViewDataBinding classes
 * that the data binding library asks for. getLayoutId turns a view's tag string into an R.layout
 * id through LayoutTagMap. getDataBinder turns an R.layout id into a local code from 1 to 69
 * through layoutCodes, then passes the view and its tag to bindFirstLayouts (codes 1 to 50) or
 * bindSecondLayouts (codes 51 to 69), where the tag decides which class is constructed. Both
 * tables are static and filled once by static initializers, so the codes in layoutCodes, the case
 * labels in the two switch methods and the tag strings in LayoutTagMap must stay in step. Layouts
 * this mapper does not know give null or 0, and collectDependencies lists three other mappers.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.R;

import app.databinding.layouts.ViewComponentHomeHeroAdsSw600dpBinding;
import app.databinding.layouts.ViewComponentSectionRelatedStockItemBinding;
import app.databinding.layouts.ViewComponentSectionSpecsGroupBinding;
import app.databinding.layouts.SectionInhouseadsItemBinding;
import app.databinding.layouts.ViewComponentSectionHtmlBinding;
import app.databinding.layouts.CsSectionAlsoConsiderBinding;
import app.databinding.layouts.ViewComponentSectionRepaymentBinding;
import app.databinding.layouts.ViewComponentSectionSpecsGroupSectionBinding;
import app.client.mobile.feature.databinding.SectionRelatedEditorialBinding;
import app.databinding.layouts.ViewComponentSectionAuthorBinding;
import app.databinding.layouts.ViewComponentSectionInHouseAdsBinding;
import app.databinding.layouts.CsSectionAlsoConsiderItemBinding;
import app.databinding.layouts.ViewComponentSectionRepaymentV2Binding;
import app.databinding.layouts.ViewComponentSectionSpecsGroupSectionItemBinding;
import app.databinding.layouts.SectionRelatedEditorialItemBinding;
import app.databinding.layouts.ViewComponentSectionBasicInfoTextListBinding;
import app.databinding.layouts.ViewComponentSectionInHouseAdsItemBinding;
import app.databinding.layouts.CsSectionBulletedListBinding;
import app.databinding.layouts.ViewComponentSectionReportAdBinding;
import app.databinding.layouts.ViewComponentSectionSubheadingBinding;
import app.databinding.layouts.SectionSellerInfoBinding;
import app.databinding.layouts.ViewComponentSectionCommentsBinding;
import app.databinding.layouts.ViewComponentSectionLabelValueListBinding;
import app.databinding.layouts.CsSectionECommentsBinding;
import app.databinding.layouts.ViewComponentSectionReportAdNativeBinding;
import app.databinding.layouts.ViewComponentSectionTabbedListBinding;
import app.databinding.layouts.SectionTabFragmentBinding;
import app.databinding.layouts.ViewComponentSectionContentHeadingBinding;
import app.databinding.layouts.ViewComponentSectionLabelValueListItemBinding;
import app.databinding.layouts.CsSectionEQuoteBinding;
import app.databinding.layouts.ViewComponentSectionSellerBadgesBinding;
import app.databinding.layouts.ViewComponentSectionThankyouBinding;
import app.databinding.layouts.CsSectionESummaryBinding;
import au.com.sollatra.retailbasemodule.databinding.SectionTabItemBinding;
import app.databinding.layouts.ViewComponentSectionCpoBinding;
import app.databinding.layouts.ViewComponentSectionLinkAndIconInfoBinding;
import app.databinding.layouts.ViewComponentSectionLinkAndIconInfoSw600dpBinding;
import app.databinding.layouts.ViewComponentSectionSellerInfoBinding;
import app.databinding.layouts.ViewItemImageBinding;
import app.databinding.layouts.CsSectionRatingBinding;
import app.databinding.layouts.ViewComponentCarOfWeekBinding;
import app.databinding.layouts.ViewComponentSectionDealerCellEnquireBinding;
import app.databinding.layouts.ViewComponentCarOfWeekSw600dpBinding;
import app.databinding.layouts.ViewComponentSectionMediaBinding;
import app.databinding.layouts.ViewComponentSectionSellerLocationInfoBinding;
import app.databinding.layouts.ViewPremiumBadgeBinding;
import au.com.sollatra.retailbasemodule.databinding.FragmentDialogUpgradePromptBinding;
import app.databinding.layouts.ViewComponentSectionDisclaimerBinding;
import app.databinding.layouts.ViewComponentContactSellerDealerBinding;
import app.databinding.layouts.ViewComponentSectionNativeGalleryAdBinding;
import app.databinding.layouts.ViewComponentSectionSellerReviewsBinding;
import app.databinding.layouts.FragmentSectionTabbedContentBinding;
import app.databinding.layouts.ViewComponentSectionExternalDriverBinding;
import app.databinding.layouts.ViewComponentContentCarCarouselAdsBinding;
import app.databinding.layouts.ViewComponentSectionRebookReportLinkBinding;
import app.databinding.layouts.ViewComponentSectionSpecialOfferListBinding;
import app.databinding.layouts.PhotoAndVideoCounterBinding;
import app.databinding.layouts.ViewComponentContentCarCarouselAdsSw600dpBinding;
import app.databinding.layouts.SectionHomeHeaderBindingImpl;
import app.databinding.layouts.SectionHeaderBindingImpl;
import app.databinding.layouts.ViewComponentSectionRelatedEditorialBinding;
import app.databinding.layouts.ViewComponentSectionSpecialOfferListItemBinding;
import app.databinding.layouts.ViewComponentGuaranteedConsiderationBinding;
import app.databinding.layouts.ViewComponentSectionRelatedEditorialItemBinding;
import app.databinding.layouts.ViewComponentSectionSpecialOfferListSubitemBinding;
import app.databinding.layouts.SectionHomeSingleStockItemBinding;
import app.databinding.layouts.ViewComponentGuaranteedConsiderationSw600dpBinding;
import app.databinding.layouts.ViewComponentSectionHeaderEditorialBinding;
import app.databinding.layouts.ViewComponentSectionRelatedStockBinding;
import app.databinding.layouts.ViewComponentSectionSpecsBinding;
import app.databinding.layouts.SectionInhouseadsBinding;
import app.databinding.layouts.ViewComponentHomeHeroAdsBinding;
import app.databinding.layouts.ViewComponentSectionHeroBinding;
import app.feature.binding.offers.OffersDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every lookup goes through the two static tables, so one instance
 * behaves the same as any other.
 */
public class LayoutBinderMapper  extends DataBinderMapper {
  /**
   * Keyed by R.layout id, with the local code 1 to 69 that the switch labels use as the value. It
   * is sized 69 for the 69 puts in the static block further down. That block runs after this field
   * initializer because Java runs static initializers in textual order, so the array exists before
   * it is filled. A missing key reads back as 0, which getDataBinder treats as a layout this
   * mapper does not handle.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(69);
  /**
   * Builds the binding for codes 1 to 50. The code p2 says which layout the view was inflated
   * from, and p3 must equal that layout's expected tag string. If it does not, the case throws
   * IllegalArgumentException quoting the received tag, so a view from one layout is never bound
   * with another layout's class. p0 and p1 go unchanged to the chosen constructor. Its only caller
   * is getDataBinder, which has already rejected a null tag.
   */
  private final ViewDataBinding bindFirstLayouts(DataBindingComponent p0, View p1, int p2, Object p3) {
    switch(p2) {
      // Every case has this shape. The expected literal is on the left of equals, so a tag that is
      // a different string or not a String at all fails the test and reaches the throw, rather
      // than causing an exception inside the comparison.
      case 1: {
        if ("layout/cs_section_also_consider_0".equals(p3)) {
          return new CsSectionAlsoConsiderBinding(p0, p1);
        }
        // The message includes the received tag. A tag from another layout therefore shows up
        // directly in the exception text, e.g. "layout/view_item_image_0" arriving for code 1.
        throw new IllegalArgumentException("The tag for cs_section_also_consider is invalid. Received: " + p3);
      }
      case 2: {
        if ("layout/cs_section_also_consider_item_0".equals(p3)) {
          return new CsSectionAlsoConsiderItemBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for cs_section_also_consider_item is invalid. Received: " + p3);
      }
      case 3: {
        if ("layout/cs_section_bulleted_list_0".equals(p3)) {
          return new CsSectionBulletedListBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for cs_section_bulleted_list is invalid. Received: " + p3);
      }
      case 4: {
        if ("layout/cs_section_e_comments_0".equals(p3)) {
          return new CsSectionECommentsBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for cs_section_e_comments is invalid. Received: " + p3);
      }
      case 5: {
        if ("layout/cs_section_e_quote_0".equals(p3)) {
          return new CsSectionEQuoteBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for cs_section_e_quote is invalid. Received: " + p3);
      }
      case 6: {
        if ("layout/cs_section_e_summary_0".equals(p3)) {
          return new CsSectionESummaryBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for cs_section_e_summary is invalid. Received: " + p3);
      }
      case 7: {
        if ("layout/cs_section_rating_0".equals(p3)) {
          return new CsSectionRatingBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for cs_section_rating is invalid. Received: " + p3);
      }
      case 8: {
        if ("layout/fragment_dialog_upgrade_prompt_0".equals(p3)) {
          // Code 8 constructs a class imported from another module's databinding package. Its
          // layout id and tag are still registered in this module's two tables, so this mapper is
          // the one that builds it.
          return new FragmentDialogUpgradePromptBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_upgrade_prompt is invalid. Received: " + p3);
      }
      case 9: {
        if ("layout/fragment_section_tabbed_content_0".equals(p3)) {
          return new FragmentSectionTabbedContentBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for fragment_section_tabbed_content is invalid. Received: " + p3);
      }
      case 10: {
        if ("layout/photo_and_video_counter_0".equals(p3)) {
          return new PhotoAndVideoCounterBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for photo_and_video_counter is invalid. Received: " + p3);
      }
      case 11: {
        if ("layout/section_home_header_0".equals(p3)) {
          // Code 11 constructs SectionHomeHeaderBindingImpl directly. Like every other case, it is
          // returned typed as ViewDataBinding, so callers cast to the class they expect.
          return new SectionHomeHeaderBindingImpl(p0, p1);
        }
        throw new IllegalArgumentException("The tag for section_home_header is invalid. Received: " + p3);
      }
      case 12: {
        if ("layout/section_home_single_stock_item_0".equals(p3)) {
          return new SectionHomeSingleStockItemBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for section_home_single_stock_item is invalid. Received: " + p3);
      }
      case 13: {
        if ("layout/section_inhouseads_0".equals(p3)) {
          return new SectionInhouseadsBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for section_inhouseads is invalid. Received: " + p3);
      }
      case 14: {
        if ("layout/section_inhouseads_item_0".equals(p3)) {
          return new SectionInhouseadsItemBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for section_inhouseads_item is invalid. Received: " + p3);
      }
      case 15: {
        if ("layout/section_related_editorial_0".equals(p3)) {
          // Code 15 also builds a class from another package. Its layout,
          // section_related_editorial, is distinct from view_component_section_related_editorial
          // at code 46.
          return new SectionRelatedEditorialBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for section_related_editorial is invalid. Received: " + p3);
      }
      case 16: {
        if ("layout/section_related_editorial_item_0".equals(p3)) {
          return new SectionRelatedEditorialItemBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for section_related_editorial_item is invalid. Received: " + p3);
      }
      case 17: {
        if ("layout/section_seller_info_0".equals(p3)) {
          return new SectionSellerInfoBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for section_seller_info is invalid. Received: " + p3);
      }
      case 18: {
        if ("layout/section_tab_fragment_0".equals(p3)) {
          return new SectionTabFragmentBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for section_tab_fragment is invalid. Received: " + p3);
      }
      case 19: {
        if ("layout/section_tab_item_0".equals(p3)) {
          // Code 19 builds a class from another module's databinding package, in the same way as
          // code 8.
          return new SectionTabItemBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for section_tab_item is invalid. Received: " + p3);
      }
      case 20: {
        // Code 20 accepts two tags for one layout id: the layout-sw600dp tag builds the Sw600dp
        // class and the plain tag builds the standard class. Both tags map to the same R.layout id
        // in LayoutTagMap and so to the same code 20, which leaves the tag string as the only
        // thing that tells them apart. The two literals differ, so the order of the checks does
        // not change the result.
        if ("layout-sw600dp/view_component_car_of_week_0".equals(p3)) {
          return new ViewComponentCarOfWeekSw600dpBinding(p0, p1);
        }
        if ("layout/view_component_car_of_week_0".equals(p3)) {
          return new ViewComponentCarOfWeekBinding(p0, p1);
        }
        // Reached only when the tag matches neither variant, for example a tag belonging to a
        // different layout.
        throw new IllegalArgumentException("The tag for view_component_car_of_week is invalid. Received: " + p3);
      }
      case 21: {
        if ("layout/view_component_contact_seller_dealer_0".equals(p3)) {
          return new ViewComponentContactSellerDealerBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_contact_seller_dealer is invalid. Received: " + p3);
      }
      // Same two-tag pattern as code 20. Here the plain tag builds
      // ViewComponentContentCarCarouselAdsBinding and the layout-sw600dp tag builds
      // ViewComponentContentCarCarouselAdsSw600dpBinding.
      case 22: {
        if ("layout/view_component_content_car_carousel_ads_0".equals(p3)) {
          return new ViewComponentContentCarCarouselAdsBinding(p0, p1);
        }
        if ("layout-sw600dp/view_component_content_car_carousel_ads_0".equals(p3)) {
          return new ViewComponentContentCarCarouselAdsSw600dpBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_content_car_carousel_ads is invalid. Received: " + p3);
      }
      // The plain tag yields ViewComponentGuaranteedConsiderationBinding and the layout-sw600dp tag the Sw600dp
      // class. Both stay on code 23.
      case 23: {
        if ("layout/view_component_guaranteed_consideration_0".equals(p3)) {
          return new ViewComponentGuaranteedConsiderationBinding(p0, p1);
        }
        if ("layout-sw600dp/view_component_guaranteed_consideration_0".equals(p3)) {
          return new ViewComponentGuaranteedConsiderationSw600dpBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_guaranteed_consideration is invalid. Received: " + p3);
      }
      case 24: {
        // Code 24 follows the same two-tag rule. The plain tag builds
        // ViewComponentHomeHeroAdsBinding and the layout-sw600dp tag builds
        // ViewComponentHomeHeroAdsSw600dpBinding.
        if ("layout/view_component_home_hero_ads_0".equals(p3)) {
          return new ViewComponentHomeHeroAdsBinding(p0, p1);
        }
        if ("layout-sw600dp/view_component_home_hero_ads_0".equals(p3)) {
          return new ViewComponentHomeHeroAdsSw600dpBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_home_hero_ads is invalid. Received: " + p3);
      }
      case 25: {
        if ("layout/view_component_section_author_0".equals(p3)) {
          return new ViewComponentSectionAuthorBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_author is invalid. Received: " + p3);
      }
      case 26: {
        if ("layout/view_component_section_basic_info_text_list_0".equals(p3)) {
          return new ViewComponentSectionBasicInfoTextListBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_basic_info_text_list is invalid. Received: " + p3);
      }
      case 27: {
        if ("layout/view_component_section_comments_0".equals(p3)) {
          return new ViewComponentSectionCommentsBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_comments is invalid. Received: " + p3);
      }
      case 28: {
        if ("layout/view_component_section_content_heading_0".equals(p3)) {
          return new ViewComponentSectionContentHeadingBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_content_heading is invalid. Received: " + p3);
      }
      case 29: {
        if ("layout/view_component_section_cpo_0".equals(p3)) {
          return new ViewComponentSectionCpoBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_cpo is invalid. Received: " + p3);
      }
      case 30: {
        if ("layout/view_component_section_dealer_cell_enquire_0".equals(p3)) {
          return new ViewComponentSectionDealerCellEnquireBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_dealer_cell_enquire is invalid. Received: " + p3);
      }
      case 31: {
        if ("layout/view_component_section_disclaimer_0".equals(p3)) {
          return new ViewComponentSectionDisclaimerBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_disclaimer is invalid. Received: " + p3);
      }
      case 32: {
        if ("layout/view_component_section_external_driver_0".equals(p3)) {
          return new ViewComponentSectionExternalDriverBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_external_driver is invalid. Received: " + p3);
      }
      // view_component_section_header (code 33) and view_component_section_header_badge (code 34)
      // both build SectionHeaderBindingImpl.
      case 33: {
        if ("layout/view_component_section_header_0".equals(p3)) {
          // The header class is created from a plain tag only. No layout-sw600dp variant is
          // registered for codes 33 or 34.
          return new SectionHeaderBindingImpl(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_header is invalid. Received: " + p3);
      }
      case 34: {
        if ("layout/view_component_section_header_badge_0".equals(p3)) {
          return new SectionHeaderBindingImpl(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_header_badge is invalid. Received: " + p3);
      }
      case 35: {
        if ("layout/view_component_section_header_editorial_0".equals(p3)) {
          return new ViewComponentSectionHeaderEditorialBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_header_editorial is invalid. Received: " + p3);
      }
      case 36: {
        if ("layout/view_component_section_hero_0".equals(p3)) {
          return new ViewComponentSectionHeroBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_hero is invalid. Received: " + p3);
      }
      case 37: {
        if ("layout/view_component_section_html_0".equals(p3)) {
          return new ViewComponentSectionHtmlBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_html is invalid. Received: " + p3);
      }
      case 38: {
        if ("layout/view_component_section_in_house_ads_0".equals(p3)) {
          return new ViewComponentSectionInHouseAdsBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_in_house_ads is invalid. Received: " + p3);
      }
      case 39: {
        if ("layout/view_component_section_in_house_ads_item_0".equals(p3)) {
          return new ViewComponentSectionInHouseAdsItemBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_in_house_ads_item is invalid. Received: " + p3);
      }
      case 40: {
        if ("layout/view_component_section_label_value_list_0".equals(p3)) {
          return new ViewComponentSectionLabelValueListBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_label_value_list is invalid. Received: " + p3);
      }
      case 41: {
        if ("layout/view_component_section_label_value_list_item_0".equals(p3)) {
          return new ViewComponentSectionLabelValueListItemBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_label_value_list_item is invalid. Received: " + p3);
      }
      case 42: {
        // Code 42 is the last of the five codes with an sw600dp twin: 20, 22, 23, 24 and 42. Each
        // of the other 64 codes accepts exactly one tag.
        if ("layout/view_component_section_link_and_icon_info_0".equals(p3)) {
          return new ViewComponentSectionLinkAndIconInfoBinding(p0, p1);
        }
        if ("layout-sw600dp/view_component_section_link_and_icon_info_0".equals(p3)) {
          return new ViewComponentSectionLinkAndIconInfoSw600dpBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_link_and_icon_info is invalid. Received: " + p3);
      }
      case 43: {
        if ("layout/view_component_section_media_0".equals(p3)) {
          return new ViewComponentSectionMediaBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_media is invalid. Received: " + p3);
      }
      case 44: {
        if ("layout/view_component_section_native_gallery_ad_0".equals(p3)) {
          return new ViewComponentSectionNativeGalleryAdBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_native_gallery_ad is invalid. Received: " + p3);
      }
      case 45: {
        if ("layout/view_component_section_rebook_report_link_0".equals(p3)) {
          return new ViewComponentSectionRebookReportLinkBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_rebook_report_link is invalid. Received: " + p3);
      }
      // view_component_section_related_editorial builds ViewComponentSectionRelatedEditorialBinding. It is a different
      // layout from section_related_editorial, code 15, which builds
      // SectionRelatedEditorialBinding.
      case 46: {
        if ("layout/view_component_section_related_editorial_0".equals(p3)) {
          return new ViewComponentSectionRelatedEditorialBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_related_editorial is invalid. Received: " + p3);
      }
      case 47: {
        if ("layout/view_component_section_related_editorial_item_0".equals(p3)) {
          return new ViewComponentSectionRelatedEditorialItemBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_related_editorial_item is invalid. Received: " + p3);
      }
      case 48: {
        // The tag and layout name use related_stocks while the class is
        // ViewComponentSectionRelatedStockBinding. The tag literal must match the LayoutTagMap key
        // character for character.
        if ("layout/view_component_section_related_stocks_0".equals(p3)) {
          return new ViewComponentSectionRelatedStockBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_related_stocks is invalid. Received: " + p3);
      }
      case 49: {
        if ("layout/view_component_section_related_stocks_item_0".equals(p3)) {
          return new ViewComponentSectionRelatedStockItemBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_related_stocks_item is invalid. Received: " + p3);
      }
      case 50: {
        // Code 50 is the highest code handled here. getDataBinder computes (50 - 1) / 50 = 0 for
        // it, while code 51 gives (51 - 1) / 50 = 1 and goes to bindSecondLayouts.
        if ("layout/view_component_section_repayment_0".equals(p3)) {
          return new ViewComponentSectionRepaymentBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_repayment is invalid. Received: " + p3);
      }
    }
    // A code without a case label falls through to null instead of throwing. The throws above
    // cover only a known code arriving with the wrong tag.
    return null;
  }

  /**
   * Follows the same contract as bindFirstLayouts for codes 51 to 69. getDataBinder chooses this
   * method when (code - 1) / 50 equals 1.
   */
  private final ViewDataBinding bindSecondLayouts(DataBindingComponent p0, View p1, int p2, Object p3) {
    switch(p2) {
      case 51: {
        if ("layout/view_component_section_repayment_v2_0".equals(p3)) {
          // Code 51, the repayment v2 layout, is separate from code 50 and has its own tag and its
          // own class. A view from one of these layouts cannot be bound as the other.
          return new ViewComponentSectionRepaymentV2Binding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_repayment_v2 is invalid. Received: " + p3);
      }
      case 52: {
        if ("layout/view_component_section_report_ad_0".equals(p3)) {
          return new ViewComponentSectionReportAdBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_report_ad is invalid. Received: " + p3);
      }
      case 53: {
        if ("layout/view_component_section_report_ad_native_0".equals(p3)) {
          return new ViewComponentSectionReportAdNativeBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_report_ad_native is invalid. Received: " + p3);
      }
      case 54: {
        if ("layout/view_component_section_seller_badges_0".equals(p3)) {
          return new ViewComponentSectionSellerBadgesBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_seller_badges is invalid. Received: " + p3);
      }
      case 55: {
        if ("layout/view_component_section_seller_info_0".equals(p3)) {
          return new ViewComponentSectionSellerInfoBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_seller_info is invalid. Received: " + p3);
      }
      case 56: {
        if ("layout/view_component_section_seller_location_info_0".equals(p3)) {
          return new ViewComponentSectionSellerLocationInfoBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_seller_location_info is invalid. Received: " + p3);
      }
      case 57: {
        if ("layout/view_component_section_seller_reviews_0".equals(p3)) {
          return new ViewComponentSectionSellerReviewsBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_seller_reviews is invalid. Received: " + p3);
      }
      case 58: {
        // view_component_section_special_offer_list_item builds ViewComponentSectionSpecialOfferListItemBinding. The list
        // itself, code 58, builds ViewComponentSectionSpecialOfferListBinding.
        if ("layout/view_component_section_special_offer_list_0".equals(p3)) {
          return new ViewComponentSectionSpecialOfferListBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_special_offer_list is invalid. Received: " + p3);
      }
      case 59: {
        if ("layout/view_component_section_special_offer_list_item_0".equals(p3)) {
          // Code 59 is the item layout, and code 60 below is the subitem layout. Each of the three
          // special offer layouts has its own code, tag and class.
          return new ViewComponentSectionSpecialOfferListItemBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_special_offer_list_item is invalid. Received: " + p3);
      }
      case 60: {
        if ("layout/view_component_section_special_offer_list_subitem_0".equals(p3)) {
          return new ViewComponentSectionSpecialOfferListSubitemBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_special_offer_list_subitem is invalid. Received: " + p3);
      }
      case 61: {
        if ("layout/view_component_section_specs_0".equals(p3)) {
          // Codes 61 to 64 are four separate specs layouts, from the whole section down to a group
          // section item. Each checks only its own tag.
          return new ViewComponentSectionSpecsBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_specs is invalid. Received: " + p3);
      }
      case 62: {
        if ("layout/view_component_section_specs_group_0".equals(p3)) {
          return new ViewComponentSectionSpecsGroupBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_specs_group is invalid. Received: " + p3);
      }
      case 63: {
        if ("layout/view_component_section_specs_group_section_0".equals(p3)) {
          return new ViewComponentSectionSpecsGroupSectionBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_specs_group_section is invalid. Received: " + p3);
      }
      case 64: {
        if ("layout/view_component_section_specs_group_section_item_0".equals(p3)) {
          return new ViewComponentSectionSpecsGroupSectionItemBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_specs_group_section_item is invalid. Received: " + p3);
      }
      case 65: {
        if ("layout/view_component_section_subheading_0".equals(p3)) {
          return new ViewComponentSectionSubheadingBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_subheading is invalid. Received: " + p3);
      }
      case 66: {
        if ("layout/view_component_section_tabbed_list_0".equals(p3)) {
          return new ViewComponentSectionTabbedListBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_tabbed_list is invalid. Received: " + p3);
      }
      case 67: {
        if ("layout/view_component_section_thankyou_0".equals(p3)) {
          return new ViewComponentSectionThankyouBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_component_section_thankyou is invalid. Received: " + p3);
      }
      case 68: {
        if ("layout/view_item_image_0".equals(p3)) {
          return new ViewItemImageBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_item_image is invalid. Received: " + p3);
      }
      case 69: {
        // Code 69 is the highest code. (69 - 1) / 50 = 1 keeps it in this method, and 69 is also
        // the initial capacity of layoutCodes.
        if ("layout/view_premium_badge_0".equals(p3)) {
          return new ViewPremiumBadgeBinding(p0, p1);
        }
        throw new IllegalArgumentException("The tag for view_premium_badge is invalid. Received: " + p3);
      }
    }
    // Same fall-through as in bindFirstLayouts: a code with no case gives null.
    return null;
  }

  /**
   * Looks up the layout's local code, requires a tag on the root view, then sends both to the
   * switch method for the code's block. A layout id missing from layoutCodes returns null at once,
   * which tells the caller this mapper does not handle it. A known layout whose view has no tag
   * throws RuntimeException, and a tag from the wrong layout throws IllegalArgumentException from
   * the case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and no layout is stored with 0, so 0 means
    // unknown. For example, R.layout.view_premium_badge gives 69, while a layout id from another
    // module gives 0.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the code has been found, so an unknown layout returns null
      // without touching the view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50
      switch((localizedLayoutId-1) / 50) {
        // Integer division of (code - 1) by 50 gives the block: codes 1 to 50 give 0 and codes 51
        // to 69 give 1. For example, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1 and 69 gives 68 /
        // 50 = 1. A block of 2 or more would fall out of the switch to null, but no stored code is
        // above 69.
        case 0:
          return bindFirstLayouts(component, view, localizedLayoutId, tag);
        case 1:
          return bindSecondLayouts(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only for layout ids that are not in layoutCodes.
    return null;
  }

  /**
   * The overload for a layout inflated into several root views. It returns null for a null or
   * empty array and reads the tag from views[0] only. It throws RuntimeException when a known
   * layout's first view has no tag. Past that check it returns null for every input, because the
   * code is not used to build anything.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
       int layoutId) {
    // The null and length checks come before views[0] is read, so an empty array returns null and
    // does not throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown lookup as the single-view overload.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** The names of this module's variable ids (BindingConstants); an unknown id gives null. */
  @Override
  public String convertBrIdToString(int localId) {
    // The case labels are the module's BindingConstants ids. Java requires case labels to be
    // distinct constants, so each id yields exactly one name. all maps to "_all" with a leading
    // underscore, and the other five map to their own names.
    switch (localId) {
      case BindingConstants.all: return "_all";
      case BindingConstants.contentCarViewModel: return "contentCarViewModel";
      case BindingConstants.offerItem: return "offerItem";
      case BindingConstants.offerViewModel: return "offerViewModel";
      case BindingConstants.relatedEditorialViewModel: return "relatedEditorialViewModel";
      case BindingConstants.specialOfferListViewModel: return "specialOfferListViewModel";
    }
    return null;
  }

  /**
   * Turns a view's tag string into its R.layout id. For example,
   * "layout-sw600dp/view_component_home_hero_ads_0" gives the same id as
   * "layout/view_component_home_hero_ads_0". A null or unregistered tag gives 0. The first
   * non-null call loads LayoutTagMap, which fills its map at that point.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the lookup. HashMap accepts a null key, but none is stored, so returning 0
    // here gives the same answer without loading LayoutTagMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unknown tag is turned into 0
    // first. 0 is also the value getDataBinder's table treats as unknown.
    return tmpVal == null ? 0 : tmpVal;
  }


  /**
   * Keeps the tag-to-layout table in a nested class. The JVM initializes a nested class on first
   * access, so this map is built when getLayoutId first reaches it, not when LayoutBinderMapper is
   * loaded.
   */
  private static class LayoutTagMap {
      /**
       * Holds 74 entries: the 69 plain layout tags plus five layout-sw600dp tags. An initial
       * capacity of 74 rounds up to a 128-slot table with a 96-entry threshold at the default 0.75
       * load factor, so the puts below never resize it. In the code shown, only this static block
       * writes to the map.
       */
      final static HashMap<String, Integer> layoutIdByTag =
      		new HashMap<String, Integer>(74);
      static {
        // Each key is the tag string that the matching case in bindFirstLayouts or
        // bindSecondLayouts compares against. If a key here were spelled differently from the case
        // literal, the view's real tag would get 0 from getLayoutId. A tag accepted here but
        // rejected by the case would pass getLayoutId yet throw in getDataBinder.
        layoutIdByTag.put("layout/cs_section_also_consider_0", R.layout.cs_section_also_consider);
        layoutIdByTag.put("layout/cs_section_also_consider_item_0", R.layout.cs_section_also_consider_item);
        layoutIdByTag.put("layout/cs_section_bulleted_list_0", R.layout.cs_section_bulleted_list);
        layoutIdByTag.put("layout/cs_section_e_comments_0", R.layout.cs_section_e_comments);
        layoutIdByTag.put("layout/cs_section_e_quote_0", R.layout.cs_section_e_quote);
        layoutIdByTag.put("layout/cs_section_e_summary_0", R.layout.cs_section_e_summary);
        layoutIdByTag.put("layout/cs_section_rating_0", R.layout.cs_section_rating);
        layoutIdByTag.put("layout/fragment_dialog_upgrade_prompt_0", R.layout.fragment_dialog_upgrade_prompt);
        layoutIdByTag.put("layout/fragment_section_tabbed_content_0", R.layout.fragment_section_tabbed_content);
        layoutIdByTag.put("layout/photo_and_video_counter_0", R.layout.photo_and_video_counter);
        layoutIdByTag.put("layout/section_home_header_0", R.layout.section_home_header);
        layoutIdByTag.put("layout/section_home_single_stock_item_0", R.layout.section_home_single_stock_item);
        layoutIdByTag.put("layout/section_inhouseads_0", R.layout.section_inhouseads);
        layoutIdByTag.put("layout/section_inhouseads_item_0", R.layout.section_inhouseads_item);
        layoutIdByTag.put("layout/section_related_editorial_0", R.layout.section_related_editorial);
        layoutIdByTag.put("layout/section_related_editorial_item_0", R.layout.section_related_editorial_item);
        layoutIdByTag.put("layout/section_seller_info_0", R.layout.section_seller_info);
        layoutIdByTag.put("layout/section_tab_fragment_0", R.layout.section_tab_fragment);
        layoutIdByTag.put("layout/section_tab_item_0", R.layout.section_tab_item);
        // Two keys share one value: the sw600dp and plain tags of view_component_car_of_week both
        // map to R.layout.view_component_car_of_week. The carousel ads, guaranteed consideration,
        // home hero ads and link and icon info pairs below work the same way, which is why all of
        // them resolve to a single code.
        layoutIdByTag.put("layout-sw600dp/view_component_car_of_week_0", R.layout.view_component_car_of_week);
        layoutIdByTag.put("layout/view_component_car_of_week_0", R.layout.view_component_car_of_week);
        layoutIdByTag.put("layout/view_component_contact_seller_dealer_0", R.layout.view_component_contact_seller_dealer);
        layoutIdByTag.put("layout/view_component_content_car_carousel_ads_0", R.layout.view_component_content_car_carousel_ads);
        layoutIdByTag.put("layout-sw600dp/view_component_content_car_carousel_ads_0", R.layout.view_component_content_car_carousel_ads);
        layoutIdByTag.put("layout/view_component_guaranteed_consideration_0", R.layout.view_component_guaranteed_consideration);
        layoutIdByTag.put("layout-sw600dp/view_component_guaranteed_consideration_0", R.layout.view_component_guaranteed_consideration);
        layoutIdByTag.put("layout/view_component_home_hero_ads_0", R.layout.view_component_home_hero_ads);
        layoutIdByTag.put("layout-sw600dp/view_component_home_hero_ads_0", R.layout.view_component_home_hero_ads);
        layoutIdByTag.put("layout/view_component_section_author_0", R.layout.view_component_section_author);
        layoutIdByTag.put("layout/view_component_section_basic_info_text_list_0", R.layout.view_component_section_basic_info_text_list);
        layoutIdByTag.put("layout/view_component_section_comments_0", R.layout.view_component_section_comments);
        layoutIdByTag.put("layout/view_component_section_content_heading_0", R.layout.view_component_section_content_heading);
        layoutIdByTag.put("layout/view_component_section_cpo_0", R.layout.view_component_section_cpo);
        layoutIdByTag.put("layout/view_component_section_dealer_cell_enquire_0", R.layout.view_component_section_dealer_cell_enquire);
        layoutIdByTag.put("layout/view_component_section_disclaimer_0", R.layout.view_component_section_disclaimer);
        layoutIdByTag.put("layout/view_component_section_external_driver_0", R.layout.view_component_section_external_driver);
        layoutIdByTag.put("layout/view_component_section_header_0", R.layout.view_component_section_header);
        layoutIdByTag.put("layout/view_component_section_header_badge_0", R.layout.view_component_section_header_badge);
        layoutIdByTag.put("layout/view_component_section_header_editorial_0", R.layout.view_component_section_header_editorial);
        layoutIdByTag.put("layout/view_component_section_hero_0", R.layout.view_component_section_hero);
        layoutIdByTag.put("layout/view_component_section_html_0", R.layout.view_component_section_html);
        layoutIdByTag.put("layout/view_component_section_in_house_ads_0", R.layout.view_component_section_in_house_ads);
        layoutIdByTag.put("layout/view_component_section_in_house_ads_item_0", R.layout.view_component_section_in_house_ads_item);
        layoutIdByTag.put("layout/view_component_section_label_value_list_0", R.layout.view_component_section_label_value_list);
        layoutIdByTag.put("layout/view_component_section_label_value_list_item_0", R.layout.view_component_section_label_value_list_item);
        layoutIdByTag.put("layout/view_component_section_link_and_icon_info_0", R.layout.view_component_section_link_and_icon_info);
        layoutIdByTag.put("layout-sw600dp/view_component_section_link_and_icon_info_0", R.layout.view_component_section_link_and_icon_info);
        layoutIdByTag.put("layout/view_component_section_media_0", R.layout.view_component_section_media);
        layoutIdByTag.put("layout/view_component_section_native_gallery_ad_0", R.layout.view_component_section_native_gallery_ad);
        layoutIdByTag.put("layout/view_component_section_rebook_report_link_0", R.layout.view_component_section_rebook_report_link);
        layoutIdByTag.put("layout/view_component_section_related_editorial_0", R.layout.view_component_section_related_editorial);
        layoutIdByTag.put("layout/view_component_section_related_editorial_item_0", R.layout.view_component_section_related_editorial_item);
        layoutIdByTag.put("layout/view_component_section_related_stocks_0", R.layout.view_component_section_related_stocks);
        layoutIdByTag.put("layout/view_component_section_related_stocks_item_0", R.layout.view_component_section_related_stocks_item);
        layoutIdByTag.put("layout/view_component_section_repayment_0", R.layout.view_component_section_repayment);
        layoutIdByTag.put("layout/view_component_section_repayment_v2_0", R.layout.view_component_section_repayment_v2);
        layoutIdByTag.put("layout/view_component_section_report_ad_0", R.layout.view_component_section_report_ad);
        layoutIdByTag.put("layout/view_component_section_report_ad_native_0", R.layout.view_component_section_report_ad_native);
        layoutIdByTag.put("layout/view_component_section_seller_badges_0", R.layout.view_component_section_seller_badges);
        layoutIdByTag.put("layout/view_component_section_seller_info_0", R.layout.view_component_section_seller_info);
        layoutIdByTag.put("layout/view_component_section_seller_location_info_0", R.layout.view_component_section_seller_location_info);
        layoutIdByTag.put("layout/view_component_section_seller_reviews_0", R.layout.view_component_section_seller_reviews);
        layoutIdByTag.put("layout/view_component_section_special_offer_list_0", R.layout.view_component_section_special_offer_list);
        layoutIdByTag.put("layout/view_component_section_special_offer_list_item_0", R.layout.view_component_section_special_offer_list_item);
        layoutIdByTag.put("layout/view_component_section_special_offer_list_subitem_0", R.layout.view_component_section_special_offer_list_subitem);
        layoutIdByTag.put("layout/view_component_section_specs_0", R.layout.view_component_section_specs);
        layoutIdByTag.put("layout/view_component_section_specs_group_0", R.layout.view_component_section_specs_group);
        layoutIdByTag.put("layout/view_component_section_specs_group_section_0", R.layout.view_component_section_specs_group_section);
        layoutIdByTag.put("layout/view_component_section_specs_group_section_item_0", R.layout.view_component_section_specs_group_section_item);
        layoutIdByTag.put("layout/view_component_section_subheading_0", R.layout.view_component_section_subheading);
        layoutIdByTag.put("layout/view_component_section_tabbed_list_0", R.layout.view_component_section_tabbed_list);
        layoutIdByTag.put("layout/view_component_section_thankyou_0", R.layout.view_component_section_thankyou);
        layoutIdByTag.put("layout/view_item_image_0", R.layout.view_item_image);
        layoutIdByTag.put("layout/view_premium_badge_0", R.layout.view_premium_badge);
      }
  }
  static {
    // Codes start at 1 because getDataBinder reads 0 as unknown. They follow the order of the
    // switch cases: 1 to 50 go to bindFirstLayouts and 51 to 69 to bindSecondLayouts. Each
    // R.layout id is put once. The sw600dp variants need no entries of their own because they
    // share their plain layout's id.
    layoutCodes.put(R.layout.cs_section_also_consider, 1);
    layoutCodes.put(R.layout.cs_section_also_consider_item, 2);
    layoutCodes.put(R.layout.cs_section_bulleted_list, 3);
    layoutCodes.put(R.layout.cs_section_e_comments, 4);
    layoutCodes.put(R.layout.cs_section_e_quote, 5);
    layoutCodes.put(R.layout.cs_section_e_summary, 6);
    layoutCodes.put(R.layout.cs_section_rating, 7);
    layoutCodes.put(R.layout.fragment_dialog_upgrade_prompt, 8);
    layoutCodes.put(R.layout.fragment_section_tabbed_content, 9);
    layoutCodes.put(R.layout.photo_and_video_counter, 10);
    layoutCodes.put(R.layout.section_home_header, 11);
    layoutCodes.put(R.layout.section_home_single_stock_item, 12);
    layoutCodes.put(R.layout.section_inhouseads, 13);
    layoutCodes.put(R.layout.section_inhouseads_item, 14);
    layoutCodes.put(R.layout.section_related_editorial, 15);
    layoutCodes.put(R.layout.section_related_editorial_item, 16);
    layoutCodes.put(R.layout.section_seller_info, 17);
    layoutCodes.put(R.layout.section_tab_fragment, 18);
    layoutCodes.put(R.layout.section_tab_item, 19);
    layoutCodes.put(R.layout.view_component_car_of_week, 20);
    layoutCodes.put(R.layout.view_component_contact_seller_dealer, 21);
    layoutCodes.put(R.layout.view_component_content_car_carousel_ads, 22);
    layoutCodes.put(R.layout.view_component_guaranteed_consideration, 23);
    layoutCodes.put(R.layout.view_component_home_hero_ads, 24);
    layoutCodes.put(R.layout.view_component_section_author, 25);
    layoutCodes.put(R.layout.view_component_section_basic_info_text_list, 26);
    layoutCodes.put(R.layout.view_component_section_comments, 27);
    layoutCodes.put(R.layout.view_component_section_content_heading, 28);
    layoutCodes.put(R.layout.view_component_section_cpo, 29);
    layoutCodes.put(R.layout.view_component_section_dealer_cell_enquire, 30);
    layoutCodes.put(R.layout.view_component_section_disclaimer, 31);
    layoutCodes.put(R.layout.view_component_section_external_driver, 32);
    layoutCodes.put(R.layout.view_component_section_header, 33);
    layoutCodes.put(R.layout.view_component_section_header_badge, 34);
    layoutCodes.put(R.layout.view_component_section_header_editorial, 35);
    layoutCodes.put(R.layout.view_component_section_hero, 36);
    layoutCodes.put(R.layout.view_component_section_html, 37);
    layoutCodes.put(R.layout.view_component_section_in_house_ads, 38);
    layoutCodes.put(R.layout.view_component_section_in_house_ads_item, 39);
    layoutCodes.put(R.layout.view_component_section_label_value_list, 40);
    layoutCodes.put(R.layout.view_component_section_label_value_list_item, 41);
    layoutCodes.put(R.layout.view_component_section_link_and_icon_info, 42);
    layoutCodes.put(R.layout.view_component_section_media, 43);
    layoutCodes.put(R.layout.view_component_section_native_gallery_ad, 44);
    layoutCodes.put(R.layout.view_component_section_rebook_report_link, 45);
    layoutCodes.put(R.layout.view_component_section_related_editorial, 46);
    layoutCodes.put(R.layout.view_component_section_related_editorial_item, 47);
    layoutCodes.put(R.layout.view_component_section_related_stocks, 48);
    layoutCodes.put(R.layout.view_component_section_related_stocks_item, 49);
    // view_component_section_repayment at 50 is the last code of block 0. Inserting a layout
    // before it shifts every later code by one, and the case that moves across 50 must move to the
    // other switch method with it.
    layoutCodes.put(R.layout.view_component_section_repayment, 50);
    layoutCodes.put(R.layout.view_component_section_repayment_v2, 51);
    layoutCodes.put(R.layout.view_component_section_report_ad, 52);
    layoutCodes.put(R.layout.view_component_section_report_ad_native, 53);
    layoutCodes.put(R.layout.view_component_section_seller_badges, 54);
    layoutCodes.put(R.layout.view_component_section_seller_info, 55);
    layoutCodes.put(R.layout.view_component_section_seller_location_info, 56);
    layoutCodes.put(R.layout.view_component_section_seller_reviews, 57);
    layoutCodes.put(R.layout.view_component_section_special_offer_list, 58);
    layoutCodes.put(R.layout.view_component_section_special_offer_list_item, 59);
    layoutCodes.put(R.layout.view_component_section_special_offer_list_subitem, 60);
    layoutCodes.put(R.layout.view_component_section_specs, 61);
    layoutCodes.put(R.layout.view_component_section_specs_group, 62);
    layoutCodes.put(R.layout.view_component_section_specs_group_section, 63);
    layoutCodes.put(R.layout.view_component_section_specs_group_section_item, 64);
    layoutCodes.put(R.layout.view_component_section_subheading, 65);
    layoutCodes.put(R.layout.view_component_section_tabbed_list, 66);
    layoutCodes.put(R.layout.view_component_section_thankyou, 67);
    layoutCodes.put(R.layout.view_item_image, 68);
    // 69 is the highest code. A code above 100 would give block 2, which the switch in
    // getDataBinder does not handle, so it would silently return null.
    layoutCodes.put(R.layout.view_premium_badge, 69);
  }

  /**
   * Lists the other mappers for layouts this one does not register: the androidx base adapters
   * mapper, the base module's DataBinderMapperImpl and OffersDataBinderMapper. Each call builds a
   * new list with new instances, so callers may keep or change the list they receive.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.com.sollatra.basemodule.DataBinderMapperImpl());
    result.add(new OffersDataBinderMapper());
    return result;
  }
}
