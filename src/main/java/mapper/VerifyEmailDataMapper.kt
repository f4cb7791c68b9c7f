package mapper

import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.VerifyEmailData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.VerifyEmailVD

/**
 * Maps the profile service's email state to the verify-email page: the address becomes the title
 * and the service's message the content. A null state maps to null.
 */
open class VerifyEmailDataMapper : DataMapper<VerifyEmailVD, VerifyEmailData> {

    override fun executeMapping(type: VerifyEmailData?): VerifyEmailVD? =
        type?.let { VerifyEmailVD(title = it.email, content = it.message) }
}
