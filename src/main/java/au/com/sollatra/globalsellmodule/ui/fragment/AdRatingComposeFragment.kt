/*
 * Renders a server-described page and reacts to the actions on it. The page model arrives in
 * onCreate from the navigation arguments, or later from a "TentacleResult" fragment result. Either
 * way it is stored in tentaclePageViewData, pageData and viewModel.pageData, and its caption texts
 * are restyled. showPage draws the page's items one section at a time. onActionSelected dispatches
 * by action type, and a successful SellerCreateAdPaymentCompletePageViewData state leads to the
 * thank-you page.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.approved.model.StylingComplexTextID
import au.com.sollatra.basemodule.sectionview.complextext.model.ComplexTextSectionViewData
import au.com.sollatra.basemodule.util.SerializableExtras
import au.com.sollatra.globalsellmodule.domain.entity.action.CloseActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.PopupActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentCompletePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.choosevertical.ActionListener
import resource.Resource
import kotlinx.coroutines.launch
import bottomnav.navigateToDestination

@Instrumented
class AdRatingComposeFragment : Hilt_AdRatingComposeFragment(), ActionListener {

    /**
     * Parsed on first access, which happens in onCreate. AdRatingArgumentsProvider throws
     * IllegalStateException there if the fragment was created without an arguments bundle.
     */
    private val args: AdRatingComposeFragmentArgs by NavArgsLazy(
        AdRatingComposeFragmentArgs::class,
        AdRatingArgumentsProvider(this)
    )
    /**
     * Assigned only in onCreate or by a TentacleResult. If neither supplies data, showPage and
     * getToolbarSubActions throw UninitializedPropertyAccessException.
     */
    private lateinit var tentaclePageViewData: TentaclePageViewData

    companion object;

    private val fontSize = 10f

    /**
     * Applies semi-bold primary caption styling to the caption texts found inside container sections.
     * **/
    private fun applyCaptionStyles() {
        // Returns early when the page has no items. A container with null items counts as empty.
        // For example, one container with null items and one holding a complex text and an image
        // give a list of one complex text.
        val allComplexTextSectionItems = tentaclePageViewData.items
            ?.filterIsInstance<ContainerSectionViewData>()
            ?.flatMap { containerSectionViewData ->
                containerSectionViewData.items ?: emptyList()
            }?.filterIsInstance<ComplexTextSectionViewData>() ?: return

        // Overwrites the styling on the page's own objects, replacing any styling the caption
        // texts already had.
        allComplexTextSectionItems.filter { complexTextSectionViewData ->
            complexTextSectionViewData.stylingId == StylingComplexTextID.CAPTION_TEXT.id
        }.forEach {
            (it.composeComponentVD as? TextComposeComponentVD)?.values?.filterIsInstance<TextValueComponentVD>()
                ?.forEach { textValueComponentVD ->
                    textValueComponentVD.styling = TextStyling(
                        fontType = FontType.SEMI_BOLD_FONT,
                        fontSize = fontSize,
                        color = ColorUtils.tqTextPrimary
                    )
                }
        }
    }

    @Composable
    override fun showPage() {
        // A page whose items are null draws nothing.
        tentaclePageViewData.items?.forEach { sectionViewData ->
            this.drawSection(sectionViewData)
        }
    }

    @Composable
    override fun <T> showStateSuccess(data: T) {
        // Any other type of success data is ignored.
        when (data) {
            is SellerCreateAdPaymentCompletePageViewData -> {
                viewModel.publishState(Resource.idle())
                val bundle = Bundle()
                bundle.putSerializable("thankYouData", data)
                // The thank-you fragment receives the data under the "thankYouData" key. The !!
                // throws NullPointerException if the nav controller has no current destination.
                navigateToDestination(
                    destination = ThankYouPageComposeFragment(),
                    bundle = bundle,
                    navHostId = findNavController().currentDestination!!.id
                )
            }
        }
    }

    override fun onBackNavigation() {}

    override fun onActionSelected(action: ActionViewData) {
        when (action) {
            is PopupActionViewData -> {
                viewModel.publishState(Resource.idle())
                // The popup content goes into sections before the sheet is shown. If scope is null
                // the sheet is not shown, and if sections is null the content is dropped.
                sections?.value = action.content
                scope?.launch {
                    bottomSheetState?.show()
                }
            }

            is CloseActionViewData -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            is OpenWithPageActionViewData -> {
                viewModel.publishState(Resource.idle())
                // Form sections come first, then the page items, and null items add nothing. Two
                // form sections and three items give a five-section list.
                handlePageAction(tentaclePageViewData.let { it.formSectionList + it.items.orEmpty() }, action, this)
            }

            is SubmitActionViewData -> {
                // The hide runs in a launched coroutine, so the state reset and handlePageAction
                // below go ahead without waiting for the sheet to close.
                scope?.launch {
                    bottomSheetState?.hide()
                }
                viewModel.publishState(Resource.idle())
                handlePageAction(tentaclePageViewData.let { it.formSectionList + it.items.orEmpty() }, action, this)
            }
        }
    }

    @Composable
    override fun getToolbarSubActions(): Pair<String, () -> Unit>? {
        // With no next control, or one without a label, there is no toolbar sub-action and the
        // result is null.
        val nextControl = tentaclePageViewData.nextControl?.takeIf { it.label != null } ?: return null
        return Pair(nextControl.label ?: "") {
            // If the next control has no action, the click does nothing.
            nextControl.action?.let { onActionSelected(it) }
        }
    }

    /** An action with neither a page nor an apiUrl goes back. */
    override fun onActionClick(action: ActionViewData) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the arguments carry no formControlData, nothing is assigned and the page stays
        // unset until a TentacleResult arrives.
        val tentacleData = args.formControlData
        if (tentacleData != null) {
            tentaclePageViewData = tentacleData
            pageData = tentaclePageViewData
            viewModel.pageData = tentaclePageViewData
            applyCaptionStyles()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered on the activity's fragment manager but tied to the view
        // lifecycle, so it is removed when the view is destroyed. A result without a
        // TentaclePageViewData under "tentaclePageData" is ignored. Otherwise the result replaces
        // the current page, following the same steps as onCreate.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "TentacleResult", viewLifecycleOwner
        ) { _, bundle ->
            val formControlData =
                SerializableExtras.getSerializableCompat(
                    bundle,
                    "tentaclePageData",
                    TentaclePageViewData::class.java
                )
            if (formControlData != null) {
                tentaclePageViewData = formControlData
                pageData = tentaclePageViewData
                viewModel.pageData = tentaclePageViewData
                applyCaptionStyles()
            }
        }
    }
}
