/*
 * Builds a bottom sheet that shows a privacy-protected contact's name and display number, with a
 * call button and a close button. newInstance puts the call action in the arguments and sets the
 * call callback directly on the new instance; onCreate reads back only the action. On phones the
 * call button passes numberForDialling to that callback and dismisses; on tablets it does nothing.
 * The show listener expands the sheet and sets its width through BuyingUtils.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.call

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.buying.ConfigProvider
import app.buying.LayoutRes
import app.buying.StringRes2
import app.buying.ViewIds
import au.com.sollatra.basemodule.common.viewdata.action.privacyprotectcall.PrivacyProtectCallActionVD
import extensions.empty
import au.com.sollatra.basemodule.util.DeviceUtils
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import enquiry.viewmodel.EnquiryViewModel
import au.com.sollatra.buyingmodule.util.BuyingUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class PrivacyProtectCallSheet : BottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var enquiryViewModel: EnquiryViewModel
    private var selectedContact: PrivacyProtectCallActionVD? = null
    /**
     * Assigned only by newInstance and not kept in the arguments, so an instance built any other
     * way has no callback, and its call button only dismisses.
     */
    private var callLogListener: ((phone: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the ViewModelProvider line, which reads viewModelFactory;
        // this sheet uses injectStockDetailTab.
        ConfigProvider.getComponent(this).injectStockDetailTab(this)
        enquiryViewModel = ViewModelProvider(this, viewModelFactory)[EnquiryViewModel::class.java]
        arguments?.let {
            selectedContact =
                    it.getSerializable("PRIVACY_PROTECT_CALL_ACTION") as? PrivacyProtectCallActionVD
            // The close button never uses a listener.
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // ShowListener is a stateless object, so one instance serves every dialog; it works only
        // from the dialog passed to onShow.
        dialog.setOnShowListener(ShowListener)
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = inflater.inflate(
            LayoutRes.view_action_privacy_protect_call,
            container,
            false
    )!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both labels are set only when the action was read; otherwise they keep the layout's
        // text. A null numberForDisplay is formatted as an empty string, while contactName goes to
        // the format string as it is.
        selectedContact?.let {
            view.findViewById<TextView>(ViewIds.privacyProtectCallContact).text =
                    getString(StringRes2.dealer_name_contact, it.contactName)
            view.findViewById<TextView>(ViewIds.privacyProtectCallNumberDisplay).text =
                    getString(StringRes2.dealer_name_call_number, it.numberForDisplay ?: String.empty())
        }
        view.findViewById<ConstraintLayout>(ViewIds.privacyProtectCallButton).apply {
            setOnClickListener(CallClickListener(enquiryViewModel, this@PrivacyProtectCallSheet))
        }
        view.findViewById<TextView>(ViewIds.privacyProtectCallClose)
            .setOnClickListener { dismiss() }
    }

    private object ShowListener : DialogInterface.OnShowListener {
        override fun onShow(di: DialogInterface?) {
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet: FrameLayout? =
                    bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            // If the design_bottom_sheet container is absent, the sheet keeps its default state
            // and width.
            bottomSheet?.let {
                val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                BuyingUtils.setBottomSheetWidth(bottomSheetDialog)
            }
        }
    }

    private class CallClickListener(
            private val enquiryViewModel: EnquiryViewModel,
            private val sheet: PrivacyProtectCallSheet
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Only phones act: the number goes to callLogListener and the sheet closes, while on
            // tablets a tap changes nothing. The !! runs only when the listener is non-null, and
            // then numberForDialling must be set.
            if (!DeviceUtils.isTablet(sheet.requireContext())) {
                sheet.selectedContact?.let {
                    sheet.callLogListener?.invoke(it.numberForDialling!!)
                }
                sheet.dismiss()
            }
        }

    }

    companion object {
        fun newInstance(
                action: PrivacyProtectCallActionVD?,
                enquiryActionUnit: (phone: String) -> Unit
        ): PrivacyProtectCallSheet {
            val bundle = Bundle().apply {
                putSerializable("PRIVACY_PROTECT_CALL_ACTION", action)
            }
            val sheet = PrivacyProtectCallSheet()
            // Set on the instance rather than in the bundle, since a lambda cannot go into a
            // Bundle; it lasts only as long as this object.
            sheet.callLogListener = enquiryActionUnit
            sheet.arguments = bundle
            return sheet
        }

    }


}
