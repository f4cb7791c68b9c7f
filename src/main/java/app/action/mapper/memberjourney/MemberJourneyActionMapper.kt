package app.action.mapper.memberjourney

import au.com.sollatra.basemodule.api.data.projectretail.action.MemberJourneyAction
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.viewdata.projectretail.action.memberJourney.MemberJourneyActionVD

/** Maps the member-journey action to its view data: the journey's url. A null action maps to null. */
class MemberJourneyActionMapper() : DataMapper<MemberJourneyActionVD, MemberJourneyAction> {

    override fun executeMapping(type: MemberJourneyAction?): MemberJourneyActionVD? = type?.let {
        MemberJourneyActionVD(url = it.url)
    }
}
