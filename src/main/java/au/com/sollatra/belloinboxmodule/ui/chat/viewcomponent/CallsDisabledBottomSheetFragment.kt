package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory

import au.com.sollatra.bellobasemodule.ThemeHelper
import au.com.sollatra.bellobasemodule.darkThemeEnabled
import au.com.sollatra.bellobasemodule.systemModeColor
import au.com.sollatra.belloinboxmodule.model.call.CallDisabledModal
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel

import app.theme3.ThemeState
import app.theme5.AppTheme

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.flow.MutableStateFlow

@Instrumented
class CallsDisabledBottomSheetFragment private constructor() : BottomSheetDialogFragment() {

    private val viewModel: CallsDisabledBottomSheetViewModel by viewModels {
        SavedStateViewModelFactory(requireActivity().application, this)
    }

    /**
     * This is the parent fragment's instance, shared with it; requireParentFragment throws if this
     * sheet is not hosted by a fragment.
     */
    private val conversationMessageViewModel: ConversationMessageViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * This starts from the theme value at construction, and onConfigurationChanged pushes later
     * changes into it.
     */
    private val _darkThemeEnabledFlow = MutableStateFlow(darkThemeEnabled)

    companion object {
        fun newInstance(callsDisabledModal: CallDisabledModal) : CallsDisabledBottomSheetFragment {
            return CallsDisabledBottomSheetFragment().apply {
                arguments = Bundle().also{
                    // CallDisabledModal must be Serializable, and anything reading these arguments
                    // must use the same "modal" key.
                    it.putSerializable("modal", callsDisabledModal)
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The system setting is re-read only when the app follows the system mode; otherwise the
        // stored choice stays.
        if(systemModeColor) {
            darkThemeEnabled = ThemeHelper.isDarkModeOnSystem()
        }

        ThemeState.setDarkMode(darkThemeEnabled)
        if(_darkThemeEnabledFlow.value != darkThemeEnabled) {
            _darkThemeEnabledFlow.value = darkThemeEnabled
        }
    }

    // Makes the bottom sheet initially open in an expanded state
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.setBackgroundResource(android.R.color.transparent)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // Opens the sheet expanded once it is shown.
                behavior.X0(BottomSheetBehavior.STATE_EXPANDED)

                behavior.W0(true)

                // The overlay is added only on SDK 34 and below, and onDismiss uses the same check
                // to remove it.
                if(Build.VERSION.SDK_INT <= 34) {
                    addDimmingOverlay()
                }

            }
        }
        return dialog
    }

    private fun addDimmingOverlay() {
        activity?.let { act ->
            val rootView = act.findViewById<ViewGroup>(android.R.id.content)
            // Create a simple View that acts as our custom dimmer.
            val dimView = View(act)
            // This is black at about half opacity (alpha 0x80).
            dimView.setBackgroundColor(Color.parseColor("#80000000"))
            // Touches pass through to the views beneath.
            dimView.isClickable = false // Does not consume touches
            // removeDimmingOverlay finds the overlay by this exact tag, so both strings must
            // match.
            dimView.tag = "bottom_sheet_dim_overlay"

            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            dimView.layoutParams = params

            // Push it directly into the activity's content layer so it can be easily removed.
            rootView.addView(dimView)
        }
    }

    private fun removeDimmingOverlay() {
        activity?.let {
            val rootView = it.findViewById<ViewGroup>(android.R.id.content)
            val dimView = rootView.findViewWithTag<View>("bottom_sheet_dim_overlay")
            if (dimView != null) {
                rootView.removeView(dimView)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, not when the view is
            // detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                val isDarkTheme by _darkThemeEnabledFlow.collectAsState(initial = darkThemeEnabled)
                AppTheme(darkTheme = isDarkTheme) {
                    // Nothing is drawn when the view model holds no modal.
                    viewModel.callDisabledModal?.let {
                        // This is keyed on the fragment, so recomposition reuses the same lambda.
                        val onLearnMoreClicked = remember(this@CallsDisabledBottomSheetFragment) {{
                            this@CallsDisabledBottomSheetFragment.conversationMessageViewModel.onCallsDisabledLearnMoreClicked()
                        }}

                        val onDismissClicked = remember(this@CallsDisabledBottomSheetFragment) {{
                            this@CallsDisabledBottomSheetFragment.dismiss()
                        }}

                        CallDisabledBottomSheetContent(
                            callDisabledModal = it,
                            onLearnMoreCallback = onLearnMoreClicked,
                            onOkCallback = onDismissClicked
                        )
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The check must stay in step with onCreateDialog, or the overlay is left in the activity.
        if(Build.VERSION.SDK_INT <= 34) {
            removeDimmingOverlay()
        }

        this.viewModel.onBottomSheetDismissed()

    }
}
