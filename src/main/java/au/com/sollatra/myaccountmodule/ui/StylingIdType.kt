/*
 * Pairs each styling id with the string value held in its type property, grouped into section,
 * carousel, button and barcode-screen styles. Several values differ in wording from their
 * constant. For example, CENTER_CONTENT holds centeredContent and DESTRUCTIVE_OUTLINE holds a
 * rounded small button key, so any matching must use type rather than name.
 */
package au.com.sollatra.myaccountmodule.ui

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class StylingIdType(val type: String) {

    SUB_HEADLINE_TEXT("subHeadlineText"), SECONDARY_TEXT("secondaryText"), CENTER_CONTENT("centeredContent"),
    CAROUSEL_DISCLAIMER("myAccountCarouselDisclaimerText"), CAROUSEL_RIGHT_GRID_ITEM("myAccountCarouselRightGridItem"),
    CAROUSEL_BUTTON_FLEXIBLE_GRID("myAccountCarouselButtonFlexibleGrid"),
    /**
     * These button values share the RoundedSmallButtonCta ending and differ only in their prefix.
     */
    PRIMARY_ROUNDED_BUTTON("primaryRoundedSmallButtonCta"), PRIMARY_OUTLINE_ROUNDED_BUTTON("primaryOutlineRoundedSmallButtonCta"),
    DESTRUCTIVE_OUTLINE("destructiveOutlineRoundedSmallButtonCta"),

    SECTION_HEADER("sectionHeader"),
    CAROUSEL_ITEM_TOP_SECTION("myAccountCarouselItemTopSection"), CAROUSEL_ITEM("myAccountCarouselItem"),
    CAROUSEL_BUTTON_SECTION("myAccountCarouselItemButtonSection"),
    CAROUSEL_PRIMARY_OUTLINE_BUTTON("myAccountCarouselPrimaryOutlineButton"),
    CAROUSEL_PRIMARY_BUTTON("myAccountCarouselPrimaryButton"),

    TOP_ALIGNED_SECTION("topAlignedSection"),

    // Barcode screen
    MY_ACCOUNT_BARCODE_TOP_SECTION("myAccountBarcodeTopSection"),
    BADGE_PREMIUM("badgePremium"),

    // Barcode screen buttons
    MY_ACCOUNT_BARCODE_TEXT_BUTTON("myAccountBarcodeTextButton"),
    /**
     * This value keeps the Barcode segment that the constant's name leaves out.
     */
    MY_ACCOUNT_INFO_BUTTON("myAccountBarcodeInfoButton"),

    MY_ACCOUNT_DISCLAIMER("myAccountDisclaimer"),
    MY_ACCOUNT_SECTION_TITLE("myAccountSectionTitle")
}
