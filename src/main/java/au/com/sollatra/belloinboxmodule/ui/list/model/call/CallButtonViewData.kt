package au.com.sollatra.belloinboxmodule.ui.list.model.call

import java.io.Serializable

/** A conversation's call button as the chat shows it: its action (state, disabled modal, tracking), which may be null. */
data class CallButtonViewData(
    val action: CallButtonActionViewData?
) : Serializable
