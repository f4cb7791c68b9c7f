/*
 * Presents a request-a-callback form with name, phone and a state picker, prefilled with the
 * values saved by the last submission. A click validates the phone and then the name, saves both,
 * tracks the click and asks the domestic view model to post the request. That view model's
 * callbackResult, observed from onCreate, later delivers a Resource. On success the dialog closes
 * and republishes the form's values as RequestCallbackData on the dialog view model's
 * callbackResult. The legal disclaimer is rendered as HTML, and its links open through openUrl.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.commonResources.ResourceState
import au.com.sollatra.basemodule.util.openUrlDefaults
import au.com.sollatra.basemodule.util.setHtmlText
import au.com.sollatra.retailbasemodule.common.viewdata.detail.enquiry.EnquiryRespVD
import au.com.sollatra.R
import session.SessionProvider
import app.membership.shared.core.MembershipInjector
import resources.StringResources
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.RequestCallbackBinding
import app.events2.Event
import com.sollatra.torq_android_shared.utils.emptyString
import app.extensions.observeWithLogging
import enquiryrequest.EnquiryDataParams
import app.prefs.PreferenceStore
import au.com.sollatra.basemodule.util.commonResources.Resource
import java.util.regex.Pattern

@Instrumented
class RequestCallbackDialogFragment : EnquiryBaseDialogFragment() {

    private lateinit var binding: RequestCallbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment itself as the lifecycle owner, so it is set up once per
        // fragment instance rather than once per view.
        domesticViewModel?.callbackResult?.observeWithLogging(this) {
            onResultReceived(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = R.layout
            .request_callback
        return inflater.inflate(layout, null)
    }

    override fun onResume() {
        super.onResume()
        binding.toolbar?.title =
            resources.getString(StringResources.title_request_callback)
    }

    @SuppressLint("StringFormatMatches")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RequestCallbackBinding.bind(view)

        // The base class sets up the button only when the view model has data.
        if (domesticViewModel?.data != null) {
            setupButton(null, true, binding.requestCallbackBtn)
        }

        val savedName = PreferenceStore.getEnquiryName()
        val savedPhone = PreferenceStore.getEnquiryPhone()

        // Prefills with the name and phone that the click handler below stored on an earlier valid
        // submit.
        binding.requestCallbackNameValueEdit.text = Editable.Factory.getInstance().newEditable(savedName)
        binding.requestCallbackPhoneValueEdit.text =
            Editable.Factory.getInstance().newEditable(savedPhone)

        binding.requestCallbackBtn.setOnClickListener {
            // Nothing is sent or saved unless both fields pass; validateForm also puts error text
            // on the field that fails.
            if (validateForm()) {
                val params = EnquiryDataParams().apply {
                    isCallBack = true
                    phoneNumber = binding.requestCallbackPhoneValueEdit.text.toString()
                    name = binding.requestCallbackNameValueEdit.text.toString()
                    silo = domesticViewModel?.silo
                    // Requires the spinner to have a selected String item; a null selection or an
                    // item of another type makes the cast throw.
                    state = binding.requestCallbackStateSpinner.selectedItem as String
                }
                // Both values were just assigned from toString(), so they are non-null here and
                // are always saved, replacing the prefill for next time.
                params.name?.let { PreferenceStore.setEnquiryName(it) }
                params.phoneNumber?.let { PreferenceStore.setEnquiryPhone(it) }

                domesticViewModel?.tracker?.trackEvent(
                    domesticViewModel?.data?.eventTrackings?.clickTracking
                )
                // The request is posted only when a network id is known; without one, the click is
                // still tracked but nothing is sent.
                domesticViewModel?.networkId?.let {
                    domesticViewModel?.postRequestCallback(it, params)
                }
            }
        }

        val env = context?.let { SessionProvider.getSession(it)?.environment }
        // The privacy URL falls back to an empty string when there is no context or no membership
        // config, and the environment may be null; both fill the legal string's format arguments.
        val text = getString(StringResources.enquiry_callback_legal, context?.let { MembershipInjector.config(it)?.privacyUrl() }.orEmpty(), env)
        context?.setHtmlText(binding.requestCallbackDisclaimers, text, ::openUrl)

    }

    private fun onResultReceived(resource: Resource<*>?) {
        resource?.let {
            // The payload is cast to EnquiryRespVD?, so a non-null payload of any other type
            // throws ClassCastException.
            onCallbackResult(it.status, it.data as EnquiryRespVD?, it.message)
        }
    }

    private fun onCallbackResult(status: ResourceState?, data: EnquiryRespVD?, message: String?) {
        // Only SUCCESS acts. Any other status, including null, is ignored, as is the message, so a
        // failure leaves the dialog open.
        when (status) {
            ResourceState.SUCCESS -> {
                onCallbackSuccess(data)
            }
            else -> {}
        }
    }

    private fun onCallbackSuccess(data: EnquiryRespVD?) {
        dismiss()
        val res = dialogViewModel.callbackResult
        val networkId = domesticViewModel?.networkId
        val name = binding.requestCallbackNameValueEdit.text.toString()
        val email = String.emptyString()
        val phone = binding.requestCallbackPhoneValueEdit.text.toString()
        val postcode = String.emptyString()
        // The callback form has no email or postcode fields, so those go out empty. The silo falls
        // back to "stock" and the dealer flag to false when the view model lacks them, and rawUrl
        // keeps its null default.
        val silo = domesticViewModel?.listingSilo ?: "stock"
        val isDealer = domesticViewModel?.isDealer ?: false
        // Published on the dialog view model, a different channel from the domesticViewModel one
        // observed in onCreate.
        res.value = Event(EnquiryDialogState.RequestCallbackData(
            networkId = networkId,
            name = name,
            email = email,
            phone = phone,
            postcode = postcode,
            silo = silo,
            isDealer = isDealer,
            isNativeEnquiry = false))

    }

    private fun validateRegex(editText: EditText, regexString: String, errorMsg: String): Boolean {
        val text = editText.text.toString()
        // Blank text fails before the regex runs. matches() needs the whole text to fit, so with a
        // pattern such as [0-9]{10} the text 0412345678 passes but 0412345678x fails.
        val validate = if (text.isBlank()) false else Pattern.compile(regexString).matcher(text).matches()
        // The error is set only on failure; this method never clears an error that a field already
        // shows.
        if (!validate) {
            editText.error = errorMsg
        }
        return validate
    }

    private fun validateNotEmpty(editText: EditText, errorMsg: String): Boolean {
        // Text made only of whitespace counts as empty.
        val validate = !editText.text.toString().isBlank()
        if (!validate) {
            editText.error = errorMsg
        }
        return validate
    }

    /**
     * The phone is checked first and && short-circuits, so when the phone is invalid the name is
     * not checked and gets no error even if it is empty.
     */
    fun validateForm(): Boolean {
        return validateRegex(
            binding.requestCallbackPhoneValueEdit,
            getString(StringResources.req_callback_phone_regex_format),
            getString(StringResources.req_callback_phone_regex_error)
        ) && validateNotEmpty(
            binding.requestCallbackNameValueEdit,
            getString(StringResources.req_callback_name_not_empty_error)
        )
    }

    companion object {

        const val DEFAULT_SPACING = 8

        private val TAG = RequestCallbackDialogFragment::class.java.simpleName

        /**
         * Returns without doing anything for a null context or a null, empty or blank URL, before
         * handing the URL to openUrlDefaults.
         */
        private fun openUrl(context: Context?, url: String?) {
            if (url.isNullOrBlank() || context == null) return
            openUrlDefaults(context, url)
        }

        fun newInstance(
            networkId: String,
            isPrivate: Boolean?,
            silo: String?,
            initiatorButtonViewData: ButtonViewData,
            subPageTrackingViewData: TrackingViewData?
        ): RequestCallbackDialogFragment {
            // arg_is_private is written only when the flag is non-null, so readers see a missing
            // key instead of false. The silo is stored even when null, and the tracking data only
            // when present.
            val bundle = Bundle().apply {
                putString("arg_id", networkId)
                putString("arg_silo", silo)
                isPrivate?.let { putBoolean("arg_is_private", it) }
                putSerializable(
                    "arg_initiator_button_data",
                    initiatorButtonViewData
                )
                subPageTrackingViewData?.let {
                    putSerializable("arg_page_tracking_data", it)
                }
            }
            val fragment = RequestCallbackDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
