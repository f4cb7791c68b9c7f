/*
 * Pairs each kind of page section with the string key held in its type property. Several keys
 * share little with the constant's name, so any matching against a key has to use type, not name.
 */
package au.com.sollatra.myaccountmodule.ui

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SectionType(val type: String) {

    /**
     * Renaming a constant leaves its key unchanged, while editing a string changes which key the
     * constant stands for.
     */
    GENERIC_SINGLE_IMAGE("genericSingleImage"), COMPLEX_TEXT("dalsaVo"), SECTION_CONTAINER("sectionContainer"),
    LINK("link"), GENERIC_CAROUSEL("genericCarousel"), BADGE("badge"), TEXT_ICON("textIcon"), FLEXIBLE_GRID("flexibleGrid"),
    TEXT_DIVIDER("selviRel"), POP_UP("popup"), WEB_LINK("weblink"), PROFILE("profile"), BENEFIT("benefit"),
    BENEFIT_GROUP("benefitGroup"),
    DOUBLE_CLICK_AD("doubleClickAd"),

    ACCOUNT_LINKS("accountLinks"), SECONDARY_LINKS("secondaryLinks"), SIGN_OUT("signOut"),

    // Barcode screen
    BARCODE_FOR_SCAN("barcodeForScan"), BARCODE_DESCRIPTION("barcodeDescription"), BARCODE_FOOTER("barcodeFooter"),

    // Garage screen
    GARAGE_DETAIL_MY_CAR("myCar"), GARAGE_DETAIL_FORM_GROUP("formGroup"),

    COLES_EXPRESS("colesExpress"), GENERIC_BUTTON("genericButton")
}
