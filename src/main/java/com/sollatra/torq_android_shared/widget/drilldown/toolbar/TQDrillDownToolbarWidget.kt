/*
 * Renders the drill-down toolbar model as a column, with an optional search field above an
 * optional segmented control, on the canvas background colour for the given backgrounds. The
 * public composable wraps the content in the app theme that matches the system dark setting. Both
 * children send their events through the same onAction callback. Each text edit is written into
 * the search field's own action before that action is passed on.
 */
package com.sollatra.torq_android_shared.widget.drilldown.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme5.AppTheme
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.widget.getColor
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.segmentedcontrol.TQSegmentedControlComponent
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldForNavBarFromData
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldViewData

@Composable
fun TQDrillDownToolbarComponent(
    model: TQDrillDownToolbarViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData?) -> Unit)? = null,
    onWriteModeUpdate: ((Boolean) -> Unit)? = null,
) {
    val darkTheme = isSystemInDarkTheme()
    AppTheme(darkTheme = darkTheme) {
        DrillDownToolbarContent(
            data = model,
            backgrounds = backgrounds,
            idSource = model,
            onWriteModeUpdate = onWriteModeUpdate,
            onAction = onAction,
        )
    }
}

/**
 * idSource only supplies the id that keys the write-mode effect, and the public entry passes the
 * same model for both parameters.
 */
@Composable
private fun DrillDownToolbarContent(
    data: TQDrillDownToolbarViewData,
    backgrounds: ColorBackgrounds,
    idSource: TQDrillDownToolbarViewData,
    onWriteModeUpdate: ((Boolean) -> Unit)?,
    onAction: ((TQActionViewData?) -> Unit)?,
) {
    // Padding comes before background, so the padded strip is not painted. With search only, the
    // padding is 10dp top and bottom. With search plus segment it is 10dp top and 0dp bottom. With
    // no search field there is no padding.
    Column(
        modifier = if (data.searchTextField != null) Modifier
            .padding(top = 10.dp, bottom = if (data.segmentControl != null) 0.dp else 10.dp)
            .background(getColor(ColorDictionary.BACKGROUND_CANVAS, backgrounds))
        else Modifier.background(getColor(ColorDictionary.BACKGROUND_CANVAS, backgrounds)),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This runs again only when the id changes, not on every recomposition. When there is no
        // search field, it tells the caller that write mode is off.
        LaunchedEffect(idSource.id) {
            if (data.searchTextField == null) {
                onWriteModeUpdate?.invoke(false)
            }
        }

        // These writes change the shared model on every composition, which forces full width and
        // the enabled state whatever the data held.
        data.searchTextField?.let { searchData ->
            searchData.width = DeviceSizeUtils.buildSizeMap(SizeType.FULL)
            searchData.variant = ComponentState.ENABLED

            TQTextFieldForNavBarFromData(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                data = searchData,
                backgrounds = backgrounds,
                onTextFieldChange = { newValue ->
                    updateSearchText(searchData, onAction, newValue)
                },
                onAction = onAction,
                onWriteModeUpdate = onWriteModeUpdate,
            )
        }

        data.segmentControl?.let { segment ->
            TQSegmentedControlComponent(
                model = segment,
                onSelected = onAction,
                backgrounds = backgrounds,
            )
        }
    }
}

/**
 * Does nothing when the field has no action. If the action has no data, the action is still sent,
 * but without the new value.
 */
private fun updateSearchText(
    data: TQTextFieldViewData,
    onAction: ((TQActionViewData?) -> Unit)?,
    value: String,
) {
    data.action?.let { action ->
        action.data?.newValue = value
        onAction?.invoke(action)
    }
}
