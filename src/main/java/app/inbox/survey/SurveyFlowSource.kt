package app.inbox.survey

import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import session.SessionProvider

@Instrumented
class SurveyFlowSource {
    /**
     * Returns null when the session component or its inbox service is null, not only when the flow
     * itself is.
     */
    fun getSurveyFlow(): Flow<RouterEvent<SurveyProperties>>? {
        return SessionProvider.getComponent(GlobalHolder.requireInstance())?.miriVexService()?.surveyFlow
    }
}
