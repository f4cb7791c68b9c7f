package notificationevents

import au.com.sollatra.myaccountmodule.ui.preferences.model.ChannelsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.ToggleActionViewData
import toggle.ToggleActionFactory

/**
 * The switches of the communication preferences screens: which one was flipped, to what, and the
 * action whose url sends the change.
 */
sealed class NotificationEvent : ToggleActionFactory {
    /** A notification [channel] of the section [header] switched to [isChecked]. */
    data class Toggled(
        val header: String?,
        val channel: ChannelsViewData?,
        val isChecked: Boolean,
        val toggleAction: ToggleActionViewData?,
    ) : NotificationEvent()

    /** A [newsletter] of [newsletterType] switched to [isChecked]. */
    data class NewsletterToggled(
        val newsletterType: String?,
        val newsletter: ItemsViewData?,
        val isChecked: Boolean,
        val toggleAction: ToggleActionViewData?,
    ) : NotificationEvent()
}
