package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

/**
 * The state of one enquiry (the web form dialog and the enquiry screen): the listing it is about,
 * the button that opened it and the page it was opened from. Tracks through the base's tracker.
 */
class EnquiryViewModelDomestic : BaseViewModel() {

    var networkId: String? = null

    var initiatorButtonViewData: ButtonViewData? = null

    var pageSource: String? = null
}
