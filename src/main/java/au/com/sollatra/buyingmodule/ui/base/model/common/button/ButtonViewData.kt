/*
 * Carries a button's type, title, style, action and event-tracking data as a Serializable object.
 * Every field is nullable and private with no accessors, so the values are reachable only through
 * serialization or reflection.
 */
package au.com.sollatra.buyingmodule.ui.base.model.common.button

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

import au.com.sollatra.basemodule.common.viewdata.button.eventtracking.EventTrackingsViewData

@Instrumented
class ButtonViewData(
    type: String?,
    title: String?,
    styleViewData: StyleViewData?,
    actionViewData: ActionViewData?,
    eventTrackingsViewData: EventTrackingsViewData?,
) : Serializable {
    /**
     * Java serialization writes all five fields, so a non-null value whose type is not
     * serializable makes writing the object fail.
     */
    private var type: String? = type

    private var title: String? = title

    private var styleViewData: StyleViewData? = styleViewData

    private var actionViewData: ActionViewData? = actionViewData

    private var eventTrackingsViewData: EventTrackingsViewData? = eventTrackingsViewData
}
