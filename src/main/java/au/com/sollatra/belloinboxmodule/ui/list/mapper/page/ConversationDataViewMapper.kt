package au.com.sollatra.belloinboxmodule.ui.list.mapper.page

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.PagingDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.ReportCodeMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.CallButtonViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.FormDataViewMapper
import com.google.gson.JsonElement

/**
 * Maps a conversation page (header, messages, input, popups and its call, next-steps and offer actions) for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * its mapping comes in with the bello list and chat screens that call it.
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
)
