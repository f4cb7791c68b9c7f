/*
 * Lists the steps the enquiry form dialog can be sent to: two singletons without data (Done,
 * Dismiss), and four data classes that carry what the next step needs, from a network id and API
 * query to an enquiry-now action or a proximity check section. The companion's factories return
 * each event typed as the base class, and done() and dismiss() hand back the same shared instance
 * on every call.
 */
package navigation

import au.com.sollatra.basemodule.common.viewdata.action.enquirynow.EnquiryNowActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.section.nativeEnquiry.ProximityCheckSectionVD

/** Where the enquiry form dialog goes next (EnquiryFormDialogViewModel.navigationEvents). */
sealed class EnquiryNavigationEvent {
    object Done : EnquiryNavigationEvent()
    object Dismiss : EnquiryNavigationEvent()
    data class EnquiryForm(val networkId: String?, val apiQuery: String?) : EnquiryNavigationEvent()
    /**
     * Only this variant carries isGTS; EnquiryNowAction holds the same action and network id
     * without that flag.
     */
    data class EnquiryNow(val enquiryNowActionVD: EnquiryNowActionVD?, val networkId: String?, val isGTS: Boolean) : EnquiryNavigationEvent()
    data class EnquiryNowAction(val enquiryNowActionVD: EnquiryNowActionVD?, val networkId: String?) : EnquiryNavigationEvent()
    data class ProximityCheck(val proximityCheckSectionVD: ProximityCheckSectionVD?) : EnquiryNavigationEvent()

    companion object {
        fun done(): EnquiryNavigationEvent = Done
        fun dismiss(): EnquiryNavigationEvent = Dismiss
        fun enquiryForm(networkId: String?, apiQuery: String?): EnquiryNavigationEvent = EnquiryForm(networkId, apiQuery)
        fun enquiryNow(enquiryNowActionVD: EnquiryNowActionVD?, networkId: String?, isGTS: Boolean): EnquiryNavigationEvent =
            EnquiryNow(enquiryNowActionVD, networkId, isGTS)
        fun enquiryNowAction(enquiryNowActionVD: EnquiryNowActionVD?, networkId: String?): EnquiryNavigationEvent =
            EnquiryNowAction(enquiryNowActionVD, networkId)
        fun proximityCheck(proximityCheckSectionVD: ProximityCheckSectionVD?): EnquiryNavigationEvent =
            ProximityCheck(proximityCheckSectionVD)
    }
}
