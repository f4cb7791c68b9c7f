/*
 * Renders a contact-detail section: a header row with a title and a clickable Edit link, then
 * either a placeholder label or the contact's name, email, and phone with post code. The
 * composable scans the container's items on every composition. It takes the title from the first
 * complex-text item and the contact fields and click action from the first disclosure button's
 * compose data. checkContactDetailData chooses which body is shown, and the Edit row passes the
 * button's action data back through the caller's callback.
 */
package au.com.sollatra.bellobasemodule.compose.components.sectionContainer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.SectionContainerComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.IconUtils
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.getImageVector
import au.com.sollatra.bellobasemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.Stroke
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.bellobasemodule.sectionview.buyonlinestatic.model.DisclosureButtonVD
import au.com.sollatra.bellobasemodule.sectionview.complextext.model.ComplexTextSectionViewData
import au.com.sollatra.bellobasemodule.sectionview.genericbutton.model.GenericButtonSectionViewData

/**
 * The title and contact data are plain local variables rebuilt from componentVD on every
 * recomposition, with no Compose state kept, so new content only shows up through a new
 * componentVD.
 */
@Composable
internal fun SectionContainerContactDetailComponent(
    companyName: String? = null,
    componentVD: SectionContainerComponentVD,
    disclosureActionClick: ((data: ActionViewData?) -> Unit)?
) {
    var actionName = String.empty()
    var disclosureButtonVD: ButtonComponentVD? = null
    // Only the first DisclosureButtonVD is read. A null items list or an empty match list
    // skips this.
    componentVD.items?.filterIsInstance<DisclosureButtonVD>()?.firstOrNull()?.let {
        disclosureButtonVD = it.composeComponentVD as ButtonComponentVD
    }
    // The title is the first value of the first complex-text item. With no such item, actionName
    // stays empty, and a null value list or null value also yields an empty string.
    componentVD.items?.filterIsInstance<ComplexTextSectionViewData>()?.firstOrNull()?.let {
        it.values?.firstOrNull().let { valueViewData ->
            actionName = valueViewData?.value?.toString() ?: String.empty()
        }
    }
    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(vertical = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = actionName,
                color = Color.Black,
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.Default
            )
            // weight(1f) gives this row all width left after the title, and Arrangement.End pushes
            // Edit and its arrow to the right edge, so the whole remaining area is the tap target.
            Row(
                modifier = Modifier.weight(1f).clickable {
                    // With a null callback the tap does nothing. With no disclosure button found,
                    // the callback still runs but receives null.
                    disclosureActionClick?.invoke(disclosureButtonVD?.actionViewData)
                },
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Edit",
                    color = ColorUtils.Brand.getColor(),
                    fontWeight = FontWeight.SemiBold
                )
                Icon(
                    imageVector = IconUtils.DEFAULT_KEYBOARD_ARROW_RIGHT.getImageVector(), "dfvdvd",
                    tint = ColorUtils.Brand.getColor()
                )
            }
        }
        Column(modifier = Modifier.padding(vertical = 7.dp)) {
            // A null disclosureButtonVD also makes this true, so a container without a disclosure
            // button shows the placeholder.
            if (checkContactDetailData(disclosureButtonVD)) {
                // Shown when any of the contact fields is missing
                Text(
                    text = "Contact Detail",
                    modifier = Modifier,
                    color = ColorUtils.TextTertiary.getColor(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
            } else {
                Text(
                    text = disclosureButtonVD?.name ?: "",
                    color = ColorUtils.TextTertiary.getColor(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    text = disclosureButtonVD?.email ?: "",
                    color = ColorUtils.TextTertiary.getColor(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
                // This branch runs only when all four fields are non-empty, so phone "0400" and
                // post code "3000" render as "0400, 3000".
                Text(
                    text = (disclosureButtonVD?.phone ?: "") + ", " + (disclosureButtonVD?.postCode ?: ""),
                    color = ColorUtils.TextTertiary.getColor(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

/**
 * Builds a container holding one generic button item whose compose data has only a name, plus
 * container styling, and renders the component with no click handler.
 */
@Preview(showBackground = true)
@Composable
fun SectionContainerContactDetailComponentPreview() {
    val buttonVD = GenericButtonSectionViewData(null, null, null, null, null, null, null, null).also {
        it.composeComponentVD = ButtonComponentVD(name = "TEST")
    }
    val containerVD = SectionContainerComponentVD(
        items = listOf(buttonVD)
    ).also {
        it.composeComponentStyle.apply {
            primaryBgColor = ColorUtils.TextSecondary
            spacing = Spacing(12f, 12f)
            shape = RoundCornerComponentShape(12)
            inactiveBorderStroke = Stroke(2f, ColorUtils.TextTertiary)
        }
    }
    Column(
        modifier = Modifier, verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        SectionContainerContactDetailComponent(componentVD = containerVD, disclosureActionClick = null)
    }
}

/**
 * Returns true when the data is null or any of name, email, phone or post code is null or empty.
 * The checks run in that order and stop at the first hit, so name "TEST" with a null email returns
 * true at the email check.
 */
fun checkContactDetailData(componentVD: ButtonComponentVD?): Boolean {
    return when {
        componentVD?.name.isNullOrEmpty() -> {
            true
        }

        componentVD?.email.isNullOrEmpty() -> {
            true
        }

        componentVD?.phone.isNullOrEmpty() -> {
            true
        }

        componentVD?.postCode.isNullOrEmpty() -> {
            true
        }

        else -> {
            false
        }
    }
}
