package au.com.sollatra.buyingmodule.ui.merlin.gallery

import au.com.sollatra.bellobasemodule.eventnavigation.RouterEventUtils
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.belloinboxmodule.service.IInboxReceivedService
import kotlinx.coroutines.CoroutineScope
import deeplink.DeepLinkRouter

private suspend fun CoroutineScope.collectSurvey(m: MerlinGalleryViewModel, fragment: MerlinGalleryFragment) {
    // A null survey flow means nothing is collected.
    m.getSurveyFlow()?.let { surveyFlow ->
        RouterEventUtils.collectEvent(surveyFlow) { properties: SurveyProperties ->
            if (fragment.isAdded) {
                // isAdded guards requireActivity, which throws when detached; a missing survey
                // service quietly skips the survey.
                DeepLinkRouter.getService(IInboxReceivedService::class.java)?.let { service ->
                    service.showSurvey(fragment.requireActivity(), properties)
                }
            }
        }
    }
}
