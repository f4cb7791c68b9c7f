/*
 * Shows a Material bottom sheet telling the user that calls are disabled, with its content drawn
 * in Compose from a CallDisabledModal. newInstance stores the modal in the fragment arguments, and
 * the Compose content draws whatever viewModel.callDisabledModal holds. The link's clicks go to
 * the parent fragment's ConversationMessageViewModel, and the footer button dismisses the sheet.
 * Theme changes pass from onConfigurationChanged through a StateFlow into AppTheme. On SDK levels
 * up to UPSIDE_DOWN_CAKE, a dark overlay is added to the activity's content when the sheet shows
 * and is removed on dismiss.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import au.com.sollatra.bellobasemodule.compose.utils.rippleClickable
import au.com.sollatra.bellobasemodule.util.orElse
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.util.getSemanticColor
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.BorderRadiusDictionary
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getRadius
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils.buildSizeMap as getDeviceSizes
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.button.renderTooltipButton
import com.sollatra.torq_android_shared.widget.link.TQLinkViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget
import mimerix.TQLinkComponent as LinkComponent

@Instrumented
class CallsDisabledBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * The view model is scoped to this sheet, so its state lives only as long as the sheet does.
     */
    private val viewModel: CallsDisabledBottomSheetViewModel by viewModels {
        SavedStateViewModelFactory(requireActivity().application, this)
    }

    /**
     * Scoped to the parent fragment, so the sheet must be shown through a fragment's child
     * fragment manager. Otherwise requireParentFragment throws IllegalStateException the first
     * time this is read, which happens on a learn-more click.
     */
    private val conversationMessageViewModel: ConversationMessageViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Seeded from the global darkThemeEnabled when the fragment is constructed.
     * onConfigurationChanged updates it, and the Compose content collects it so a theme switch
     * recomposes with the new palette.
     */
    private val _darkThemeEnabledFlow = MutableStateFlow(darkThemeEnabled)

    companion object {
        // Use this factory rather than the constructor. The arguments Bundle is kept when the
        // fragment is recreated, while constructor fields are not. The modal is stored under the
        // key "modal".
        fun newInstance(callsDisabledModal: CallDisabledModal) : CallsDisabledBottomSheetFragment {
            return CallsDisabledBottomSheetFragment().apply {
                arguments = Bundle().also{
                    it.putSerializable("modal", callsDisabledModal)
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // When the app follows the system mode, the global flag is refreshed from the system
        // first; otherwise the user's chosen mode is kept as it is.
        if(systemModeColor) {
            darkThemeEnabled = ThemeHelper.isDarkModeOnSystem()
        }

        ThemeState.applyTheme(darkThemeEnabled)
        // The flow is updated only on a real change, so an unrelated configuration change such as
        // rotation does not emit a new theme value.
        if(_darkThemeEnabledFlow.value != darkThemeEnabled) {
            _darkThemeEnabledFlow.value = darkThemeEnabled
        }
    }

    // Makes the bottom sheet initially open in an expanded state
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The bottom-sheet container is only attached once the dialog is shown, so it has to be
        // looked up and configured in the show listener rather than right after creation.
        dialog.setOnShowListener {
            // The safe cast yields null if the Material container is missing, and then all of the
            // setup below is skipped. A transparent background lets the rounded top corners of the
            // Compose Surface show instead of the container's square ones.
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.setBackgroundResource(android.R.color.transparent)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // Opens the sheet expanded once it is shown.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                // With skipCollapsed set, dragging the sheet down hides it instead of stopping at
                // the peek height.
                behavior.skipCollapsed = true

                // The same SDK check guards the removal in onDismiss, so adding and removing the
                // overlay stay paired.
                if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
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
            // The ARGB alpha of 0x80 makes this a roughly half-opaque black layer over the
            // activity's content.
            dimView.setBackgroundColor(android.graphics.Color.parseColor("#80000000"))
            dimView.isClickable = false // Does not consume touches
            // removeDimmingOverlay finds the overlay by this exact tag, so the two strings must
            // stay identical.
            dimView.tag = "bottom_sheet_dim_overlay"

            // MATCH_PARENT on both axes makes the dimmer cover the whole content area behind the
            // dialog window.
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            dimView.layoutParams = params

            // Push it directly into the activity's content layer so it can be easily removed.
            rootView.addView(dimView)
        }
    }

    /**
     * Does nothing if the fragment is no longer attached or no overlay is present. findViewWithTag
     * returns only the first view carrying the tag, so only one overlay is removed per call.
     */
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
            // The composition is disposed with the fragment's view lifecycle rather than on window
            // detach, which matches how the fragment's view is torn down.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // The initial value is the current global flag, so the first frame already uses
                // the right theme before the flow delivers anything.
                val isDarkTheme by _darkThemeEnabledFlow.collectAsState(initial = darkThemeEnabled)
                AppTheme(darkTheme = isDarkTheme) {
                    // If the view model holds no modal, the theme wraps empty content and the
                    // sheet shows nothing.
                    viewModel.callDisabledModal?.let {
                        // Keyed on the fragment instance, both lambdas keep the same identity
                        // across recompositions and do not cause needless recomposition of the
                        // content.
                        val onLearnMoreClicked = remember(this@CallsDisabledBottomSheetFragment) {{
                            this@CallsDisabledBottomSheetFragment.conversationMessageViewModel.onCallsDisabledLearnMoreClicked()
                        }}

                        val onDismissClicked = remember(this@CallsDisabledBottomSheetFragment) {{
                            this@CallsDisabledBottomSheetFragment.dismiss()
                        }}

                        CallDisabledBottomSheetContent(
                            modal = it,
                            onLearnMoreClicked = onLearnMoreClicked,
                            onButtonPressed = onDismissClicked
                        )
                    }
                }
            }
        }
    }

    /**
     * After the sheet closes, the overlay is removed under the same SDK check that added it, and
     * then the view model is notified.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            removeDimmingOverlay()
        }

        this.viewModel.onBottomSheetDismissed()

    }
}

/**
 * A stateless function with no side effects of its own; every action goes out through the two
 * callbacks. Each text block is skipped when its value is null or blank, so a modal with only a
 * message draws the handle, the message, the divider and the button.
 */
@Composable
fun CallDisabledBottomSheetContent(
    modal: CallDisabledModal,
    onLearnMoreClicked: () -> Unit,
    onButtonPressed: () -> Unit
) {
    Surface(
        // Only the top corners are rounded
        shape = MaterialTheme.shapes.large.copy(
            CornerSize(BorderRadiusDictionary.LG.getRadius()),
            CornerSize(BorderRadiusDictionary.LG.getRadius()),
            CornerSize(0.dp),
            CornerSize(0.dp),
        ),
        color = ColorDictionary.BACKGROUND_CANVAS.token.getSemanticColor(),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
                DragHandle(modifier = Modifier.align(Alignment.CenterHorizontally))

            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // For example, a title of "  " is dropped, and the heading is not drawn.
                val title = modal.title?.takeIf { it.isNotBlank() }
                if (title != null)
                    TextWidget(
                        text = title,
                        typographyToken = TypographyDictionary.HEADING_LARGE_SCREEN_MEDIUM.token,
                        weightToken = listOfNotNull(WeightDictionary.SEMI_BOLD.token.getOrNull(0)),
                        colorToken = ColorDictionary.FOREGROUND_STRONG.token
                    )

                val message = modal.message?.takeIf { it.isNotBlank() }
                if (message != null)
                    TextWidget(
                        text = message,
                        typographyToken = TypographyDictionary.BODY_DEFAULT.token,
                        colorToken = ColorDictionary.FOREGROUND_DEFAULT.token
                    )

                val secondaryMessage = modal.secondaryMessage?.takeIf { it.isNotBlank() }
                if (secondaryMessage != null)
                    TextWidget(
                        text = secondaryMessage,
                        typographyToken = TypographyDictionary.BODY_DEFAULT.token,
                        colorToken = ColorDictionary.FOREGROUND_DEFAULT.token
                    )

                // Shown only when both a label and a target url are present
                val learnMoreAction = modal.learnMoreAction?.takeIf { it.label.isNotBlank() }
                    ?.takeIf { !it.action?.url.isNullOrBlank() }

                // The link is drawn only for an action that passed both checks above. A click
                // reports to onLearnMoreClicked, and the url also goes into the link's view data.
                learnMoreAction?.let {
                    val viewData = TQLinkViewData(
                        value = it.label,
                        url = it.action?.url
                    )
                    LinkComponent(
                        modifier = Modifier
                            .rippleClickable(
                                onClick = {
                                    onLearnMoreClicked()
                                }
                            ),
                        model = viewData
                    )
                }
            }

            // The 24dp gap separates the text column from the divider; the 12dp below it spaces
            // the button.
            Spacer(modifier = Modifier.height(24.dp))
            Divider(
                thickness = 0.5.dp,
                color = Color(0xFF616161),
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Only the first footer action's label is read. getOrNull(0) gives null when
            // footerActions is null or empty, and orElse is then given the close string as the
            // alternative. Whatever the label says, pressing the button runs onButtonPressed,
            // which dismisses the sheet.
            renderTooltipButton(
                data = TQButtonViewData(
                    text = orElse(
                        modal.footerActions?.getOrNull(0)?.label,
                        stringResource(id = R.string.label_btn_close),
                    ),
                    size = ButtonSize.MEDIUM,
                    buttonVariant = ButtonVariant.PRIMARY,
                    width = getDeviceSizes(SizeType.FULL)
                ),
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                backgrounds = ColorBackgrounds.CANVAS,
                onClick = onButtonPressed,
            )
        }
    }
}

/**
 * Draws the grab bar from an inner Box of the given size; the default is 32 by 4dp. The padding is
 * applied to the Surface's modifier, so the handle sits 8dp from the top with 22dp below it,
 * taking 34dp of height by default.
 */
@Composable
fun DragHandle(
    modifier: Modifier = Modifier,
    width: Dp = 32.dp,
    height: Dp = 4.dp,
    shape: Shape = MaterialTheme.shapes.extraSmall,
    color: Color = ColorDictionary.FOREGROUND_SUBTLE.token.getSemanticColor()
) {
    Surface(
        modifier = modifier.padding(
            top = 8.dp,
            bottom = 22.dp
        ),
        shape = shape,
        color = color
    ) {
        Box(
            modifier = Modifier.size(width, height)
        )
    }
}
