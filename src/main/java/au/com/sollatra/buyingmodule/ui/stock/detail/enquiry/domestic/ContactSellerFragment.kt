/*
 * Shows a seller's contact name and phone number, taken from the privacy-protect call action of
 * the button that opened it. When the device can make calls, it also lets the user tap through to
 * request the call. newInstance packs the network id, the button data and optional section data
 * into arguments, and onCreate restores the section data. onViewCreated fills the view from
 * dialogState(). A click dismisses the dialog and posts a ContactSellerState event on the shared
 * view model for the caller to act on.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import resources.StringResources
import app.events2.Event
import app.extensions.canMakeCall
import au.com.sollatra.basemodule.common.viewdata.action.privacyprotectcall.PrivacyProtectCallActionVD
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.common.viewdata.section.contactPrivateSeller.ContactSellerPrivacyProtectSectionVD
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import databinding.ContactSellerBinding

class ContactSellerFragment : HiltContactSellerFragmentBase() {
    private lateinit var binding: ContactSellerBinding
    /**
     * Null when neither saved state nor arguments carry "arg_section_data", for example when
     * newInstance got no section. It is then passed on as null in the click event.
     */
    private var sectionData: ContactSellerPrivacyProtectSectionVD? = null

    /**
     * Declared lateinit, so it must be assigned before the enquiry button is clicked, or
     * onEnquiryClick throws UninitializedPropertyAccessException.
     */
    lateinit var stockDetailDataShareViewModel: EnquiryDomesticViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state holding the section data wins over arguments; sectionData stays null when neither holds it.
        val bundle = savedInstanceState?.takeIf { it.containsKey("arg_section_data") } ?: arguments
        sectionData = bundle?.getSerializable("arg_section_data") as ContactSellerPrivacyProtectSectionVD?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContactSellerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume rather than once, so the title is applied again each time the
        // fragment returns to the foreground.
        binding.toolbar.title = resources.getString(StringResources.contactSellerTitle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no initiator button data nothing below runs: the labels stay as inflated and the
        // button gets no setup and no listener.
        dialogState().initiatorButtonViewData?.let { buttonData ->
            val privacyProtectCall = buttonData.action

            if (privacyProtectCall is PrivacyProtectCallActionVD) {
                val contactName = getString(StringResources.contactNameFormat, privacyProtectCall.contactName)
                binding.contactNameText.text = contactName
                val phoneNumber = getString(StringResources.phoneNumberFormat, privacyProtectCall.numberForDisplay)
                binding.phoneNumberText.text = phoneNumber
            }

            // A null context counts as unable to call, so the click listener is never attached in
            // that case.
            val canMakeCall = context?.canMakeCall().isNotNullOrFalse()
            setupButton(null, canMakeCall, binding.enquiryButton)
            if (canMakeCall) {
                binding.enquiryButton.setOnClickListener {
                    onEnquiryClick(this, it)
                }
            }
        }
    }

    companion object {
        fun newInstance(
            networkId: String,
            initiatorButtonViewData: ButtonViewData,
            contactSellerPrivacyProtectSectionVD: ContactSellerPrivacyProtectSectionVD? = null
        ): ContactSellerFragment {
            val args = Bundle().apply {
                putString("arg_id", networkId)
                putSerializable("arg_initiator_button_data", initiatorButtonViewData)
                // The key is written only when section data exists, which is why onCreate checks
                // containsKey instead of assuming the key is there.
                contactSellerPrivacyProtectSectionVD?.let {
                    putSerializable(
                        "arg_section_data",
                        it
                    )
                }
            }
            val contactSellerFragment = ContactSellerFragment()
            contactSellerFragment.arguments = args
            return contactSellerFragment
        }

        /**
         * Kept in the companion and given the fragment explicitly; as a companion member it can
         * still read the private sectionData. The dialog is dismissed before the event is posted.
         */
        private fun onEnquiryClick(fragment: ContactSellerFragment, view: View) {
            fragment.dismiss()
            fragment.stockDetailDataShareViewModel.callbackResult.value = Event(
                EnquiryDialogState.ContactSellerState(
                    fragment.dialogState().initiatorButtonViewData, fragment.sectionData
                )
            )
        }
    }
}
