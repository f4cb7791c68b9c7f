package toggle

import au.com.sollatra.myaccountmodule.ui.preferences.model.ChannelsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.ToggleActionViewData
import notificationevents.NotificationEvent

/**
 * A preference switch the user flipped, as UpdatePreferencesViewModel hands it on through its
 * toggleAction: the events of [NotificationEvent], built here from what the switch carries.
 */
interface ToggleActionFactory {
    companion object {
        /** A notification channel switched on or off under the section [notificationType]. */
        fun forNotification(
            notificationType: String?,
            urlApi: ToggleActionViewData?,
            channelsViewData: ChannelsViewData?,
            isItemChecked: Boolean,
        ): ToggleActionFactory = NotificationEvent.Toggled(notificationType, channelsViewData, isItemChecked, urlApi)

        /** A newsletter of [newsletterType] switched on or off. */
        fun forNewsletter(
            newsletterType: String?,
            urlApi: ToggleActionViewData?,
            itemsNewsletter: ItemsViewData?,
            isItemChecked: Boolean,
        ): ToggleActionFactory = NotificationEvent.NewsletterToggled(newsletterType, itemsNewsletter, isItemChecked, urlApi)
    }
}
