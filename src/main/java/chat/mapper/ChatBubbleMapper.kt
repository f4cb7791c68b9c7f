/*
 * Converts nullable chat bubble API data into view data. It reads the timestamp as UTC, formats
 * date and time labels, and maps the child through an optional resolver. It then takes ads view
 * data out of that child so the ad sizes can be copied. Avatar, action and custom status text are
 * handed to the three injected mappers. setTypeResolver must be called before toViewData if the
 * child is to be mapped.
 */
package chat.mapper

import app.avatar.AvatarViewDataMapper
import app.torqactions.ActionViewDataMapper
import app.mapper.complextext.ComplexTextMapper
import app.viewmapper.ChildDataMapper
import app.viewmapper.formatWithPattern
import app.viewmapper.toZonedDateTime
import com.sollatra.torq_android_shared.api.model.TQChatBubbleData
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.sollatra.torq_android_shared.widget.chatbubble.TQChatBubbleState
import com.sollatra.torq_android_shared.widget.chatbubble.TQChatBubbleType
import com.sollatra.torq_android_shared.widget.chatbubble.TQChatBubbleViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import java.time.Instant
import java.util.UUID

class ChatBubbleMapper(
    private val avatarMapper: AvatarViewDataMapper,
    private val actionMapper: ActionViewDataMapper,
    private val complexTextMapper: ComplexTextMapper
) {

    /**
     * Null until setTypeResolver is called; while it is null, child, adsViewData and dataAdSizes
     * all stay null.
     */
    private var typeResolver: ChildDataMapper? = null

    companion object

    fun toViewData(data: TQChatBubbleData?): TQChatBubbleViewData? {
        data?.let {
            // Appends "Z" when the string form lacks it, so "T10:15:00" becomes "T10:15:00Z" and
            // is read as UTC.
            val dateTime: String? = if (!it.dateTime.toString().contains("Z")) {
                "${it.dateTime}Z"
            } else {
                it.dateTime
            }
            val time = dateTime.toZonedDateTime()
            // The pattern "d MMM" gives a label like "5 Mar", and "h:mm a" lowercased gives "3:07
            // pm".
            val parsedDate: String? =
                time?.let { parsedDateTime -> parsedDateTime.formatWithPattern("d MMM") }
            val parsedTime: String? = time?.let { parsedDateTime -> parsedDateTime.formatWithPattern("h:mm a")?.lowercase() }

            val child = typeResolver?.mapChild(it.child)

            // Ads are found only as the child itself or among a stack's direct children, where the
            // first match wins; anything nested deeper is not found.
            val adsViewData: TQAdsViewData? = when (child) {
                is TQAdsViewData -> child
                is TQStackViewData ->
                    child.childrenList
                        .filterIsInstance(TQAdsViewData::class.java)
                        .firstOrNull()

                else -> null
            }

            // Sets the flag on the same object that is passed on as childVD, so the bubble's child
            // carries it.
            adsViewData?.disableInfeedCustomHeight = true


            // The fallbacks work as follows. A missing id becomes a random UUID. dateTime is kept
            // only when it parsed, and otherwise is the current instant. formattedDateTime is set
            // only when both labels are non-empty. readMessage is dropped only when showRead is
            // false, so a null showRead keeps it.
            return TQChatBubbleViewData(
                it.type,
                id = it.id ?: UUID.randomUUID().toString(),
                state = TQChatBubbleState.fromValue(it.state),
                bubbleType = TQChatBubbleType.fromValue(it.chatBubbleType),
                childVD = child,
                dateTime = if(time != null && dateTime != null) dateTime else Instant.now().toString(),
                formattedDateTime = if(parsedDate != null && parsedDate.isNotEmpty() && parsedTime != null && parsedTime.isNotEmpty()) Pair(parsedDate,parsedTime) else null,
                readMessage = it.readMessage.takeIf { readMessage -> readMessage != null && it.showRead != false },
                avatarVD = avatarMapper.map(it.avatar),
                actionVD = actionMapper.mapAction(it.action),
                title = it.title,
                subTitle= it.subTitle,
                dataAdSizes= adsViewData?.dataAdSizes ,
                customStatusTextVD = complexTextMapper.toViewData(it.customStatusText)

            )
        }
        // Reached only when data is null.
        return null
    }

    fun setTypeResolver(typeResolver: ChildDataMapper?) {
        this.typeResolver = typeResolver
    }
}
