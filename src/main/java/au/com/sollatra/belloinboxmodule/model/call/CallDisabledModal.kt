/*
 * Groups the nullable title, messages, footer actions and learn-more action of a call-disabled
 * modal; Serializable requires every field's runtime type to be serializable too.
 */
package au.com.sollatra.belloinboxmodule.model.call

import au.com.sollatra.belloinboxmodule.ui.chat.model.CallDisabledModalAction
import java.io.Serializable

data class CallDisabledModal(
    val title: String?,
    val message: String?,
    val secondaryMessage: String?,
    val footerActions: List<CallDisabledModalAction>?,
    val learnMoreAction: CallDisabledModalAction?,
) : Serializable
