package app.controls

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData

/** Draws the sell flow's controls inside compose content. */
object ControlHelper {

    /** The control's button: its label, and a tap hands the control's action to onActionClick. */
    @Composable
    fun GetControl(button: ControlViewData, onActionClick: ((ActionViewData) -> Unit)?) {
        Button(onClick = { button.action?.let { onActionClick?.invoke(it) } }) {
            Text(text = button.label.orEmpty())
        }
    }
}
