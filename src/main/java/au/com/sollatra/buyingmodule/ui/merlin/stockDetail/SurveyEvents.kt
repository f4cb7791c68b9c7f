/*
 * Collects survey events from the stock details view model and shows each one through the inbox
 * service, which is looked up via the deep link router.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import au.com.sollatra.bellobasemodule.eventnavigation.RouterEventUtils
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.belloinboxmodule.service.IInboxReceivedService
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.viewmodel.MerlinStockDetailsViewModel
import deeplink.DeepLinkRouter

suspend fun collectSurveyEvents(model: MerlinStockDetailsViewModel, fragment: MerlinStockDetailsFragment) {
    // When the model has no survey flow, nothing is collected.
    val surveyEventFlow = model.surveyFlow ?: return
    RouterEventUtils.collectEvent(surveyEventFlow) { props -> showSurvey(fragment, props) }
}

private fun showSurvey(fragment: MerlinStockDetailsFragment, properties: SurveyProperties) {
    // Events are dropped while the fragment is detached, because requireActivity would throw then.
    if (!fragment.isAdded) return
    val service = DeepLinkRouter.getService(IInboxReceivedService::class.java)
    service?.showSurvey(fragment.requireActivity(), properties)
}
