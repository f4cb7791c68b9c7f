/*
 * Declares a button view-data type for the security recommendations section. It adds no fields or
 * behaviour of its own.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist.sections.securityRecommendations

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.button.eventtracking.EventTrackingsViewData
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData

/**
 * Each of the five arguments defaults to null and is passed unchanged to ButtonViewData.
 * Constructing it with no arguments yields a button whose fields are all null.
 */
class SecurityRecommendationsSectionButtonVD(
    type: String? = null,
    title: String? = null,
    styleViewData: StyleViewData? = null,
    actionViewData: ActionViewData? = null,
    eventTrackingsViewData: EventTrackingsViewData? = null,
) : ButtonViewData(
    type = type,
    title = title,
    styleViewData = styleViewData,
    actionViewData = actionViewData,
    eventTrackingsViewData = eventTrackingsViewData,
)
