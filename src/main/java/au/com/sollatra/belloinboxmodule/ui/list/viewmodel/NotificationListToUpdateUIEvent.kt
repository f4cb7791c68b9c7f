package au.com.sollatra.belloinboxmodule.ui.list.viewmodel

import au.com.sollatra.basemodule.viewdata.projectretail.action.openinbox.OpenInboxActionViewData

/**
 * Holds the events that update the conversation list UI:
 * - when a new notification event is received
 */
sealed class NotificationListToUpdateUIEvent {
    /**
     * The factory returns the sealed base type, so callers handle the event through an exhaustive
     * when.
     */
    companion object {
        /**
         * Update the conversation list with a newly received message
         * @param openInboxNotification OpenInboxActionViewData
         * @return [UpdateNewMessageWithNotification] event
         */
        fun updateNewMessageWithNotification(openInboxNotification: OpenInboxActionViewData): NotificationListToUpdateUIEvent =
            UpdateNewMessageWithNotification(openInboxNotification)
    }

    /**
     * Update the conversation list with a newly received message
     * @param openInboxNotification OpenInboxActionViewData
     */
    data class UpdateNewMessageWithNotification(val openInboxNotification: OpenInboxActionViewData) :
        NotificationListToUpdateUIEvent()
}
