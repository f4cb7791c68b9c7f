/*
 * Renders one chat message row by hosting Compose content inside the view binding's
 * messageContainer. The row has an avatar, an optional date line and a bubble chosen by the item's
 * templateName. Only "templateTitledListWithAction" gets a bubble; any other template name leaves
 * the bubble slot empty. Action buttons with a URL are passed to the OnButtonClickListener
 * together with their authentication flag and tracking data.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.theme5.AppTheme
import au.com.sollatra.bellobasemodule.darkThemeEnabled
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.databinding.ViewComponentBelloMessageBinding
import au.com.sollatra.belloinboxmodule.model.message.template.MessageAction
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.AvatarWithInitialsSupport
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.MessageMetaText
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.MessageWithDecorations
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.TitledListAndActionsMessageComponent
import au.com.sollatra.belloinboxmodule.ui.list.model.section.MessageSectionDataView

internal class TemplateMessageViewHolder(
    private val binding: ViewComponentBelloMessageBinding,
    private val listener: OnButtonClickListener
) : RecyclerView.ViewHolder(binding.root)
{
    internal interface OnLearnMoreClickListener {
        fun onLearnMoreAction(url: String)
    }

    /**
     * This is the callback the holder uses for template action buttons. shouldAuthenticate
     * defaults to false but comes before trackingViewData, so a caller that leaves it out must
     * pass trackingViewData by name.
     */
    internal interface OnButtonClickListener {
        fun onMessageAction(
            url: String,
            shouldAuthenticate: Boolean = false,
            trackingViewData: TrackingViewData,
        )
    }

    /**
     * Each call to setContent replaces what was composed for the previous item. A recycled holder
     * therefore shows only the newly bound item.
     */
    fun bind(item: MessageSectionDataView) = with(binding) {
        binding.messageContainer.setContent {
            // The theme is read from darkThemeEnabled whenever this content composes, so the row
            // follows the app's current dark-mode setting.
            AppTheme(darkTheme = darkThemeEnabled) {
                MessageWithDecorations(
                    avatar = {
                        AvatarWithInitialsSupport(
                            iconUrl = item.iconUrl,
                            fromInitial = item.fromInitial
                        )
                    },
                    metaText = {
                        item.dateCreated?.let { createdDate ->
                            MessageMetaText(createdDate = createdDate)
                        }
                    },
                    bubbleContent = {
                        when (item.templateName) {
                            "templateTitledListWithAction" -> {
                                // An action with a null url is dropped without calling the
                                // listener. An action with a url forwards that url along with its
                                // own shouldAuthenticate flag and tracking data.
                                val onButtonClick: (MessageAction) -> Unit = { action ->
                                    action.url?.let { url ->
                                        listener.onMessageAction(
                                            url = url,
                                            shouldAuthenticate = action.shouldAuthenticate,
                                            trackingViewData = action.tracking
                                        )
                                    }
                                }
                                // The component receives the whole item, and every action button
                                // it shows routes its click through onButtonClick above.
                                TitledListAndActionsMessageComponent(
                                    item = item,
                                    onActionButtonClick = onButtonClick
                                )
                            }

                            else -> { /* template is not supported */ }
                        }
                    }
                )
            }
        }
    }
}
