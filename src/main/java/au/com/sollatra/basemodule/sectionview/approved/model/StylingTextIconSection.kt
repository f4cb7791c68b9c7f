/*
 * Lists text and icon section styles, each keyed by a string id; findById scans all entries for an
 * exact, case-sensitive id match and returns null for null or any unknown id.
 */
package au.com.sollatra.basemodule.sectionview.approved.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class StylingTextIconSection(val id: String) {
    TOP_TEXT_ICON("topTextIcon"),
    TOP_ALIGNED_SECTION("topAlignedSection"),
    SUB_HEAD_TEXT("subHeadText"),
    SELECT_RESERVE_PRICE_CONTAINER("selectReservePriceContainer"),
    SELECT_BANNER_ITEM("selectBannerItem"),
    SELECT_WHAT_IS_ITEM("selectWhatIsItem"),
    SELECT_BANNER_GRID_ITEM("selectBannerGridItem"),
    SELECT_WHAT_IS_HEADER("selectWhatIsHeader"),
    /**
     * Lookup goes by id, so this constant is found with "ancapRating", not "selectAncapRating".
     */
    SELECT_ANCAP_RATING("ancapRating"),
    HEAD_LINE_TEXT("headlineText"),
    TOOLTIP_TITLE_TEXT("tooltipTitleText"),
    TOOLTIP_BODY_TEXT("tooltipBodyText"),
    TOOLTIP_LINK_TEXT("tooltipLinkText"),
    SECTION_BODY("sectionBody"),
    CELL_SUBTITLE_TEXT("cellSubtitleText"),
    MY_ACCOUNT_DISCLAIMER("myAccountDisclaimer");

    companion object {
        fun findById(id: String?): StylingTextIconSection? {
            return entries.find { it.id == id }
        }
    }
}
