/*
 * Renders a selectable result card in Compose. A stateful wrapper keeps whether the card is
 * expanded and whether its features dialog is open, then passes both to a stateless function that
 * draws the card. Tapping the card reports the item's action and view data upward through
 * onComponentSelected. Other code can also change expansion through the updateSelectedState hook
 * that the wrapper installs on the view data. Expansion drives the border and background, and
 * selection drives the check or radio icon. Inside, sections render in order, an optional features
 * link opens a dialog, and dismissing it clears the flag the wrapper holds.
 */
package resultsPage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.compose.helpers.ComposeColors
import app.compose.helpers.ToolbarVdFactory
import app.compose.helpers.rippleClickable
import app.compose.helpers.tagged
import app.compose.styling.padWithSpacingEnd
import app.compose.styling.padWithSpacingStart
import app.compose.styling.spacingToVerticalPadding
import app.compose.styling.toBorderStroke
import app.compose.styling.toComposeShape
import app.compose.text.TextComponentHelper
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.DialogComponentPropertiesVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import com.sollatra.hmc.domain.model.components.ResultItemComponentVD
import componentstyle.ComponentStyleParams
import hmc.compose.HmcComposeComponentsManager
import dialog2.render

/**
 * Owns the two pieces of UI state that survive recomposition and wires them to the stateless
 * renderer; isSelected comes from the caller and is not stored here.
 */
@Composable
fun ResultsItemComponent(
    componentVD: ResultItemComponentVD,
    isSelected: Boolean,
    selectFeatures: String? = null,
    onComponentSelected: (ActionViewData?, ResultItemComponentVD) -> Unit
) {
    val isExpanded = remember { mutableStateOf(false) }
    val shouldShowDialog = remember { mutableStateOf(false) }
    // Reassigned on every recomposition, so the hook always writes to this composition's
    // remembered state; any code holding componentVD can expand or collapse the card by calling it
    // with true or false.
    componentVD.updateSelectedState = { isExpanded.value = it }
    // Before a tap is forwarded, expansion is set to the isSelected value captured in the current
    // composition, so an already selected card becomes expanded and an unselected one collapses;
    // the caller's own selection change shows only on a later recomposition.
    ResultsItemComponentStateless(
        componentVD = componentVD,
        isExpanded = isExpanded.value,
        shouldShowDialog = shouldShowDialog.value,
        isSelected = isSelected,
        selectFeatures = selectFeatures,
        onDialogStateUpdated = { shouldShowDialog.value = it },
        onComponentSelected = { actionVD, selectedComponent ->
            isExpanded.value = isSelected
            onComponentSelected(actionVD, selectedComponent)
        }
    )
}

/**
 * Holds no state of its own: everything shown comes from its arguments and every change goes back
 * through the two callbacks, so it can be driven directly with fixed values.
 */
@Composable
fun ResultsItemComponentStateless(
    componentVD: ResultItemComponentVD,
    isExpanded: Boolean,
    shouldShowDialog: Boolean,
    isSelected: Boolean,
    selectFeatures: String? = null,
    onDialogStateUpdated: (Boolean) -> Unit,
    onComponentSelected: (ActionViewData?, ResultItemComponentVD) -> Unit
) {
    val style = componentVD.composeComponentStyle
    val shape = style.shape
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padWithSpacingStart(style.spacing)
        .tagged("resultTestTag")
        .semantics {
            // Test tag and description are the same for every result item, so a lookup by either
            // matches all cards in a list.
            contentDescription = "Select Result"
        }
        .rippleClickable(shape = shape) {
            // The whole card is the click target; actionVD may be null and is passed through
            // unchanged.
            onComponentSelected.invoke(componentVD.actionVD, componentVD)
        }
    // Expansion, not selection, picks the border and background, so a selected but collapsed card
    // keeps the inactive look.
    val border = if (isExpanded) {
        style.activeBorderStroke.toBorderStroke()
    } else {
        style.inactiveBorderStroke.toBorderStroke()
    }
    // Expanded cards use the brand color with opacity 17 as passed to colorWithAlpha; collapsed
    // ones use the style's primary background.
    val surfaceBgColor: Color = if (isExpanded) {
        ComposeColors.colorWithAlpha(ColorUtils.tqBrand, opacity = 17)
    } else {
        ComposeColors.toComposeColor(style.primaryBgColor)
    }
    // Elevation is zero, so the card is set apart only by its border and fill.
    Surface(
        modifier = modifier,
        shape = shape.toComposeShape(),
        color = surfaceBgColor,
        border = border,
        elevation = 0.dp,
        content = {
            ResultsItemContent(
                style,
                isSelected,
                isExpanded,
                componentVD,
                shouldShowDialog,
                onDialogStateUpdated,
                selectFeatures
            )
        }
    )
}

/**
 * Draws the card body: a status icon pinned to the top end over a column of sections, the optional
 * features link and, while shouldShowDialog is true, the features dialog.
 */
@Composable
private fun ResultsItemContent(
    style: ComponentStyleParams,
    isSelected: Boolean,
    isExpanded: Boolean,
    vd: ResultItemComponentVD,
    shouldShowDialog: Boolean,
    onDialogStateUpdated: (Boolean) -> Unit,
    selectFeatures: String? = null,
) {
    // The icon is 30 dp and is tinted with the surface color only when the item is selected and
    // collapsed, otherwise with the brand color; for example, selected and expanded gives a brand
    // check on the brand-tinted fill.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padWithSpacingEnd(style.spacing),
        contentAlignment = Alignment.TopStart,
        content = {
            Icon(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(30.dp),
                imageVector = if(isSelected) Icons.Filled.CheckCircle else Icons.Filled.RadioButtonUnchecked,
                contentDescription = null,
                tint = if (isSelected && !isExpanded) ComposeColors.toComposeColor(ColorUtils.tqSurface) else ComposeColors.toComposeColor(
                    ColorUtils.tqBrand
                )
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = style.spacing.spacingToVerticalPadding(),
                horizontalAlignment = Alignment.Start,
            ) {
                // Sections are rendered in list order; an empty list leaves only the link and the
                // dialog.
                vd.sectionList.forEachIndexed { index, section ->
                    if (index == 0) {
                        // Keep the first section clear of the selection icon in the top end corner
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(end = 30.dp),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            HmcComposeComponentsManager.renderSection(section, null)
                        }
                    } else {
                        HmcComposeComponentsManager.renderSection(section, null)
                    }
                }
                // The link appears only when there is both link text and at least one feature
                // item; a null features object hides it.
                if (!vd.featuresLink.isNullOrEmpty() && !vd.features?.items.isNullOrEmpty()) {
                    Text(
                        modifier = Modifier
                            .wrapContentWidth()
                            .tagged(vd.featuresLink)
                            .clickable {
                                // Skips re-requesting the dialog while it is already open.
                                if (!shouldShowDialog) {
                                    onDialogStateUpdated.invoke(true)
                                }
                            },
                        text = vd.featuresLink ?: "",
                        color = ComposeColors.toComposeColor(ColorUtils.tqBrand)
                    )
                }
                // The dialog view data is rebuilt on each recomposition while the flag is true,
                // with selectFeatures as its text.
                if (shouldShowDialog) {
                    val featureDialog = ToolbarVdFactory.createDialog(
                        text = selectFeatures,
                        stylingId = vd.dialogStylingId,
                        toolbarComponentVD = ToolbarVdFactory.createGenericToolbar(),
                        dialogProperties = DialogComponentPropertiesVD(true),
                    )
                    // Dismissing sets the flag back to false through the callback; if features is
                    // null the dialog has no body.
                    render(
                        vd = featureDialog,
                        dismiss = { onDialogStateUpdated.invoke(false) },
                        content = {
                            vd.features?.let { TextComponentHelper.GetTextComponent(it, "") {} }
                        }
                    )
                }
            }
        }
    )
}
