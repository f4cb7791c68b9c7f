package mapper

import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PhoneViewData
import profileresponse.AdRequestState

/** Maps the profile service's phone state (number and whether it is verified) to its view data. */
open class PhoneDataMapper : DataMapper<PhoneViewData, AdRequestState> {

    override fun executeMapping(type: AdRequestState?): PhoneViewData? =
        type?.let { PhoneViewData(phoneNumber = it.phone, verified = it.verified) }
}
