/*
 * Renders a container view-data model with Jetpack Compose in one of three layouts.
 * ContainerComponent picks the layout from stylingId and a stack-direction hint, then calls
 * CardSection (an elevated surface), StackDirectionRow (an equal-weight row) or DefaultColumn (a
 * column whose border, gradient, padding and spacing depend on the styling id). Every layout
 * passes each child section to GlobalSellComposeComponentsManager.GetComponent and forwards only
 * non-null actions to onActionClick. Some children are changed before they are drawn: in rows,
 * cell-header texts get a fixed styling, and in columns, container children copy a styling id onto
 * their first text value.
 */
package containercomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.binding.GlobalSellComposeComponentsManager
import app.compose.helpers.ComposeColors
import app.compose.styling.padWithSpacingEnd
import app.compose.styling.spacingToVerticalPadding
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.BasicContainerComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.FlexibleGridComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.approved.model.StylingComplexTextID
import au.com.sollatra.basemodule.sectionview.complextext.model.ComplexTextSectionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData
import au.com.sollatra.globalsellmodule.ui.components.group.style.FormGroupComponentStyle
import componentstyle.ComponentStyleParams
import ui.shape.corner.roundedDp

@Composable
fun CardSection(componentVD: BasicContainerComponentVD, onActionClick: (ActionViewData) -> Unit, style: ComponentStyleParams) {
    // Elevation is 4dp for sellPackageCardSection and 16dp otherwise; ContainerComponent only
    // calls this with that id, so 16dp applies only when CardSection is called from elsewhere.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        color = ComposeColors.color(ColorUtils.tqBackgroundInverted),
        elevation = if (componentVD.stylingId == "sellPackageCardSection") 4.dp else 16.dp
    ) {
        cardSectionContent(componentVD, style, onActionClick)
    }
}

@Composable
private fun cardSectionContent(componentVD: BasicContainerComponentVD, style: ComponentStyleParams, onActionClick: (ActionViewData) -> Unit) {
    // When fields is null nothing is drawn inside the surface, and an empty list gives an empty
    // column.
    componentVD.fields?.let { fields ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .wrapContentWidth()
                .padWithSpacingEnd(style.spacing),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            for (sectionViewData in fields) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The child's callback takes a nullable action, and a null action is dropped
                    // instead of reaching onActionClick.
                    GlobalSellComposeComponentsManager.GetComponent(sectionViewData, { action -> action?.let(onActionClick) })
                }
            }
        }
    }
}

@Composable
fun ContainerComponent(componentVD: BasicContainerComponentVD, onActionClick: (ActionViewData) -> Unit) {
    
    val composeComponentStyle = componentVD.composeComponentStyle
    
    when {
        // The styling id is checked first, so a card is drawn even when an hStack hint is also
        // present.
        componentVD.stylingId == "sellPackageCardSection" -> {
            CardSection(componentVD, onActionClick, composeComponentStyle)
        }
        (componentVD.stackDirectionHint ?: (componentVD.fields?.firstOrNull() as? ContainerSectionViewData)?.stackDirectionHint) == "hStack" -> {
            StackDirectionRow(componentVD, onActionClick)
        }
        else -> {
            DefaultColumn(componentVD, onActionClick, composeComponentStyle)
        }
    }
}

@Composable
fun DefaultColumn(componentVD: BasicContainerComponentVD, onActionClick: (ActionViewData) -> Unit, style: ComponentStyleParams) {

    // True when the styling id is in this list or any field is complex text; the comparison with
    // true turns null fields into false.
    val hasCustomStyledChildren = componentVD.stylingId in listOf(
        "borderedSection",
        "sellPublishAdButtonsSection",
        "sellSummaryProgressRatingSection"
    ) || componentVD.fields?.any {
        it is ComplexTextSectionViewData
    } == true

    // Null when the style is not a form-group style, and then both gradient colours below fall
    // back to transparent.
    val formGroupStyle = style as? FormGroupComponentStyle

    componentVD.fields?.let { fields ->
        val firstChild = fields.firstOrNull()?.composeComponentVD as? FlexibleGridComponentVD
        // Used only by the fallback branch below, to decide the 30dp horizontal padding.
        val firstItemOfChild = firstChild?.items?.firstOrNull()

        // The styling-specific modifier is chained after the spacing padding.
        // android.graphics.Color.parseColor throws IllegalArgumentException for a brush colour
        // string it cannot parse.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth()
                .padWithSpacingEnd(style.spacing)
                .then(
                    when (componentVD.stylingId) {
                        "borderedSection" -> Modifier
                            .border(
                                width = 1.dp,
                                color = ComposeColors.color(ColorUtils.tqBackgroundSubtle),
                                shape = roundedDp(8.dp)
                            )
                            .padding(16.dp)
                        "sellBigBannerContainer" -> Modifier
                            .background(
                                shape = roundedDp(16.dp),
                                brush = Brush.horizontalGradient(
                                    colors = listOf(
                                        formGroupStyle?.brushColorFirst?.let { androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor(it)) }
                                            ?: ComposeColors.color(ColorUtils.tqTransparent),
                                        formGroupStyle?.brushColorSecond?.let { androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor(it)) }
                                            ?: ComposeColors.color(ColorUtils.tqTransparent)
                                    )
                                )
                            )
                            .border(
                                shape = roundedDp(16.dp),
                                width = 2.dp,
                                color = ComposeColors.color(ColorUtils.tqTransparent)
                            )
                            .padding(16.dp)
                        else -> if (firstItemOfChild is ComplexTextSectionViewData) {
                            // Applied only when the first field's grid starts with a complex text
                            // item.
                            Modifier.padding(horizontal = 30.dp)
                        } else {
                            // An empty Modifier, so the chain adds nothing.
                            Modifier
                        }
                    }
                ),
            verticalArrangement = if (!hasCustomStyledChildren && fields.size != 3) {
                // The style's spacing is used only when there are no custom-styled children and
                // the field count is not 3. Otherwise children are 12dp apart. For example, three
                // plain fields get 12dp, but four plain fields get the style's spacing.
                style.spacing.spacingToVerticalPadding()
            } else {
                Arrangement.spacedBy(12.dp)
            },
            horizontalAlignment = when {
                // Bordered sections keep children at the start edge, and all other columns centre
                // them.
                componentVD.stylingId == "borderedSection" -> Alignment.Start
                else -> Alignment.CenterHorizontally
            }
        ) {
            for (sectionViewData in fields) {
                if (sectionViewData is ContainerSectionViewData) {
                    // This changes the child during composition, before GetComponent draws it, so
                    // the copied styling id is already in place. It runs again on every
                    // recomposition of this column.
                    sectionViewData.propagateStyling()
                }
                GlobalSellComposeComponentsManager.GetComponent(sectionViewData, { action -> action?.let(onActionClick) })
            }
        }
    }
}

@Composable
fun StackDirectionRow(componentVD: BasicContainerComponentVD, onActionClick: (ActionViewData) -> Unit) {
    // This does nothing when fields is null. It runs before the row is built, so header styling is
    // set before any child draws.
    componentVD.fields.styleCellHeaders()
    componentVD.fields?.let { fields ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (sectionViewData in fields) {
                // weight(1f) gives every child an equal share of the row width; three children
                // each get a third. The box height uses the content's minimum intrinsic height.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .padding(8.dp)
                        .weight(1f),
                    contentAlignment = Alignment.CenterStart
                ) {
                    GlobalSellComposeComponentsManager.GetComponent(sectionViewData, { action -> action?.let(onActionClick) })
                }
            }
        }
    }
}

/**
 * Keeps only complex-text sections whose styling id is the cell-header id, and gives every
 * TextValueComponentVD in their text component a semi-bold 14 primary-colour styling. Other value
 * types and components that are not text are left unchanged.
 */
private fun List<SectionViewData>?.styleCellHeaders() {
    val cellHeaders = this?.filterIsInstance<ComplexTextSectionViewData>()
        ?.filter { it.stylingId == StylingComplexTextID.CELL_HEADER_TEXT.id }
    cellHeaders?.forEach { components: ComplexTextSectionViewData ->
        (components.composeComponentVD as? TextComposeComponentVD)?.values?.filterIsInstance<TextValueComponentVD>()?.forEach {
            it.setStyling(
                styling = TextStyling(
                    fontType = FontType.SEMI_BOLD_FONT,
                    fontSize = 14f,
                    color = ColorUtils.tqTextPrimary
                )
            )
        }
    }
}

/**
 * Copies the styling id of the first complex text item onto its first value
 * when that value has no text.
 */
fun ContainerSectionViewData.propagateStyling() {
    // Only the first complex-text item is considered. If it has no values, or none exists, nothing
    // changes, and a value that already has text keeps its own styling id.
    items?.filterIsInstance<ComplexTextSectionViewData>()
        ?.firstOrNull()
        ?.let { complexText ->
            if (complexText.values?.firstOrNull()?.text == null) {
                complexText.values?.firstOrNull()?.setStylingId(complexText.stylingId)
            }
        }
}
