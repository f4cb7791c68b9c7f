/*
 * Looks up the bread-crumbs style for the widget id and stores it on the view data. It then lays
 * out a full-width padded row: an optional logo, then a column with the make and the joined
 * choices.
 */
package compose.breadcrumbs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.helpers.toColor
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.BreadCrumbsComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import coil.compose.AsyncImage

/**
 * The HMC pages' bread crumbs: the make's logo and name over the choices made so far, joined by
 * " > ", in the widget's bread-crumbs style.
 */
object BreadCrumbsComponent {

    @Composable
    fun Component(id: String?, vd: ComposeComponentVD?) {
        // Null input or any other view data type draws nothing.
        if (vd !is BreadCrumbsComponentVD) return
        val style = StylingWidgetID.forId(id).breadCrumbsStyle(vd.stylingId)
        // Writes the style into the shared view data, and each composition overwrites it.
        vd.composeComponentStyle = style
        // The background uses primaryBgColor, with 16 dp horizontal and 8 dp vertical padding and
        // an 8 dp gap between the logo and the text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(toColor(style.primaryBgColor))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Coil loads the logo from imageUrl at 32 dp. With a null URL there is no logo and the
            // text starts at the padding.
            vd.imageUrl?.let { AsyncImage(model = it, contentDescription = null, modifier = Modifier.size(32.dp)) }
            Column {
                // Both lines use textColor; the make line uses the title text style.
                Text(text = vd.make, style = style.getTitleTextStyle(), color = toColor(style.textColor))
                // With null or empty details only the make line is drawn. For example, ["A", "B",
                // "C"] is drawn as "A > B > C" in the primary text style.
                vd.details?.takeIf { it.isNotEmpty() }?.let {
                    Text(text = it.joinToString(" > "), style = style.getPrimaryTextStyle(), color = toColor(style.textColor))
                }
            }
        }
    }
}
