package au.com.sollatra.belloinboxmodule.model.call

import au.com.sollatra.core.ui.utils.StringSource

/**
 * What the call screen shows: who is called about which vehicle, the call's state (or its running
 * time) and the buttons the state offers.
 */
data class CallUIState(
    val participant: String = "",
    val vehicle: String = "",
    val label: StringSource = StringSource.NonRes(""),
    val buttons: List<CallControlButton> = emptyList(),
)
