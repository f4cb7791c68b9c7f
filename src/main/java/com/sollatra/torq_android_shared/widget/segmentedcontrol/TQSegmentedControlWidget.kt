/*
 * Draws a segmented control as minimal tabs and keeps the selected index in saved state. Selection
 * starts at the model's first-select index. It resets to that index when the model id changes, but
 * not on the first effect run. When a tab is picked, the index is stored; if a non-null item comes
 * back, that segment's value is copied into the model before onSelected fires.
 */
package com.sollatra.torq_android_shared.widget.segmentedcontrol

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.tabs.tabs.RenderMinimalTabs

@Composable
fun TQSegmentedControlComponent(
    modifier: Modifier = Modifier,
    model: TQSegmentedControlViewData,
    onSelected: ((TQActionViewData) -> Unit)? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
) {

    var selectedState by rememberSaveable { mutableIntStateOf(model.getIndexFirstSelect()) }

    // Not saved, so after recreation the first effect run only sets the flag and the restored
    // selection survives.
    var effectStarted by remember { mutableStateOf(false) }
    LaunchedEffect(model.id) {
        if (effectStarted) selectedState = model.getIndexFirstSelect()
        effectStarted = true
    }

    RenderMinimalTabs(
        modifier = modifier,
        type = model.getWidth(),
        tabs = model.getSegments().map { Pair(it.label ?: "", model.getAction()) },
        selectedIndex = selectedState,
        fullWidth = model.getWidth() == SizeType.FULL,
        onUpdateSelectedState = { index, item ->
            selectedState = index
            item?.let {
                // Tabs map segments one-to-one, so the tab index picks the matching segment; a
                // null value is stored as empty.
                model.value = model.getSegments()[index].value ?: ""
                onSelected?.invoke(it)
            }
        },
        backgrounds = backgrounds
    )
}
