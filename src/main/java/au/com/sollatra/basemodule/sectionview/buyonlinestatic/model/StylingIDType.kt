package au.com.sollatra.basemodule.sectionview.buyonlinestatic.model

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The container styles the API names by styling id (camel case): cards, centred content, info
 * boxes and the like.
 */
@Instrumented
enum class StylingIDType(val id: String) {
    CARD_SECTION("cardSection"),
    CENTERED_CONTENT("centeredContent"),
    GLOBAL_MEMBERSHIP_TWO_FACTOR("globalMembershipTwoFactor"),
    INFO_SECTION("infoSection"),
    INSTANT_OFFER_CARD_SECTION("instantOfferCardSection"),
    SELECT_REPORT_BORDERED_SECTION("selectReportBorderedSection"),
    TRANSPARENT_SECTION("transparentSection");

    companion object {
        /** The style of a styling id; null for an id no style has. */
        @JvmStatic
        fun from(id: String?): StylingIDType? = entries.find { it.id == id }

        @JvmStatic
        fun fromStylingId(id: String?): StylingIDType? = from(id)
    }
}
