/*
 * Runs one step of an SMS verification flow: the default "triggerSmsVerification" mode asks for a
 * mobile number, and any other mode asks for the code sent to it. The mode comes from the
 * arguments or saved state and is saved again, so a recreated fragment stays on the same step.
 * onViewCreated first selects the page's string IDs in mViewModel and then reads back the labels,
 * regex and error message it shows. On send, the input is matched against the page regex. When a
 * managed contact exists, a VerificationRequest built from the session's login URL is then passed
 * to mViewModel.triggerSmsVerification.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.extensions.normalizeHexColor
import app.ui.colors.getThemeColor
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData
import au.com.sollatra.basemodule.util.getEditTextString
import au.com.sollatra.basemodule.util.openUrlDefaults
import com.sollatra.torq_android_shared.utils.orDefault
import au.com.sollatra.basemodule.util.setHtmlText
import app.ui.common.setSquareShapeBackground
import au.com.sollatra.R
import session.SessionProvider
import app.buying.binding.EnquirySendBinding
import java.util.regex.Pattern
import smsrequest.SmsVerificationRequestData
import verification.VerificationRequest

class EnquiryVerifyFragment : HiltEnquiryFragmentBase() {

    /**
     * Must be assigned before onViewCreated or onResume run, since both read it and a lateinit
     * read before assignment throws.
     */
    lateinit var mViewModel: EnquiryViewModelDomestic

    companion object {

        fun newInstance(actionType: String): EnquiryVerifyFragment {
            val args = Bundle()
            val fragment = EnquiryVerifyFragment()
            fragment.arguments = args
            // The Bundle is already attached as arguments, but this put still reaches the fragment
            // because the same Bundle object is referenced.
            args.putString(actionTypeKey, actionType)
            return fragment
        }

        private const val actionTypeKey = "action_type"
    }

    private var binding: EnquirySendBinding? = null
    /**
     * Any value other than "triggerSmsVerification" shows the code-entry layout, while the send
     * button acts only for "triggerSmsVerification" and "showVerifyCode".
     */
    private var mode = "triggerSmsVerification"

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over arguments so the step survives recreation; if the key is
        // absent, getString returns the mobile-number default.
        val args = savedInstanceState ?: arguments
        args?.let {
            mode = it.getString(actionTypeKey, "triggerSmsVerification")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with onCreate, which reads this key back first from saved state.
        outState.putString(actionTypeKey, mode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fraudnet_sms_verification_fragment, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Views are released here; every later binding access goes through ?., so calls after this
        // point do nothing.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity is AppCompatActivity) {
            // The title comes from the page IDs selected in onViewCreated, which runs before
            // onResume in the fragment lifecycle.
            mViewModel.getEnquiryVerifyPageStringIds()?.let {
                activity.supportActionBar?.title = resources.getString(it.screenTitle)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mode == "triggerSmsVerification") {
            // Must run before the getEnquiryVerifyPageStringIds reads below, so they return the
            // mobile-entry page's strings.
            mViewModel.updateEnquiryVerifyStringIds(EnquiryViewModelDomestic.PageStringIds.ENTER_MOBILE_PAGE_STRING_IDS)

            val phoneNumber = mViewModel.getPhoneNumber() ?: ""

            binding?.inputField?.setText(phoneNumber)

            binding?.nextStepPreText?.visibility = View.GONE
            binding?.nextStepPostText?.visibility = View.VISIBLE
            binding?.nextStepPostText?.text =
                getString(mViewModel.getEnquiryVerifyPageStringIds().nextStepInstuction.orDefault(0))
        } else {
            mViewModel.updateEnquiryVerifyStringIds(EnquiryViewModelDomestic.PageStringIds.ENTER_UNLOCK_CODE_PAGE_STRING_IDS)

            binding?.nextStepPreText?.visibility = View.VISIBLE
            binding?.nextStepPostText?.visibility = View.GONE

            // The instruction resource is used as a format string with the stored phone number as
            // its argument.
            binding?.nextStepPreText?.text =
                String.format(
                    getString(
                        mViewModel.getEnquiryVerifyPageStringIds().nextStepInstuction
                            .orDefault(R.string.empty_string)
                    ),
                    mViewModel.getPhoneNumber()
                )
        }

        binding?.inputHeadText?.text =
            getString(mViewModel.getEnquiryVerifyPageStringIds().inputHead.orDefault(R.string.empty_string))
        binding?.sendButton?.text =
            getString(mViewModel.getEnquiryVerifyPageStringIds().buttonText.orDefault(R.string.empty_string))

        // The view model's style (theme attributes only) picks the enabled or disabled theme
        // colours; no data colours are passed.
        mViewModel.getButtonStyle()?.let {
            val colorTriple = resolveButtonColours(null, it == EnquiryViewModelDomestic.ButtonStyle.ENALBED_BUTTON_STYLE)

            binding?.sendButton?.let {
                it.setSquareShapeBackground(colorTriple.first, colorTriple.second, 6.0f)
            }
            // The triple's order is background, outline, text, as returned by
            // resolveButtonColours.
            binding?.sendButton?.setTextColor(colorTriple.third)
        }

        // The terms text is formatted with the session's environment. If context is null, tncUrl
        // is null.
        val tncUrl = context?.getString(
            R.string.enquiry_terms_and_conditions,
            context?.let { SessionProvider.getSession(it) }?.environment
        )

        // Links in the terms HTML are routed to openUrl, which ignores null URLs.
        binding?.termsText?.let {
            context?.setHtmlText(it, tncUrl) { context, url ->
                openUrl(
                    context,
                    url
                )
            }
        }

        binding?.sendButton?.setOnClickListener { _ ->
            val currentValue = binding?.inputField?.getEditTextString()

            if (mode == "triggerSmsVerification") {
                // Fallback resource ID used as the regex when the page defines no inputRegex.
                val rules = R.string.empty_string
                // Comparing with true makes a null input count as invalid, so the error branch
                // runs.
                if (currentValue?.let {
                        isValidInput(
                            it,
                            getString(mViewModel.getEnquiryVerifyPageStringIds().inputRegex.orDefault(rules))
                        )
                    } == true) {
                    // Null if the fragment has no context; VerificationRequest receives it as
                    // given.
                    val baseUrl = context?.let { SessionProvider.getSession(it) }?.loginUrl
                    val versionParam = "v1"
                    val platformParam = "mobile"

                    val verificationRequest =
                        VerificationRequest(baseUrl, versionParam, platformParam)
                    // With no managed contact, nothing is sent and no error is shown.
                    if (mViewModel.getEnquiryManagedContact() != null) {
                        // The raw field text goes into the request and currentValue goes to
                        // updateManagedContact; the third argument is null because no code exists
                        // at this step.
                        val formDataSleSmSVerificationRequestData = SmsVerificationRequestData(binding?.inputField?.text.toString(), mViewModel.getEnquiryManagedContact(), null)
                        mViewModel.updateManagedContact(currentValue)
                        mViewModel.triggerSmsVerification(verificationRequest, formDataSleSmSVerificationRequestData)
                    }
                } else {
                    binding?.inputField?.error =
                        getString(
                            mViewModel.getEnquiryVerifyPageStringIds().inputErrMsg
                                .orDefault(R.string.empty_string)
                        )
                }

            } else if (mode == "showVerifyCode") {
                if (currentValue?.let {
                        isValidInput(
                            it,
                            getString(mViewModel.getEnquiryVerifyPageStringIds()?.inputRegex.orDefault(R.string.empty_string))
                        )
                    } == true) {
                    val baseUrlSmsChallenge = context?.let { SessionProvider.getSession(it) }?.loginUrl
                    val versionParamSmsChallenge = "v1"
                    // The challenge step reuses VerificationRequest and triggerSmsVerification,
                    // differing from the mobile step only in passing "code" instead of "mobile".
                    val platformParamSmsChallenge = "code"

                    val smsChallengeRequest =
                        VerificationRequest(baseUrlSmsChallenge, versionParamSmsChallenge, platformParamSmsChallenge)

                    if (mViewModel.getEnquiryManagedContact() != null) {
                        // The phone number kept by the view model from the previous step is sent
                        // together with the code just entered.
                        val formDataSleSmSVerificationRequestData = SmsVerificationRequestData(mViewModel.getPhoneNumber(), mViewModel.getEnquiryManagedContact(), currentValue) // verificationCode
                        mViewModel.triggerSmsVerification(smsChallengeRequest, formDataSleSmSVerificationRequestData)
                    }
                } else {
                    binding?.inputField?.error =
                        getString(
                            mViewModel.getEnquiryVerifyPageStringIds().inputErrMsg
                                .orDefault(R.string.empty_string)
                        )
                }
            }
        }
    }

    /**
     * Picks each of the background, outline and text colours on its own: a hex value from data
     * when that field is non-null, otherwise the theme attribute of the enabled or disabled style.
     * For example, data with only backgroundColor set yields the parsed background plus theme
     * outline and text colours. requireContext throws when the fragment is detached, and
     * Color.parseColor throws on an unparseable hex string.
     */
    private fun resolveButtonColours(data: StyleViewData?, isEnabled: Boolean): Triple<Int, Int, Int> {
        var backgroundColor: Int
        var outLineColor: Int
        var textColour: Int

        // The let block ends in an assignment and so yields Unit, never null, which means the run
        // branch executes only when data itself is null.
        data?.let {
            // background_color
            backgroundColor = if (null != it.backgroundColor)
                Color.parseColor(it.backgroundColor.normalizeHexColor()) else
                if(isEnabled){
                    requireContext().getThemeColor(EnquiryViewModelDomestic.ButtonStyle.ENALBED_BUTTON_STYLE.backgroundColour)
                }else{
                    requireContext().getThemeColor(EnquiryViewModelDomestic.ButtonStyle.DISALBED_BUTTON_STYLE.backgroundColour)
                }
            // outline_color
            outLineColor  = if (null != it.borderColor)
                Color.parseColor(it.borderColor.normalizeHexColor()) else
                if(isEnabled){
                    requireContext().getThemeColor(EnquiryViewModelDomestic.ButtonStyle.ENALBED_BUTTON_STYLE.boarderColour)
                }else{
                    requireContext().getThemeColor(EnquiryViewModelDomestic.ButtonStyle.DISALBED_BUTTON_STYLE.boarderColour)
                }

            //text_color
            textColour  = if (null != it.textColor)
                Color.parseColor(it.textColor.normalizeHexColor()) else
                if(isEnabled){
                    requireContext().getThemeColor(EnquiryViewModelDomestic.ButtonStyle.ENALBED_BUTTON_STYLE.textColour)
                }else{
                    requireContext().getThemeColor(EnquiryViewModelDomestic.ButtonStyle.DISALBED_BUTTON_STYLE.textColour)
                }
        } ?: run {
            // default colours from the button style
            if(isEnabled){
                backgroundColor = requireContext().getThemeColor(EnquiryViewModelDomestic.ButtonStyle.ENALBED_BUTTON_STYLE.backgroundColour)
                outLineColor = requireContext().getThemeColor(EnquiryViewModelDomestic.ButtonStyle.ENALBED_BUTTON_STYLE.boarderColour)
                textColour = requireContext().getThemeColor(EnquiryViewModelDomestic.ButtonStyle.ENALBED_BUTTON_STYLE.textColour)
            }else{
                backgroundColor = requireContext().getThemeColor(EnquiryViewModelDomestic.ButtonStyle.DISALBED_BUTTON_STYLE.backgroundColour)
                outLineColor = requireContext().getThemeColor(EnquiryViewModelDomestic.ButtonStyle.DISALBED_BUTTON_STYLE.boarderColour)
                textColour = requireContext().getThemeColor(EnquiryViewModelDomestic.ButtonStyle.DISALBED_BUTTON_STYLE.textColour)
            }
        }
        return Triple(backgroundColor, outLineColor, textColour)
    }

    private fun openUrl(context: Context?, url: String?) {
        if (url != null) {
            context?.openUrlDefaults(url)
        }
    }

    /**
     * Empty text is rejected before the regex is compiled. matches() requires the whole string to
     * match, so a pattern of \d{4} accepts "1234" but rejects "12345".
     */
    fun isValidInput(text: String, regex: String): Boolean {
        if (TextUtils.isEmpty(text)) return false
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(text)
        return matcher.matches()
    }
}
