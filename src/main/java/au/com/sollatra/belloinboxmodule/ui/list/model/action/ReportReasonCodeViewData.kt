package au.com.sollatra.belloinboxmodule.ui.list.model.action

import java.io.Serializable

/**
 * The reasons offered when reporting a conversation, and the one the picker shows as its hint.
 */
data class ReportReasonCodeViewData(
    val codes: List<OptionCodeViewData>? = null,
    val default: OptionCodeViewData? = null
) : Serializable
