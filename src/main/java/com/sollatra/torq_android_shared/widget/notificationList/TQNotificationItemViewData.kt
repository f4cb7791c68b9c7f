/*
 * Describes one notification row for the shared widget tree: its texts, image, date, badge, read
 * state, menu actions, tap action and line limits.
 */
package com.sollatra.torq_android_shared.widget.notificationList

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

/**
 * The id defaults to a fresh random UUID, so two items built without one never compare equal.
 * isRead is mutable so the read state can change in place, and the styles treat null like read.
 */
@Instrumented
data class TQNotificationItemViewData(
    override val type: String? = "NotificationItem",
    override var id: String = UUID.randomUUID().toString(),
    override val fieldId: String? = UUID.randomUUID().toString(),
    val title: String? = null,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val displayDate: String? = null,
    val badgeText: TQTextViewData? = null,
    var isRead: Boolean? = null,
    val menuActions: List<TQMenuItemActionViewData>? = null,
    val messageType: NotificationMessageType? = null,
    val action: TQActionViewData? = null,
    val titleMaxLines: Int = 1,
    val subtitleMaxLines: Int = 1
) : TQTypeBase(type) {
    /**
     * This is always null because an item exposes no child widgets for selection.
     */
    override val childSelection: ChildSelection?
        get() = null
}
