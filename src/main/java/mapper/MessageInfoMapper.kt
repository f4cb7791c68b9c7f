package mapper

import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.MessageInfoData
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD

/** Maps the profile service's confirmation message to its view data. A null message maps to null. */
open class MessageInfoMapper : DataMapper<MessageInfoVD, MessageInfoData> {

    override fun executeMapping(type: MessageInfoData?): MessageInfoVD? =
        type?.let { MessageInfoVD(title = it.title, message = it.message) }
}
