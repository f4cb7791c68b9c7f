/*
 * Builds a bottom sheet that offers a call to a listing's contact. newInstance packs the call
 * action and a phone string into the arguments and parks two callbacks in companion fields, and
 * onCreate copies both into the instance. onViewCreated fills the labels, lets
 * BuyingUtils.dispatchFlavor pick the title and subtitle, and hides the connect-code views when
 * BuyingUtils.isDealerType rejects the phone string. On phones the call button hands
 * numberForDialling to the call callback; on tablets the close button hands it to the cancel
 * callback. onDestroy clears the companion callbacks unless a newer sheet has replaced them.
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
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.buying.ColorRes
import app.buying.ConfigProvider
import app.buying.LayoutRes
import app.buying.StringRes2
import app.buying.ViewIds
import au.com.sollatra.basemodule.common.viewdata.action.dealercall.DealerCallActionVD
import app.ui.common.setSquareShapeBackground
import au.com.sollatra.basemodule.extensions.ViewVisibility
import extensions.empty
import au.com.sollatra.basemodule.util.DeviceUtils
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import enquiry.viewmodel.EnquiryViewModel
import au.com.sollatra.buyingmodule.util.BuyingUtils
import au.com.sollatra.buyingmodule.util.ButtonCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/**
 * newInstance must run before the framework calls onCreate, because onCreate reads the callbacks
 * from the companion fields at that point.
 */
class DealerCallSheet : BottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this sheet through ViewModelProvider(this, ...), so it lives as long as the
     * fragment rather than the host activity; both click listeners receive it.
     */
    private lateinit var enquiryViewModel: EnquiryViewModel
    /**
     * Null when the arguments lack the key or hold another type, because of the safe cast in
     * onCreate; the click handlers then skip their callbacks but still dismiss where they normally
     * would.
     */
    private var selectedEnquiry: DealerCallActionVD? = null
    private var callLogListener: ((phone: String) -> Unit)? = null
    private var mapListener: ((phone: String) -> Unit)? = null
    /**
     * Holds the "SILO_TEXT" argument, or String.empty() when the key is missing or newInstance
     * stored null; it only feeds BuyingUtils.isDealerType in onViewCreated.
     */
    private var mobilePhone: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the ViewModelProvider line, which reads viewModelFactory;
        // reversed, the uninitialised lateinit would throw.
        ConfigProvider.getComponent(this).injectStockDetailSection(this)
        enquiryViewModel = ViewModelProvider(this, viewModelFactory)[EnquiryViewModel::class.java]
        arguments?.let {
            selectedEnquiry =
                    it.getSerializable("DEALER_CALL_ACTION") as? DealerCallActionVD
            // Lambdas cannot go into the Bundle, so they are read from the companion fields. These
            // hold whatever the latest newInstance call stored until the sheet holding them is
            // finally destroyed, and they go back to null in a fresh process.
            callLogListener = onEnquiryAction
            mapListener = onEnquiryCancelAction
            mobilePhone = it.getString(
                    "SILO_TEXT",
                    String.empty()
            )
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // isChangingConfigurations is true when the activity is being recreated, as on rotation;
        // the callbacks are kept then so the recreated sheet's onCreate can read them again. A
        // null activity fails the != true test, so the callbacks are cleared.
        if (activity?.isChangingConfigurations != true) {
            // Identity comparison: if a later newInstance call has stored different lambdas, they
            // belong to a newer sheet and are left in place.
            if (onEnquiryAction === callLogListener) onEnquiryAction = null
            if (onEnquiryCancelAction === mapListener) onEnquiryCancelAction = null
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog; the
        // listener is attached before the dialog is shown, so it fires on first display.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(ShowListener(dialog))
        return dialog
    }

    /**
     * The !! gives the override a non-null View return type.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = inflater.inflate(
            LayoutRes.view_action_dealer_call, container,
            false
    )!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Computed once per view creation; the check at the end of this method uses it to decide
        // whether the code and disclaimer views are hidden.
        val isDealer = BuyingUtils.isDealerType(mobilePhone)

        view.findViewById<TextView>(ViewIds.dealerCallNumberDisplay).text =
                "Llamar al " + selectedEnquiry?.numberForDisplay

        // The label is BuyingUtils.getAppLabel() followed by the fixed word Connect; the code
        // itself comes from connectCode in the next statement.
        view.findViewById<TextView>(ViewIds.dealerCallCodeDisplay).text =
                "${BuyingUtils.getAppLabel()} Connect"

        view.findViewById<TextView>(ViewIds.dealerCallCode).text =
                selectedEnquiry?.connectCode

        view.findViewById<ConstraintLayout>(ViewIds.dealerCallButton).apply {
            setSquareShapeBackground(
                    ContextCompat.getColor(requireContext(), ColorRes.white),
                    ContextCompat.getColor(requireContext(), ColorRes.textPrimaryColor)
            )
            setOnClickListener(CallClickListener(enquiryViewModel, this@DealerCallSheet))
        }
        view.findViewById<TextView>(ViewIds.dealerCallClose).setOnClickListener(
                CloseClickListener(
                        enquiryViewModel,
                        this@DealerCallSheet
                )
        )
        val disclaimers = view.findViewById<TextView>(ViewIds.dealerCallDisclaimers)
        // dispatchFlavor chooses which of the three callbacks runs. Each callback sets the title
        // and start tooltip from its own string pair, and only onDismiss also changes margins and
        // visibility.
        BuyingUtils.dispatchFlavor(object : ButtonCallback {
            override fun onPrimaryAction() {
                view.findViewById<TextView>(ViewIds.dealerCallTitle).text =
                        getString(StringRes2.dealer_call_title_demotores)
                view.findViewById<TextView>(ViewIds.dealerCallStartTooltip).text =
                        getString(StringRes2.dealer_call_subtitle_demotores)
            }

            override fun onSecondaryAction() {
                view.findViewById<TextView>(ViewIds.dealerCallTitle).text =
                        getString(StringRes2.dealer_call_title_soloautos)
                view.findViewById<TextView>(ViewIds.dealerCallStartTooltip).text =
                        getString(StringRes2.dealer_call_subtitle_soloautos)
            }

            override fun onDismiss() {
                view.findViewById<TextView>(ViewIds.dealerCallTitle).text =
                        getString(StringRes2.dealer_call_title_chileautos)
                view.findViewById<TextView>(ViewIds.dealerCallStartTooltip).text =
                        getString(StringRes2.dealer_call_subtitle_chileautos)
                // Sets a 12 dp top margin, converted to pixels by DeviceUtils.dpToPx, and sets the
                // other three margins to zero.
                view.findViewById<TextView>(ViewIds.dealerCallNumberDisplay).apply {
                    BuyingUtils.setViewMargins(
                            this,
                            0,
                            DeviceUtils.dpToPx(12),
                            0,
                            0
                    )
                }
                view.findViewById<TextView>(ViewIds.dealerCallCodeDisplay).apply {
                    ViewVisibility.show(this)
                }
                view.findViewById<TextView>(ViewIds.dealerCallCode).apply {
                    ViewVisibility.show(this)
                }
                view.findViewById<TextView>(ViewIds.dealerCallDisclaimers).apply {
                    ViewVisibility.hide(this)
                }
                view.findViewById<TextView>(ViewIds.dealerCallCodeText).apply {
                    ViewVisibility.show(this)
                }
                // Repeats the earlier show of dealerCallCode, so it has no further effect.
                view.findViewById<TextView>(ViewIds.dealerCallCode).apply {
                    ViewVisibility.show(this)
                }
            }
        })

        // Runs after dispatchFlavor returns. When the flavor callback has already run, a
        // non-dealer phone string overrides its show calls, and these three views end up hidden.
        if (!isDealer) {
            view.findViewById<TextView>(ViewIds.dealerCallCodeDisplay).apply {
                ViewVisibility.hide(this)
            }
            view.findViewById<TextView>(ViewIds.dealerCallCode).apply {
                ViewVisibility.hide(this)
            }
            view.findViewById<TextView>(ViewIds.dealerCallDisclaimers).apply {
                ViewVisibility.hide(this)
            }
        }
    }

    /**
     * Keeps the dialog from onCreateDialog for sizing and reads the container from the dialog
     * passed to onShow; both are the same object, because the listener is set on that dialog.
     */
    private class ShowListener(private val dialog: BottomSheetDialog) : DialogInterface.OnShowListener {
        override fun onShow(di: DialogInterface?) {
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet: FrameLayout? =
                    bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            // design_bottom_sheet is Material's id for the sheet container; if it is not found,
            // the sheet is neither expanded nor resized.
            bottomSheet?.let {
                val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(it)
                // STATE_EXPANDED opens the sheet at full height instead of the peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                BuyingUtils.setBottomSheetWidth(dialog)
            }
        }
    }

    private class CallClickListener(
            private val enquiryViewModel: EnquiryViewModel,
            private val sheet: DealerCallSheet
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Only phones act on the call button: the number goes to callLogListener and the sheet
            // closes. On tablets a tap does nothing and the sheet stays open.
            if (!DeviceUtils.isTablet(sheet.requireContext())) {
                sheet.selectedEnquiry?.let {
                    // A safe-call invoke skips its arguments, so the !! is evaluated only when
                    // callLogListener is non-null; numberForDialling must then be set, or the tap
                    // throws.
                    sheet.callLogListener?.invoke(it.numberForDialling!!)
                }
                sheet.dismiss()
            }
        }

    }

    private class CloseClickListener(
            private val enquiryViewModel: EnquiryViewModel,
            private val sheet: DealerCallSheet
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            //Only tablets can do listener
            if (DeviceUtils.isTablet(sheet.requireContext())) {
                sheet.selectedEnquiry?.let {
                    sheet.mapListener?.invoke(it.numberForDialling!!)
                }
            }
            // Dismissal happens on every device, after any tablet callback has run.
            sheet.dismiss()
        }

    }

    companion object {
        /**
         * Static, so they are shared by all instances; each newInstance overwrites them, and a
         * sheet gets the pair stored most recently before its onCreate.
         */
        private var onEnquiryAction: ((phone: String) -> Unit)? = null
        private var onEnquiryCancelAction: ((phone: String) -> Unit)? = null
        fun newInstance(
                action: DealerCallActionVD?,
                mobilePhone: String?,
                enquiryActionUnit: (phone: String) -> Unit,
                enquiryCancelActionUnit: (phone: String) -> Unit
        ): DealerCallSheet {
            val bundle = Bundle().apply {
                putSerializable("DEALER_CALL_ACTION", action)
                putString("SILO_TEXT", mobilePhone)
            }
            val sheet = DealerCallSheet()
            // Stored before the sheet is returned, so the callbacks are in place when the
            // framework later calls onCreate.
            onEnquiryAction = enquiryActionUnit
            onEnquiryCancelAction = enquiryCancelActionUnit
            sheet.arguments = bundle
            return sheet
        }

    }

}
