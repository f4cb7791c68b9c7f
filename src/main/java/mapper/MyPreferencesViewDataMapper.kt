/*
 * Builds the preferences screen's view data from UnsubscribeData in one pass. executeMapping nests
 * the preference groups, the unsubscribe block and the page tracking. Notification and newsletter
 * groups go through mapGroup, toggle endpoints through mapToggle, and button and dialog actions
 * through mapAction. The two injected mappers do the shared conversions: actionMapper handles
 * channel actions, and trackingMapper handles page tracking and action tracking. They are the only
 * state the class holds, so the methods can be called in any order and repeated.
 */
package mapper

import app.preferences.model.ButtonViewData2
import app.preferences.model.CancelActionViewData
import app.preferences.model.ConfirmActionViewData
import app.preferences.model.DialogViewData
import app.preferences.model.MyPreferencesViewData
import app.preferences.model.PreferenceGroup
import app.preferences.model.ToggleItemsData
import app.preferences.model.UnsubscribeViewData
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.myaccountmodule.ui.preferences.model.ChannelsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.NewsLettersViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.PreferencesActionViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.ToggleActionViewData
import dialog.ChannelGroup
import dialog.ToggleActionData
import dialog.UnsubscribeData

/**
 * The communication preferences page (GetPreferencesCoroutinesUseCase) as the preferences screen
 * shows it: the notification groups with their channels, the newsletters and the unsubscribe block
 * with its confirmation dialog.
 */
class MyPreferencesViewDataMapper(
    private val actionMapper: DataMapper<ActionViewData, BaseActionData>,
    private val trackingMapper: DataMapper<TrackingViewData, TrackingData>
) : DataMapper<MyPreferencesViewData, UnsubscribeData> {

    /**
     * A null page gives null. Each optional section below that is null stays null rather than
     * becoming an empty object.
     */
    override fun executeMapping(type: UnsubscribeData?): MyPreferencesViewData? = type?.let { data ->
        MyPreferencesViewData(
            title = data.title,
            preferences = data.preferences?.let {
                // Both sections map their groups through mapGroup and their toggle through
                // mapToggle; the newsletters section also carries its title and text, passed by
                // position.
                PreferenceGroup(
                    id = it.id,
                    notifications = it.notifications?.let { list ->
                        ToggleItemsData(toggleAction = mapToggle(list.toggleAction), items = list.items?.map { group -> mapGroup(group) })
                    },
                    newsLetters = it.newsLetters?.let { section ->
                        NewsLettersViewData(section.title, section.text, mapToggle(section.toggleAction), section.items?.map { group -> mapGroup(group) })
                    }
                )
            },
            unsubscribe = data.unsubscribe?.let {
                // Here the button action and the dialog's confirm and cancel actions go through
                // mapAction, not the injected actionMapper, so they become
                // PreferencesActionViewData; the confirm action also keeps its style type.
                UnsubscribeViewData(
                    title = it.title,
                    text = it.text,
                    buttonUnsubscribe = it.buttonUnsubscribe?.let { button ->
                        ButtonViewData2(title = button.title, action = mapAction(button.action))
                    },
                    dialogViewData = it.dialog?.let { dialog ->
                        DialogViewData(
                            title = dialog.title,
                            text = dialog.text,
                            confirm = dialog.confirm?.let { c -> ConfirmActionViewData(c.title, c.styleType, mapAction(c.action)) },
                            cancel = dialog.cancel?.let { c -> CancelActionViewData(c.title, mapAction(c.action)) }
                        )
                    }
                )
            },
            tracking = trackingMapper.executeMapping(data.tracking)
        )
    }

    /** One notification group (also handed over alone by a preferences deep link). */
    fun mapGroup(group: ChannelGroup) = ItemsViewData(
        title = group.header,
        type = group.type,
        channels = group.channels?.map {
            // Channel actions, unlike the unsubscribe actions, go through the injected
            // actionMapper; the channel's type becomes its id and its imageUrl becomes iconUrl.
            ChannelsViewData(title = it.title, iconUrl = it.imageUrl, isEnabled = it.enabled, action = actionMapper.executeMapping(it.action), id = it.type)
        },
        toggleAction = mapToggle(group.toggleAction)
    )

    /**
     * Only the url of a toggle action is kept; a null toggle gives null.
     */
    private fun mapToggle(toggle: ToggleActionData?) = toggle?.let { ToggleActionViewData(url = it.url) }

    private fun mapAction(action: BaseActionData?) = action?.let {
        // method is set only when the action is a ToggleActionData, found with an as? cast. For
        // any other BaseActionData, method is null while url, type and tracking are still kept.
        PreferencesActionViewData(
            actionType = it.actionType,
            trackingViewData = trackingMapper.executeMapping(it.tracking),
            url = it.url,
            method = (it as? ToggleActionData)?.method
        )
    }
}
