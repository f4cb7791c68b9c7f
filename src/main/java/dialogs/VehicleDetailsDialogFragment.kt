/*
 * Displays a bottom sheet built from a PopupActionViewData that arrives serialized in the
 * arguments, and opens it fully expanded. onViewCreated walks the content list and adds sections
 * to contentLayout: a button section for each SellerActionSectionViewData and a tips section for
 * each ContentItemViewData, ignoring other types. A button click dismisses the sheet and then
 * hands the chosen action, wrapped by SectionAction.factory, to the ActionHandler given to
 * newInstance. That handler lives only on the instance, while the view data travels in the
 * arguments bundle.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.PopupActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ContentItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerActionSectionViewData
import au.com.sollatra.globalsellmodule.viewmodel.SellerMarkAsSoldViewModel
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import app.globalsell.callback.ActionHandler
import app.ui.colors.getThemeColor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding.ButtonSectionBinding
import databinding.ContentItemBinding
import app.databinding.ImageScrollBinding
import fonts.ResourcesCompatHelper
import ids.ViewIds
import res.ColorIds
import res.FontIds
import app.binding.setSheetWidth
@Instrumented
class VehicleDetailsDialogFragment : BottomSheetDialogFragment() {

    /**
     * Reassigned in onViewCreated for each seller section. The click listeners read it when
     * clicked, so with several seller sections every button uses the last view model assigned.
     */
    private lateinit var vehicleDetailsDialogViewModel: SellerMarkAsSoldViewModel
    private lateinit var mBinding: ImageScrollBinding
    private var viewData: PopupActionViewData? = null

    /**
     * Set by newInstance for this instance only. It is null after the fragment is recreated.
     */
    private var actionCallback: ActionHandler? = null

    private fun createTipsView(data: ContentItemViewData): View {
        val inflater = LayoutInflater.from(context)
        val tipBinding = ContentItemBinding.inflate(inflater, mBinding.contentLayout, false)
        tipBinding.content = data
        // Adds one TextView for each tip string, in list order; a null tips list gives a section
        // with only the bound content.
        data.tips?.forEach {
            val tips = TextView(context)
            tips.text = it
            // Adds 5 dp above and below each tip, converted to pixels.
            tips.setPadding(0, dpToPxInt(5), 0, dpToPxInt(5))
            // TextView.textSize takes scaled pixels, so this is 14sp.
            tips.textSize = 14.toFloat()
            // Font and theme color are applied only while the fragment has a context.
            context?.let { context ->
                tips.typeface = ResourcesCompatHelper.getFont(context, FontIds.REGULAR)
                tips.setTextColor(context.getThemeColor(ColorIds.PRIMARY_TEXT))
            }
            tipBinding.container.addView(tips)
        }
        return tipBinding.root
    }

    private fun createActionView(): View {
        val inflater = LayoutInflater.from(context)
        val actionBinding = ButtonSectionBinding.inflate(inflater, mBinding.contentLayout, false)
        actionBinding.container.setGravity(Gravity.CENTER_HORIZONTAL)
        actionBinding.viewModel = vehicleDetailsDialogViewModel
        actionBinding.button.setOnClickListener {
            // The main button sends the mark-as-sold control's action; the subtitle text sends the
            // cancel button's action.
            dismissWithAction(vehicleDetailsDialogViewModel.markAsSoldControl?.action)
        }
        actionBinding.subtitleText.setOnClickListener {
            dismissWithAction(vehicleDetailsDialogViewModel.cancelButton?.action)
        }
        return actionBinding.root
    }

    private fun dismissWithAction(action: GlobalSellActionViewData?) {
        // Dismisses first, then passes the action to this instance's callback. Nothing is
        // dispatched when that callback is null.
        dismiss()
        // A null action is still passed to the factory.
        actionCallback?.setSectionViewActions(SectionAction.factory.create(action))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet's frame exists only once the dialog is shown, so expanding and sizing wait for
        // the show event.
        dialog.setOnShowListener { di ->
            val bottomSheetView = (di as BottomSheetDialog).findViewById<FrameLayout>(ViewIds.design_bottom_sheet)
            if(bottomSheetView != null) {
                // The expanded state opens the sheet at full height instead of its collapsed peek
                // height.
                BottomSheetBehavior.from(bottomSheetView).state = BottomSheetBehavior.STATE_EXPANDED
                setSheetWidth(dialog)
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ImageScrollBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no data under this key, the sheet stays empty and the thumbnail gets no click
        // listener.
        val data = arguments?.getSerializable("vehicleDetailsDialogData")
        if (data != null) {
            // Throws ClassCastException if the stored value is some other Serializable.
            viewData = data as PopupActionViewData
            viewData?.content?.forEach {
                when (it) {
                    is SellerActionSectionViewData -> {
                        vehicleDetailsDialogViewModel = SellerMarkAsSoldViewModel(it)
                        mBinding.contentLayout.addView(createActionView())
                    }
                    is ContentItemViewData -> {
                        mBinding.contentLayout.addView(createTipsView(it))
                    }
                }
            }
            // Tapping the thumbnail closes the sheet without dispatching any action.
            mBinding.thumbnail.setOnClickListener { this.dismiss() }
        }
    }

    companion object {
        fun newInstance(viewData: PopupActionViewData, callBack: ActionHandler?): VehicleDetailsDialogFragment {
            val bundle = Bundle()
            // Only the view data goes into the bundle; the callback is set on the instance itself.
            bundle.putSerializable("vehicleDetailsDialogData", viewData)
            val fragment = VehicleDetailsDialogFragment()
            fragment.actionCallback = callBack
            fragment.arguments = bundle
            return fragment
        }
    }

    fun tagName(): String {
        return "VehicleDetailsDialogFragment"
    }
}
