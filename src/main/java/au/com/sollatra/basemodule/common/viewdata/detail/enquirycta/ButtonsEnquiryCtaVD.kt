package au.com.sollatra.basemodule.common.viewdata.detail.enquirycta

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.button.eventtracking.EventTrackingsViewData
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * One button of an enquiry call-to-action section: its id (which says the kind of button, for
 * example "genericWebLinkButton..."), its text and icon, its colours or styling id, its action and
 * what it tracks (its impression when shown).
 */
@Instrumented
data class ButtonsEnquiryCtaVD(
    val id: String = "",
    val text: String? = null,
    val iconUrl: String? = null,
    val style: StyleViewData? = null,
    var stylingId: String? = null,
    val action: ActionViewData? = null,
    val eventTrackings: EventTrackingsViewData? = null
) : Serializable
