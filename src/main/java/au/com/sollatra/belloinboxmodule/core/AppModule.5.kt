package au.com.sollatra.belloinboxmodule.core

import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager
import au.com.sollatra.belloapilibinbox.data.inbox.MerlinApiService
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.belloinboxmodule.data.api.UtilsAPIService
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.PagingDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.TextInboxDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.BackgroundActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.HttpActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.NavigateByKeyActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.PopupActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.PopupCloseActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.form.FormControlButtonDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.form.FormControlTextBoxSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.form.FormSendMessageDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.AddMessageSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.AttachFileSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.MessageInputSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.PopupConfirmSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.UiTextBlockSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.DeleteActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.InboxDeleteActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.InboxReportActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.NavigateActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.ReportActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.SubmitActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.FormDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.SectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.StyleDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.TabDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.form.FormControlLinkDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ConversationListDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ConversationListEmptyDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.ConversationListItemDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.ConversationListItemHeaderDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.GamAdModelMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.MessageMetaLinkMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.MessageSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.tab.BuyingTabDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.tab.SellingTabDataViewMapper
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each get() resolves by the constructor parameter's declared type, and parameters is never read.
 * Every one of these action mappers must have a Koin binding, or building this mapper throws when
 * it is first requested.
 */
private fun Scope.createBaseActionDataViewMapper(
    parameters: ParametersHolder
) = BaseActionDataViewMapper(
    deleteActionDataViewMapper = get(),
    navigateActionDataViewMapper = get(),
    reportActionDataViewMapper = get(),
    submitActionDataViewMapper = get(),
    backgroundActionDataViewMapper = get(),
    navigateByKeyActionDataViewMapper = get(),
    popupCloseActionDataViewMapper = get(),
    httpActionDataViewMapper = get(),
    popupActionDataViewMapper = get(),
    inboxDeleteActionDataViewMapper = get(),
    inboxReportActionDataViewMapper = get()
)

private fun Scope.createConversationListItemHeaderDataViewMapper(
    parameters: ParametersHolder
) = ConversationListItemHeaderDataViewMapper(
    trackingViewDataMapper = get()
)

/**
 * reportDataViewMapper and deleteDataViewMapper are resolved by type, so whichever mapper is bound
 * to each declared type is injected, regardless of these parameter names.
 */
private fun Scope.createConversationListItemDataViewMapper(
    parameters: ParametersHolder
) = ConversationListItemDataViewMapper(
    trackingViewDataMapper = get(),
    actionDataViewMapper = get(),
    reportDataViewMapper = get(),
    deleteDataViewMapper = get()
)

private fun Scope.createStyleDataViewMapper(
    parameters: ParametersHolder
) = StyleDataViewMapper()

private fun Scope.createGamAdModelMapper(
    parameters: ParametersHolder
) = GamAdModelMapper()

/**
 * true selects the "merlinRetrofitInstance" qualifier, so this service shares that instance's base
 * URL and client rather than the one UtilsAPIService uses.
 */
private fun Scope.createMerlinApiService(
    parameters: ParametersHolder
): MerlinApiService = getRetrofitInstance(true).create(MerlinApiService::class.java)

private fun Scope.createMessageMetaLinkMapper(
    parameters: ParametersHolder
) = MessageMetaLinkMapper(
    trackingViewDataMapper = get()
)

private fun Scope.createMessageSectionDataViewMapper(
    parameters: ParametersHolder
) = MessageSectionDataViewMapper(
    styleDataViewMapper = get(),
    trackingViewDataMapper = get(),
    dalsaVoMapper = get(),
    gamAdModelMapper = get(),
    messageMetaLinkMapper = get()
)

private fun Scope.createMessageInputSectionDataViewMapper(
    parameters: ParametersHolder
) = MessageInputSectionDataViewMapper(
    trackingViewDataMapper = get()
)

private fun Scope.createFormSendMessageDataViewMapper(
    parameters: ParametersHolder
) = FormSendMessageDataViewMapper(
    submitActionDataViewMapper = get()
)

private fun Scope.createAddMessageSectionDataViewMapper(
    parameters: ParametersHolder
) = AddMessageSectionDataViewMapper(
    trackingViewDataMapper = get(),
    messageInputSectionDataViewMapper = get(),
    formSendMessageDataViewMapper = get()
)

private fun Scope.createAttachFileSectionDataViewMapper(
    parameters: ParametersHolder
) = AttachFileSectionDataViewMapper(
    trackingViewDataMapper = get(),
    actionDataViewMapper = get()
)

private fun Scope.createFormControlTextBoxSectionDataViewMapper(
    parameters: ParametersHolder
) = FormControlTextBoxSectionDataViewMapper(
    trackingViewDataMapper = get()
)

private fun Scope.createTextInboxDataViewMapper(
    parameters: ParametersHolder
) = TextInboxDataViewMapper()

private fun Scope.createUiTextBlockSectionDataViewMapper(
    parameters: ParametersHolder
) = UiTextBlockSectionDataViewMapper(
    trackingViewDataMapper = get(),
    textInboxDataViewMapper = get()
)

private fun Scope.createPopupConfirmSectionDataViewMapper(
    parameters: ParametersHolder
) = PopupConfirmSectionDataViewMapper(
    trackingViewDataMapper = get(),
    uiTextBlockSectionDataViewMapper = get(),
    buttonDataViewMapper = get()
)

/**
 * false selects the "retrofitInstance" qualifier, not the one MerlinApiService uses.
 */
private fun Scope.createUtilsApiService(
    parameters: ParametersHolder
): UtilsAPIService = getRetrofitInstance(false).create(UtilsAPIService::class.java)

private fun Scope.createFormControlButtonDataViewMapper(
    parameters: ParametersHolder
) = FormControlButtonDataViewMapper(
    actionDataViewMapper = get()
)

/**
 * This mapper pulls in the list, chat and form section mappers. A missing binding for any of them
 * makes resolving SectionDataViewMapper fail, even for callers that only map list sections.
 */
private fun Scope.createSectionDataViewMapper(
    parameters: ParametersHolder
) = SectionDataViewMapper(
    listHeaderDataViewMapper = get(),
    listItemDataViewMapper = get(),
    messageSectionDataViewMapper = get(),
    addMessageSectionDataViewMapper = get(),
    attachFileSectionDataViewMapper = get(),
    formControlTextSectionDataViewMapper = get(),
    popupConfirmSectionDataViewMapper = get(),
    uiTextBlockSectionDataViewMapper = get()
)

private fun Scope.createSellingTabDataViewMapper(
    parameters: ParametersHolder
) = SellingTabDataViewMapper(
    map = get(),
    trackingMapper = get()
)

private fun Scope.createConversationListEmptyDataViewMapper(
    parameters: ParametersHolder
) = ConversationListEmptyDataViewMapper(
    baseActionDataViewMapper = get()
)

private fun Scope.createBuyingTabDataViewMapper(
    parameters: ParametersHolder
) = BuyingTabDataViewMapper(
    map = get(),
    trackingMapper = get()
)

private fun Scope.createTabDataViewMapper(
    parameters: ParametersHolder
) = TabDataViewMapper(
    sellingTabDataViewMapper = get(),
    buyingTabDataViewMapper = get()
)

private fun Scope.createConversationListDataViewMapper(
    parameters: ParametersHolder
) = ConversationListDataViewMapper(
    baseActionMapper = get(),
    trackingMapper = get(),
    tabDataViewMapper = get()
)

/**
 * The link mapper depends on SectionDataViewMapper, so SectionDataViewMapper must not, directly or
 * indirectly, require FormControlLinkDataViewMapper. A cycle would make Koin recurse while
 * resolving.
 */
private fun Scope.createFormControlLinkDataViewMapper(
    parameters: ParametersHolder
) = FormControlLinkDataViewMapper(
    actionDataViewMapper = get(),
    sectionDataViewMapper = get()
)

private fun Scope.createFormDataViewMapper(
    parameters: ParametersHolder
) = FormDataViewMapper(
    formControlButtonDataViewMapper = get(),
    formControlLinkDataViewMapper = get()
)

private fun Scope.createPagingDataViewMapper(
    parameters: ParametersHolder
) = PagingDataViewMapper(
    submitActionDataViewMapper = get()
)

/**
 * Retrofit rejects a baseUrl whose path does not end with '/', so each base URL passed here needs
 * the trailing slash.
 */
private fun createBuilder(baseUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
    .baseUrl(baseUrl)
    .client(client)
    .addConverterFactory(GsonConverterFactory.create(makeGson()))
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .build()

/**
 * T is reified so T::class.java is available at the call site. The default false selects
 * "retrofitInstance", and only true selects "merlinRetrofitInstance".
 */
private inline fun <reified T> Scope.createAPIService(isMerlin: Boolean = false): T {
    val retrofit = getRetrofitInstance(isMerlin)
    return retrofit.create(T::class.java)
}

/**
 * The qualifier strings must match the names the Retrofit bindings are registered under, character
 * for character. A mismatch fails only when Koin resolves the service, not at startup.
 */
private fun Scope.getRetrofitInstance(isMerlin: Boolean): Retrofit = if (isMerlin) {
    get<Retrofit>(qualifier = named("merlinRetrofitInstance"))
} else {
    get(qualifier = named("retrofitInstance"))
}

/**
 * Every converter built by createBuilder uses this Gson, so changing the leniency or the date
 * pattern changes parsing for all responses from that Retrofit instance.
 */
fun makeGson(): Gson =
    InboxRestAPIGsonManager.createGsonBuilder()
        .setLenient()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        .create()
