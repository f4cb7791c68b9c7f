/*
 * Shows an offsite payment step of the seller ad flow as a Compose page built from a
 * ContainerSectionViewData that arrives as a navigation argument. onCreate stores that page data,
 * and showPage draws every section except the last in a padded column. If the last section is a
 * GenericButtonVD, it is replaced by a back and continue button row. Back clears the payment
 * selection on the activity-scoped view model and then pops the screen. Continue sends the last
 * section's action to onActionSelected, which fills the offsite pay request and navigates onward.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.GenericButtonVD
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StylingButtonID
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.data.entity.request.OffsideRequestData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData
import au.com.sollatra.globalsellmodule.viewmodel.SellerCreateAdPaymentViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import app.compose.helpers.ToolbarVdFactory
import navigation.performAction
import au.com.sollatra.R

@Instrumented
class SellerCreateAdPaymentOffsiteComposeFragment : HiltSellerCreateAdPaymentOffsiteComposeFragment() {

    companion object;

    /**
     * Scoped to the activity, so this state is shared with other fragments of the same activity;
     * exitPage's resets affect all of them.
     */
    private val viewModel5: SellerCreateAdPaymentViewModel by activityViewModels()
    /**
     * The navigation argument must carry paymentSelectData, because showPage reads this field and
     * an unassigned lateinit read throws UninitializedPropertyAccessException.
     */
    private lateinit var pageViewData: ContainerSectionViewData
    private val navArgs: SellerCreateAdPaymentOffsiteComposeFragmentArgs by navArgs()

    /**
     * Both the toolbar back action and the Back button go through exitPage, so either way of
     * leaving resets the payment state.
     */
    override fun getOnBackAction(): () -> Unit = {
        exitPage()
    }

    /**
     * Clears the selected payment methods and the payment request before popping, so the previous
     * screen resumes without this step's selection.
     */
    private fun exitPage() {
        viewModel5.clearSelectedPaymentMethods()
        viewModel5.resetPaymentRequest()
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(navArgs) {
            paymentSelectData?.let {
                pageViewData = it
            }
        }
    }

    @Composable
    override fun Content() {
        showPage()
    }

    @Composable
    override fun showPage() {
        val screenPadding = calculateSpacing()

        val pageChildren: List<SectionViewData>? = pageViewData.items

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(screenPadding),
            verticalArrangement = Arrangement.spacedBy(screenPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null item list leaves the column empty, with no sections, spacer or buttons.
            if (pageChildren == null) return@Column
            // Draws all items but the last; the spacer below then pushes the last item's row to
            // the bottom.
            DrawItems(pageChildren)
            // Pushes the last item to the bottom of the page.
            Spacer(modifier = Modifier.weight(1f))
            // For an empty list lastOrNull gives null, so no button row is drawn.
            DrawLastItem(pageChildren.lastOrNull())
        }
    }

    @Composable
    fun calculateSpacing(): Dp {
        // Compact padding takes precedence over the device type: compact gives 0dp, otherwise a
        // tablet gives 24dp and a phone 18dp. The same value is used for the outer padding and the
        // gap between sections.
        if (shouldUseCompactPadding()) {
            return 0.dp
        }
        if (isTablet(requireContext())) {
            return 24.dp
        }
        return 18.dp
    }

    @Composable
    override fun getToolbarVD(): ToolbarComponentVD {
        val toolbarVD = ToolbarVdFactory.createGenericToolbar(title = viewModel5.paymentPageViewData?.title)
        // Uses the toolbar style for the fragment's styling id and replaces its primary background
        // with the brand colour.
        toolbarVD.composeComponentStyle = StylingWidgetID.fromId(stylingWidgetId).toolbarStyle(null).apply {
            primaryBgColor = ColorUtils.tqBrand
        }
        return toolbarVD
    }

    override fun getBackgroundColor(): ColorUtils = ColorUtils.tqBackground

    private fun createButton(titleRes: Int, styleId: String): ButtonComponentVD {
        val buttonVD = ToolbarVdFactory.createGenericButton(
            title = getString(titleRes),
            stylingId = styleId,
            sizeModifier = ComponentSize(Size.WrapContent)
        )

        // The button style's text style is fixed (semi-bold 14, regular for a web link); only its size is set.
        with(StylingWidgetID.fromId(stylingWidgetId).genericButtonStyle(styleId, buttonVD.buttonType)) {
            componentSize = ComponentSize(Size.WrapContent)
            buttonVD.composeComponentStyle = this
        }

        // The click lambdas in DrawButtonRow decide what each button does, so this action data is
        // not what Continue sends.
        buttonVD.actionViewData = ActionViewData("next")

        return buttonVD
    }

    @Composable
    fun DrawItems(items: List<SectionViewData>) {
        // With three sections, only the first two are drawn here. With one section, nothing is
        // drawn, and that section is handled only by DrawLastItem.
        items
            .dropLast(1)
            .forEach { vd ->
                drawSection(vd)
            }
    }

    @Composable
    fun DrawLastItem(item: SectionViewData?) {
        // Only a GenericButtonVD produces output, so a last section of any other type is never
        // drawn.
        when (item) {
            is GenericButtonVD -> DrawButtonRow(item)
        }
    }

    /**
     * Of lastItem, only its actionViewData is used; both buttons take their titles and styles from
     * fixed string resources.
     */
    @Composable
    fun DrawButtonRow(lastItem: GenericButtonVD) {
        val leftButtonVD = createButton(R.string.back, StylingButtonID.PLAIN_WEBLINK.id)
        val rightButtonVD = createButton(R.string.continue_to_payment, StylingButtonID.PRIMARY_ROUNDED_BUTTON.id)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ButtonComponent(
                componentVD = leftButtonVD,
                onClick = { exitPage() }
            )
            ButtonComponent(
                componentVD = rightButtonVD,
                onClick = { lastItem.actionViewData?.let { onActionSelected(it) } }
            )
        }
    }

    override fun onActionSelected(actionViewData: ActionViewData) {
        // Action types other than SubmitActionViewData are ignored.
        when (actionViewData) {
            is SubmitActionViewData -> {
                viewModel5.setSelectedIndex(0)
                viewModel5.isSubmitting.set(true)
                // The safe call skips setting the fixed offsite provider when the view model has
                // no pay request data.
                viewModel5.payRequestData?.setOffsiteData(
                    OffsideRequestData(
                        provider = "TRANSBANK.CL"
                    )
                )
                (actionViewData as GlobalSellActionViewData).actionType = "next"
                performAction(
                    globalSellActionViewData = actionViewData as GlobalSellActionViewData,
                    navigationDelegate = this@SellerCreateAdPaymentOffsiteComposeFragment
                )
            }
        }
    }

    override fun onBackNavigation() {
        // No-op.
    }
}
