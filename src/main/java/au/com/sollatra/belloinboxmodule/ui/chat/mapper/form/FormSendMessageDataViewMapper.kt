package au.com.sollatra.belloinboxmodule.ui.chat.mapper.form

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.FormData
import au.com.sollatra.belloinboxmodule.ui.chat.model.form.FormControlButtonDataView
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.SubmitActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.common.FormDataView

/**
 * Maps the send control of a conversation's message input: its label and the submit action that
 * posts the text. Koin builds it with the mappers it is made of (core/AppModule).
 */
class FormSendMessageDataViewMapper(
    private val submitActionDataViewMapper: SubmitActionDataViewMapper,
) {
    fun map(data: FormData?): FormDataView? = data?.let {
        FormControlButtonDataView(
            type = it.type,
            id = it.id,
            label = it.label,
            action = it.action?.let(submitActionDataViewMapper::map),
        )
    }
}
