/*
 * Maps icon name strings to resource ids held in PlaceholderResources, so names that arrive as
 * text can be shown as local resources. Each enum constant carries one name string. The
 * companion's iconNameToResId compares an incoming name against these strings and returns the
 * resource for the first match. Callers get either a resource id or null and must handle the null
 * case themselves.
 */
package au.com.sollatra.basemodule.util

import au.com.sollatra.basemodule.PlaceholderResources

enum class IconNameResource(val iconName: String) {
    BELOW_AVERAGE("icon-below-average"),
    SOLLATRA_SELECT_LOGO("sollatra-select-logo"),
    TICK("tick"),
    ITEM_POINT("qualitycheckdot"),
    QUALITY_CHECK_MARK("qualitycheckcheckmark"),
    QUALITY_CHECK_MECHANIC("qualitycheckcertifiedmechanic"),
    SELECT_ODOMETER("icon-select-odometer"),
    SELECT_TRANSMISSION("icon-select-transmission"),
    SELECT_FUEL_TYPE("icon-select-fuel-type"),
    SELECT_BUILD_DATE("icon-select-build-date"),
    SELECT_SELLER_INFO("icon-select-seller-info"),
    SELECT_LOCATION("icon-select-location"),
    /**
     * The lookup uses only the string, so the constant's name and its string need not agree.
     */
    SELECT_SOLLATRA_APPROVED_BADGE("carsalesapprovedbadge"),
    SELECT_DISTANCE_LOCATION("selectdistancelocation"),
    SELECT_HOME("selecthome"),
    DOC_TEXT("doctext"),
    QUALITY_CHECK_CHECKMARK("icon-quality-check-checkmark");

    companion object {
        /**
         * Matching is exact and case-sensitive. 'tick' gives PlaceholderResources.tick, while
         * 'Tick' matches no branch.
         */
        fun iconNameToResId(iconName: String?): Int? {
            when (iconName) {
                BELOW_AVERAGE.iconName -> {
                    return PlaceholderResources.belowAverage
                }
                SOLLATRA_SELECT_LOGO.iconName -> {
                    return PlaceholderResources.sollatraSelectLogo
                }
                TICK.iconName -> {
                    return PlaceholderResources.tick
                }
                ITEM_POINT.iconName -> {
                    return PlaceholderResources.qualityCheckDot
                }
                QUALITY_CHECK_MARK.iconName -> {
                    return PlaceholderResources.qualityCheckMark
                }
                QUALITY_CHECK_MECHANIC.iconName -> {
                    return PlaceholderResources.qualityCheckMechanic
                }
                SELECT_ODOMETER.iconName -> {
                    return PlaceholderResources.selectOdometer
                }
                SELECT_TRANSMISSION.iconName -> {
                    return PlaceholderResources.selectTransmission
                }
                SELECT_FUEL_TYPE.iconName -> {
                    return PlaceholderResources.selectFuelType
                }
                SELECT_BUILD_DATE.iconName -> {
                    return PlaceholderResources.selectBuildDate
                }
                SELECT_SELLER_INFO.iconName -> {
                    return PlaceholderResources.selectSellerInfo
                }
                SELECT_LOCATION.iconName -> {
                    return PlaceholderResources.selectLocation
                }
                SELECT_SOLLATRA_APPROVED_BADGE.iconName -> {
                    return PlaceholderResources.sollatraApprovedBadge
                }
                SELECT_DISTANCE_LOCATION.iconName -> {
                    return PlaceholderResources.selectDistanceLocation
                }
                SELECT_HOME.iconName -> {
                    return PlaceholderResources.selectHome
                }
                DOC_TEXT.iconName -> {
                    return PlaceholderResources.docText
                }
                // Resolves to the same resource as QUALITY_CHECK_MARK, so two different strings
                // give one id.
                QUALITY_CHECK_CHECKMARK.iconName -> {
                    return PlaceholderResources.qualityCheckMark
                }
            }
            // Reached for a null name or any name that matches none of the constants.
            return null
        }
    }
}
