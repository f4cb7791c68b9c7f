/*
 * Pairs the attachment button's enabled flag with a lambda that supplies its action data on
 * demand, possibly null.
 */
package au.com.sollatra.belloinboxmodule.model.message.composer

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AttachmentButtonState(
    val isEnabled: Boolean,
    val getAction: () -> TQActionViewData?
)
