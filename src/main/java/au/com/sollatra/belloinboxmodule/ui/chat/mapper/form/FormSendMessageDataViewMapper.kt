package au.com.sollatra.belloinboxmodule.ui.chat.mapper.form

import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.SubmitActionDataViewMapper

/**
 * Maps the send form of the message input for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * its mapping comes in with the bello list and chat screens that call it.
 */
class FormSendMessageDataViewMapper(
    private val submitActionDataViewMapper: SubmitActionDataViewMapper,
)
