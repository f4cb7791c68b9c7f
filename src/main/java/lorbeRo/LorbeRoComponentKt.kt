/*
 * Shows a full-window dialog with a scrolling list of info pages and a single button pinned at the
 * bottom. LorbeRoComponent opens the dialog, DialogContent lays out the list beneath a raised
 * bottom bar, and ActionButton builds the button from a generic primary style. The same
 * onDismissRequest callback reaches both the dialog's own dismiss request and the button click, so
 * the caller decides whether the dialog stays shown.
 */
package lorbeRo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StylingButtonID

import com.sollatra.hmc.domain.model.page.InfoPageVD

import app.compose.helpers.ToolbarVdFactory
import app.compose.helpers.toColor as color

@Composable
fun LorbeRoComponent(
    listInfoPageVD: List<InfoPageVD>,
    btnText: String,
    onDismissRequest: () -> Unit,
) {
    // Taps outside the dialog never dismiss it. Turning off the platform default width lets the
    // content fill the whole window instead of the narrower standard dialog width.
    Dialog(
        onDismissRequest = { onDismissRequest() },
        properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        DialogContent(
            listInfoPageVD = listInfoPageVD,
            btnText = btnText,
            onDismissRequest = onDismissRequest
        )
    }
}

@Composable
private fun DialogContent(
    listInfoPageVD: List<InfoPageVD>,
    btnText: String,
    onDismissRequest: () -> Unit,
) {
    // Children of the Box are drawn in order, so the bottom bar declared after the list sits on
    // top of it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorUtils.tqSurface.color())
    ) {
        // Leaves room at the bottom for the action button
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 40.dp)
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Center,
        ) {
            // The whole list goes in as one item, so it is not split lazily, and the centred
            // arrangement keeps short content vertically centred.
            item {
                PackageList(listInfoPageVD)
            }
        }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The 16dp elevation casts a shadow that separates the bar from list content behind
            // it.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RectangleShape,
                elevation = 16.dp
            ) {
                ActionButton(btnText = btnText, onDismissRequest = onDismissRequest)
            }
        }
    }
}

@Composable
private fun ActionButton(btnText: String, onDismissRequest: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorUtils.tqBackground.color()),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val styleID = StylingButtonID.PRIMARY_BUTTON.id
        // Wrap-content sizing keeps the button only as wide as its text, and the row centres it.
        val buttonVD = ToolbarVdFactory.createGenericButton(
            title = btnText,
            stylingId = styleID,
            sizeModifier = ComponentSize(Size.WrapContent, Size.WrapContent)
        )
        ButtonComponent(
            componentVD = buttonVD,
            onClick = { onDismissRequest() }
        )
    }
}
