package au.com.sollatra.belloinboxmodule.ui.chat.mapper.attach

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.UploadFileResponseData
import au.com.sollatra.belloinboxmodule.ui.chat.model.attach.UploadFileResponseViewData

/**
 * Maps the answer to a file upload (the stored file's name and its signature) for the chat, which
 * posts them on as the message's attachment or as a slice of a video to combine. Koin builds it (core/AppModule).
 */
class UploadFileResponseViewDataMapper {
    fun executeMapping(data: UploadFileResponseData): UploadFileResponseViewData =
        UploadFileResponseViewData(filename = data.filename, signature = data.signature)
}
