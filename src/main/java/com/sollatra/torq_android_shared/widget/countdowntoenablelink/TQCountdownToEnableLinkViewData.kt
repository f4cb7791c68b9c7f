/*
 * Holds the optional data for a retry link: countdown and retry texts, a duration, the retry
 * action, and a maximum number of attempts with its own text.
 */
package com.sollatra.torq_android_shared.widget.countdowntoenablelink

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

/**
 * Extends TQTypeBase rather than TQFormTypeBase, so it has no field id, validations or value, and
 * only type is passed to the base.
 */
@Instrumented
data class TQCountdownToEnableLinkViewData(

    override var type: String? = "RetryLinkWithCountDown",
    override var id: String = UUID.randomUUID().toString(),

    val countdownText: String? = null,
    val duration: Int? = null,
    val retryButtonText: String? = null,
    val retryButtonAction: TQActionViewData? = null,
    val maxAttempts: Int? = null,
    val maxAttemptsReachedText: String? = null,

) : TQTypeBase(
    type = type
) {
    /**
     * Null here means the widget has no nested children.
     */
    override val childSelection: ChildSelection?
        get() = null
}
