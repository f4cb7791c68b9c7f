/*
 * Renders a checkbox group as a Compose column: an optional heading text followed by one checkbox
 * per item, spaced by the group's spacing size. Each checkbox change is reported to the caller's
 * callback with the item's position, through a helper that reorders the arguments to match the
 * callback's checked-then-index order.
 */
package widget.layout

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.checkbox.TQCheckboxComponent
import com.sollatra.torq_android_shared.widget.checkboxgroup.TQCheckboxGroupViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget

/**
 * The onCheckChanged callback receives the checked state first and the item index second; by
 * default changes are ignored.
 */
@SuppressLint("UnusedPrivateMember")
@Composable
internal fun renderCheckboxGroup(
    modifier: Modifier = Modifier,
    data: TQCheckboxGroupViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onCheckChanged : (Boolean, Int) -> Unit = ::ignoreCheck
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dp(SpacingMapper().getSpacing(data.checkboxGroupSpacing))),
        horizontalAlignment = Alignment.Start
    ) {

        // The heading is skipped when its text is null or empty.
        if (!data.tqTextViewData.value.isNullOrEmpty()) {
            TextWidget(
                viewData = data.tqTextViewData,
                backgrounds = backgrounds
            )
        }

        // The index is the item's position in data.items, which lets the caller tell which
        // checkbox changed.
        data.items.forEachIndexed { index, it ->

            TQCheckboxComponent(
                model = it,
                backgrounds = backgrounds,
                onValueChange = { checked ->
                    notifyCheckChanged(onCheckChanged, index, checked)
                }
            )
        }
    }
}

private fun ignoreCheck(checked: Boolean, index: Int) {
    // ignoreCheck has no Op
}

/**
 * Takes index before checked but calls the callback with checked first.
 */
private fun notifyCheckChanged(onCheckChanged: (Boolean, Int) -> Unit, index: Int, checked: Boolean) {
    onCheckChanged(checked, index)
}
