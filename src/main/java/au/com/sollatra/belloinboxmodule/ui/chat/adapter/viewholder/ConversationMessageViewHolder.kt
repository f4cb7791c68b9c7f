/*
 * Renders one chat message row by setting Compose content into the binding's messageContainer,
 * wrapped in AppTheme driven by darkThemeEnabled. bind chooses between two layouts: a column of ad
 * and preferences widgets when the item has a GAM ad, or a decorated message bubble whose body is
 * picked from image, video, document, call record or plain text. Every user action leaves through
 * the nullable Listener, so with a null listener all clicks do nothing. Plain text width depends
 * on a size measured by onSizeChanged and kept in remembered state, so it follows the bubble's
 * measured size.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import app.theme5.AppTheme
import au.com.sollatra.bellobasemodule.compose.utils.pxToDp
import au.com.sollatra.bellobasemodule.darkThemeEnabled
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.databinding.ViewComponentBelloMessageBinding
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.AvatarWithInitialsSupport
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.CallRecordMessage
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.ReceivedDocumentMessageComponent
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.ReceivedTextMessageComponent
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.MessageMetaLink
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.MessageMetaText
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.MessageWithDecorations
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.PreferencesWidget
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.SentDocumentMessageComponent
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.SentTextMessageComponent
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.ThumbnailComponent
import au.com.sollatra.belloinboxmodule.ui.list.model.section.MessageSectionDataView
import com.sollatra.torq_android_shared.widget.ads.TQAdsComponent
import org.json.JSONObject

/**
 * Each call to bind sets fresh Compose content on the same container, so a recycled holder shows
 * only the latest item.
 */
class ConversationMessageViewHolder(val binding: ViewComponentBelloMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Maps each size constant to its lowercase string key.
     */
    enum class SizeDevices(val value: String) {
        XSA("xsa"),
        XS("xs"),
        SM("sm"),
        MD("md"),
        LG("lg"),
        XL("xl"),
        XL2("xl2"),
        XL3("xl3"),
        XL4("xl4"),
    }

    /**
     * Builds the whole row from item alone; nothing is cached on the holder between binds.
     */
    fun bind(
        item: MessageSectionDataView,
        itemCallback: Listener?
    ) {

        binding.messageContainer.setContent {
            AppTheme(darkTheme = darkThemeEnabled) {

                // Written by onSizeChanged below, which reports pixels, so the text branch
                // converts it with pxToDp. It starts at IntSize.Zero, so the text width works out
                // to 0 dp until the first measured size is stored and the text branch recomposes.
                val msgWidthDp = remember { mutableStateOf(IntSize.Zero) }

                // Ad items skip the message bubble entirely; each child of the column appears only
                // when its model is non-null.
                if (item.hasGamAd()) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        item.tqAdModel?.let{
                            TQAdsComponent(
                                data = it
                            )
                        }
                        // The widget shows only when both managePreferences and its
                        // preferenceModel are present.
                        item.managePreferences?.let{ manageModel ->
                            manageModel.preferenceModel?.let{preferenceModel ->
                                PreferencesWidget(
                                    data = manageModel,
                                    onButtonClick = {
                                        // The preferences are handed to the listener as a JSON string
                                        itemCallback?.showPreferences(JSONObject(preferenceModel).toString())
                                    }
                                )
                            }
                        }
                    }
                } else {
                    // Only owner == true counts as sent; a null owner is laid out like a received
                    // message, aligned to the start and given an avatar.
                    MessageWithDecorations(
                        modifier = Modifier
                            .onSizeChanged { dpIntSize ->
                                msgWidthDp.value = dpIntSize
                            },
                        alignment = if (item.owner == true) Alignment.End else Alignment.Start,
                        avatarContent = if (item.owner == true) {
                            // Sent messages get no avatar slot.
                            null
                        } else {
                            {
                                AvatarWithInitialsSupport(
                                    iconUrl = item.iconUrl,
                                    initials = item.fromInitial,
                                )
                            }
                        },
                        metaContent = {
                            item.dateCreated?.let {
                                MessageMetaText(
                                    text = it
                                )
                            }
                        },
                        readStatus = if (item.owner == true) {
                            // Read status is shown only on sent messages, and only when readText
                            // has visible characters; otherwise the slot is null.
                            item.readText.takeIf { !it.isNullOrBlank() }?.let {
                                {
                                    MessageMetaText(
                                        text = it
                                    )
                                }
                            }
                        } else {
                            null
                        },
                        metaLink = item.collectionStatement?.let{ collectionStatement ->
                            {
                                // A missing linkText shows as empty text, and a click does nothing
                                // when url is null.
                                MessageMetaLink(
                                    text = collectionStatement.linkText ?: "",
                                    onLinkClicked = {

                                        collectionStatement.url?.let{ url ->
                                            itemCallback?.onMetaLinkClicked(url, collectionStatement.trackingData)
                                        }
                                    }
                                )
                            }
                        },
                        contentView = {
                            /* Thumbnails use a fixed 4:3 size. */
                            if (item.hasImagePreview()) {
                                // These checks run in order and the first match wins, so an item
                                // that reports both an image and a document shows only the image.
                                // With no attachmentUrl the image branch draws nothing.
                                item.attachmentUrl?.let { url ->
                                    ThumbnailComponent(
                                        modifier = Modifier.width(225.dp).height(168.dp),
                                        url = url,
                                        onImageClicked = {
                                            itemCallback?.onImageClicked(url)
                                        },
                                    )
                                }
                            } else if (item.hasVideoPreview()) {
                                // The thumbnail comes from thumbnailUrl but the click sends
                                // streamUrl. With no thumbnail nothing is drawn, and with no
                                // streamUrl the click does nothing.
                                item.thumbnailUrl?.let { url ->
                                    ThumbnailComponent(
                                        modifier = Modifier.width(225.dp).height(168.dp),
                                        url = url,
                                        isVideo = true,
                                        onImageClicked = {
                                            item.streamUrl?.let{ url ->
                                                itemCallback?.onVideoClicked(url)
                                            }
                                        }
                                    )
                                }
                            } else if (item.hasDocumentPreivew()) {
                                // Without attachmentUrl no document card is drawn. The sent or
                                // received variant is chosen by owner.
                                item.attachmentUrl?.let { url ->
                                    if (item.owner == true) {
                                        SentDocumentMessageComponent(
                                            documentName = item.fileName,
                                            documentSize = item.fileSize,
                                            documentType = item.fileType,
                                            onOpenDocumentClicked = {
                                                itemCallback?.onOpenDocumentClicked(url)
                                            }
                                        )
                                    } else {
                                            ReceivedDocumentMessageComponent(
                                            documentName = item.fileName,
                                            documentSize = item.fileSize,
                                            documentType = item.fileType,
                                            onOpenDocumentClicked = {
                                                itemCallback?.onOpenDocumentClicked(url)
                                            }
                                        )
                                    }
                                }
                            } else if (item.hasCallRecord() && item.callRecord != null) {
                                // The null check in the condition and this let both guard
                                // callRecord, so CallRecordMessage always gets a non-null value.
                                item.callRecord?.let{ callRecord ->
                                    CallRecordMessage(
                                        data = callRecord
                                    )
                                }
                            } else if (item.isTextOnly()) {

                                // 70% of the measured bubble width, capped at 600 dp. For example,
                                // a pxToDp result of 400 gives 280 dp, while 1000 gives 700, which
                                // is capped to 600.
                                val msgWidth = 600.0.coerceAtMost(pxToDp(msgWidthDp.value.width) * 0.7)

                                val modifier = Modifier.width(msgWidth.dp)
                                // If the item matches none of the content checks, the bubble is
                                // drawn with an empty body.
                                if (item.owner == true) {
                                    SentTextMessageComponent(
                                        modifier = modifier,
                                        text = item.message ?: "",
                                    )
                                } else {
                                    ReceivedTextMessageComponent(
                                        modifier = modifier,
                                        text = item.message ?: "",
                                    )
                                }
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Receives every click from the row. Each method gets plain strings so the caller decides how
     * to open them.
     */
    interface Listener {
        /**
         * Receives the preference model serialized by JSONObject.
         */
        fun showPreferences(managePreferences: String)
        fun onOpenDocumentClicked(documentUrl: String)
        fun onImageClicked(imageUrl: String)
        /**
         * Receives streamUrl, not the thumbnail URL.
         */
        fun onVideoClicked(streamingUrl: String)
        /**
         * Passes the link's tracking data with the URL so the click can be recorded.
         */
        fun onMetaLinkClicked(url: String, trackingData: TrackingViewData)
    }
}
