package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.PreferenceStore
import au.com.sollatra.R
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.bellobasemodule.util.commonResources.Resource
import response.ActionCommonResponse

/**
 * The state of one enquiry (the web form dialog and the enquiry screen): the listing it is about,
 * the button that opened it and the page it was opened from; for the SMS verification steps, the
 * page shown (its strings) and the mobile number being verified. Tracks through the base's tracker.
 */
class EnquiryViewModelDomestic : BaseViewModel() {

    var networkId: String? = null

    var initiatorButtonViewData: ButtonViewData? = null

    var pageSource: String? = null

    private var pageStringIds = PageStringIds.ENTER_MOBILE_PAGE_STRING_IDS

    private var managedContact: String? = PreferenceStore.getEnquiryPhone()

    fun getEnquiryVerifyPageStringIds(): PageStringIds = pageStringIds

    fun updateEnquiryVerifyStringIds(stringIds: PageStringIds) {
        pageStringIds = stringIds
    }

    /** The mobile number the member entered on the first step, which the code is sent to. */
    fun getPhoneNumber(): String? = managedContact

    fun getEnquiryManagedContact(): String? = managedContact

    fun updateManagedContact(contact: String?) {
        managedContact = contact
    }

    internal val actionResource = MutableLiveData<Resource<ActionCommonResponse>>()

    /** What the enquiry screen does next after each verification step (the answer's action). */
    fun getActionResource(): LiveData<Resource<ActionCommonResponse>> = actionResource

    /** The enquiry text the member last wrote, kept when the number is verified. */
    fun getEnquiryDetails(): String = PreferenceStore.getMessage().orEmpty()

    /** The verify button keeps the enabled style: the field's own checks decide what is sent. */
    fun getButtonStyle(): ButtonStyle = ButtonStyle.ENALBED_BUTTON_STYLE

    /** The strings of the two verification steps: the mobile number, then the code sent to it. */
    enum class PageStringIds(
        val screenTitle: Int,
        val nextStepInstuction: Int?,
        val inputHead: Int?,
        val buttonText: Int?,
        val inputRegex: Int?,
        val inputErrMsg: Int?
    ) {
        ENTER_MOBILE_PAGE_STRING_IDS(
            R.string.enquiry_verify_mobile_title,
            R.string.enquiry_verify_mobile_instruction,
            R.string.enquiry_verify_mobile_head,
            R.string.enquiry_verify_mobile_button,
            R.string.enquiry_verify_mobile_regex,
            R.string.enquiry_verify_mobile_error
        ),
        ENTER_UNLOCK_CODE_PAGE_STRING_IDS(
            R.string.enquiry_verify_code_title,
            R.string.enquiry_verify_code_instruction,
            R.string.enquiry_verify_code_head,
            R.string.enquiry_verify_code_button,
            R.string.enquiry_verify_code_regex,
            R.string.enquiry_verify_code_error
        )
    }

    /** The theme colours (attributes) of the verify button, enabled and disabled. */
    enum class ButtonStyle(val backgroundColour: Int, val boarderColour: Int, val textColour: Int) {
        ENALBED_BUTTON_STYLE(R.attr.tqBrand, R.attr.tqBrand, R.attr.tqWhite),
        DISALBED_BUTTON_STYLE(R.attr.tqBackgroundSubtle, R.attr.tqDivider, R.attr.tqTextDisabled)
    }
}
