package app.inbox.survey

import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import com.newrelic.agent.android.instrumentation.Instrumented
import deeplink.DeepLinkRouter
import kotlinx.coroutines.flow.Flow

@Instrumented
class SurveyFlowSource {
    /**
     * Returns null when no inbox service is registered (the inbox module registers it with the
     * app's DeepLinkRouter), not only when the flow itself is.
     */
    fun getSurveyFlow(): Flow<RouterEvent<SurveyProperties>>? {
        return DeepLinkRouter.resolve(IBelloInboxService::class.java)?.getSurveyFlow()
    }
}
