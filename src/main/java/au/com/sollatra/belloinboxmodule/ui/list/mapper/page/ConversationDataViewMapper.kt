package au.com.sollatra.belloinboxmodule.ui.list.mapper.page

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationDataView
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.PagingDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.ReportCodeMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.CallButtonViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.FormDataViewMapper
import com.google.gson.JsonElement

/**
 * Maps a conversation page (header, messages, input, popups and its call, next-steps and offer actions) for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule).
 */
class ConversationDataViewMapper(
    private val formDataViewMapper: FormDataViewMapper,
    private val baseActionDataViewMapperMapper: BaseActionDataViewMapper,
    private val pagingDataViewMapper: PagingDataViewMapper,
    private val popupConversationActionDataViewMapper: PopupConversationActionDataViewMapper,
    private val reportCodeMapper: ReportCodeMapper,
    private val callButtonViewDataMapper: CallButtonViewDataMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val mapToNextStepsAction: JsonElement.() -> JsonElement,
    private val mapToMakeAnOfferAction: JsonElement.() -> JsonElement,
) {
    /** A conversation: its people and item, its messages and message input (through [mapSection]), the attachment popup and tracking. */
    fun map(data: ConversationData, mapSection: (Section?) -> SectionDataView?): ConversationDataView = ConversationDataView(
        pageType = data.pageType ?: "conversation",
        conversationId = data.conversationId,
        heading = data.title,
        fromName = data.fromName,
        toName = data.toName,
        itemTitle = data.itemTitle,
        itemImageUrl = data.itemImageUrl,
        autoRefreshInterval = data.autoRefreshInterval,
        items = data.items?.mapNotNull(mapSection),
        addMessage = mapSection(data.addMessage),
        attachFile = baseActionDataViewMapperMapper.map(data.attachFile),
        tracking = trackingViewDataMapper.map(data.tracking),
    )
}
