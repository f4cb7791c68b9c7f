package au.com.sollatra.basemodule.common.viewdata.detail.button

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.button.eventtracking.EventTrackingsViewData
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * A button of a detail screen: its type ("EMAIL", "CALL", ...), title, colours, the action it
 * runs and what it tracks. It travels in intent extras, so it is Serializable.
 */
@Instrumented
open class ButtonViewData(
    val type: String? = null,
    val title: String? = null,
    val styleViewData: StyleViewData? = null,
    val actionViewData: ActionViewData? = null,
    val eventTrackingsViewData: EventTrackingsViewData? = null
) : Serializable {

    /** The action, under the name the enquiry screens read. */
    val action: ActionViewData?
        get() = actionViewData

    /** The colours, under the name the button views read. */
    val style: StyleViewData?
        get() = styleViewData

    /** What the button tracks, under the name the enquiry screens read. */
    val eventTrackings: EventTrackingsViewData?
        get() = eventTrackingsViewData
}
