/*
 * Renders a terms-and-conditions block in Compose. It is a column holding each non-null
 * condition's heading and paragraphs, then an optional agreement text, then a checkbox whose
 * actions flow back through onAction. Size, spacing, shape, colours and text styles all come from
 * the component's composeComponentStyle, so that style must be set before this runs. One shared
 * modifier gives the conditions list and the agreement box the same clipped, full-width background
 * and end padding.
 */
package app.termsandconditions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.binding.GlobalSellComposeComponentsManager
import app.compose.helpers.ComposeColors
import app.compose.styling.padWithSpacingEnd
import app.compose.styling.padWithSpacingStart
import app.compose.styling.spacingToVerticalPadding
import app.compose.styling.toComposeShape
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.utils.styling.StylingModifiers
import au.com.sollatra.globalsellmodule.domain.entity.component.TermsAndConditionsComponentVD

@Composable
fun termsAndConditionsComponent(componentVD: TermsAndConditionsComponentVD, onAction: (ActionViewData) -> Unit) {
    val componentStyle = componentVD.composeComponentStyle
    // The test tag and start padding are applied first. applyComponentSize then receives that
    // modifier together with the style's componentSize.
    val columnModifier = StylingModifiers.applyComponentSize(Modifier.testTag("columTagTest").padWithSpacingStart(componentStyle.spacing), componentStyle.componentSize)
    Column(
        modifier = columnModifier,
        verticalArrangement = componentStyle.spacing.spacingToVerticalPadding(),
        horizontalAlignment = Alignment.Start
    ) {
        val modifier = Modifier.fillMaxWidth().wrapContentHeight()
            .clip(componentStyle.shape.toComposeShape())
            .background(ComposeColors.composeColor(componentStyle.primaryBgColor))
            .padWithSpacingEnd(componentStyle.spacing)
        // A null conditions list skips the whole inner column. Null entries are dropped, so a list
        // of only nulls still draws an empty styled column.
        componentVD.conditions?.filterNotNull()?.let { conditions ->
            Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                conditions.forEach {
                    it.heading?.let {
                        Text(text = it, style = componentStyle.getTitleTextStyle(), color = ComposeColors.composeColor(componentStyle.textColor))
                    }
                    // The spacer is emitted for every condition, even one without a heading. Its
                    // height equals the style's vertical arrangement spacing taken as dp.
                    Spacer(modifier = Modifier.height(componentStyle.spacing.arrangement.vertical.dp))
                    it.text?.filterNotNull()?.forEach {
                        Text(text = it, style = componentStyle.getPrimaryTextStyle(), color = ComposeColors.composeColor(componentStyle.textColor))
                    }

                }
            }
        }
        componentVD.agreeConditions?.let {
            Box(modifier = modifier,
                contentAlignment = Alignment.Center
                ) {
                Text(text = it, style = componentStyle.getPrimaryTextStyle(), color = ComposeColors.composeColor(componentStyle.textColor))
            }
        }
        // The checkbox is always requested, last in the column, with the same onAction callback
        // the caller passed in.
        GlobalSellComposeComponentsManager.checkbox(componentVD.checkbox, onAction)
    }
}
