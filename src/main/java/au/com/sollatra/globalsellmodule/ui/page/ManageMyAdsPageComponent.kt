/*
 * Renders the seller's advert-management screen in Compose, as either an empty-state column or a
 * lazy list of advert groups. The empty state shows an optional title, subtitle and fixed-size
 * primary button. Each of these is skipped when its text is null or empty, so no blank elements
 * appear. The list hands each group to the shared component manager. Both paths send clicks to the
 * caller's onClickAction, and the list also passes isEnabled through to every group.
 */
package au.com.sollatra.globalsellmodule.ui.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.helpers.ComposeColors
import app.compose.helpers.ToolbarVdFactory
import app.compose.styling.toTextStyle
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.genericbutton.model.StylingButtonID
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.globalsellmodule.domain.entity.EmptyAdvertListViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListSectionViewData
import app.binding.GlobalSellComposeComponentsManager
import fonts.TextStyleMapper

@Composable
fun ManageMyAdsEmptyPageComponent(
    page: EmptyAdvertListViewData,
    onClickAction: ((ActionViewData) -> Unit),
) {
    // Full-width column on the background colour, with children centred and spaced 12dp apart, so
    // the spacing only appears between elements that are actually drawn.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ComposeColors.color(ColorUtils.tqBackground)),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is drawn only when it is non-null and non-empty, so an empty string adds no
        // row and no extra 12dp gap.
        page.title?.let { title ->
            if (title.isNotNullOrEmpty()) {
                Text(
                    text = title,
                    color = ComposeColors.color(ColorUtils.tqTextPrimary),
                    style =
                        TextStyleMapper.mapper
                            .createTextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 16f)
                            .toTextStyle(),
                )
            }
        }
        // The subtitle follows the same non-null, non-empty rule but uses a lighter tertiary
        // colour and a smaller regular 14 font, compared with the title's semi-bold 16.
        page.subtitle?.let { subtitle ->
            if (subtitle.isNotNullOrEmpty()) {
                Text(
                    text = subtitle,
                    color = ComposeColors.color(ColorUtils.tqTextTertiary),
                    style =
                        TextStyleMapper.mapper
                            .createTextStyling(fontType = FontType.REGULAR_FONT, fontSize = 14f)
                            .toTextStyle(),
                )
            }
        }
        // The button needs both an actionControl and a non-empty label; its action is passed
        // through to the button factory unchanged.
        page.actionControl?.let { actionControl ->
            actionControl.label?.let { label ->
                if (label.isNotNullOrEmpty()) {
                    // The rounded primary button has a fixed size of 180 by 40, so it does not
                    // stretch with the full-width column.
                    ButtonComponent(
                        ToolbarVdFactory.createGenericButton(
                            title = label,
                            actionViewData = actionControl.action,
                            stylingId = StylingButtonID.PRIMARY_ROUNDED_BUTTON.id,
                            sizeModifier = ComponentSize(Size.Fixed(180), Size.Fixed(40)),
                        ),
                        onClick = onClickAction,
                    )
                }
            }
        }
    }
}

@Composable
fun ManageMyAdsPageComponent(
    page: SellerAdvertListSectionViewData,
    isEnabled: Boolean,
    onClickAction: ((ActionViewData) -> Unit),
) {
    LazyColumn {
        // The LazyColumn's own scope is passed as the last argument so the helper can add items to
        // it.
        addAdvertGroups(
            page,
            onClickAction,
            isEnabled,
            this,
        )
    }
}

// Adds one lazy item per advert group, each rendered by the shared component manager.
private fun addAdvertGroups(
    data: SellerAdvertListSectionViewData,
    onClickAction: (ActionViewData) -> Unit,
    isEnabled: Boolean,
    lazyColumn: LazyListScope,
) {
    // A null group list becomes empty, so the column renders with zero items instead of failing.
    val advertGroups = data.advertGroups.orEmpty()
    // Items are created by index count, so three groups produce indices 0 to 2.
    lazyColumn.items(advertGroups.size) { index ->
        val sectionViewData = advertGroups[index]
        // The wrapper drops null actions, so onClickAction only ever receives a non-null
        // ActionViewData.
        GlobalSellComposeComponentsManager.GetComponent(
            sectionViewData,
            { action -> action?.let(onClickAction) },
            isEnabled,
        )
    }
}
