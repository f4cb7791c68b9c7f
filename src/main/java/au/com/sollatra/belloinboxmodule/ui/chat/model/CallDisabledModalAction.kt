/*
 * Describes one button of a call-disabled modal by its label, style string and nullable Action,
 * and is Serializable so it can go through Java serialization.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model

import au.com.sollatra.belloinboxmodule.model.Action
import java.io.Serializable

data class CallDisabledModalAction(
    val label: String,
    val style: String,
    val action: Action?
) : Serializable
