/*
 * Renders an editorial collapse block: a column of child components, cut to the first threshold
 * entries while collapsed, plus a text button that switches between the short and the full list.
 * The collapsed flag starts from the data and lives in saveable state, so it survives
 * configuration changes. Each child is drawn through renderComponent with the same backgrounds and
 * action handler.
 */
package editorialcollapse

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import au.com.sollatra.R
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.widget.editorialCollapse.TQEditorialCollapseViewData
import mappers.partialview.renderComponent

/**
 * Article content that shows its first threshold children while collapsed, with a button that
 * shows the rest (and hides it again).
 */
@Composable
fun TQEditorialCollapseComponent(
    modifier: Modifier = Modifier,
    data: TQEditorialCollapseViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData) -> Unit)? = null
) {
    // rememberSaveable reads data.collapsed only on first composition; later data with a different
    // flag does not reset the user's choice.
    var collapsed by rememberSaveable { mutableStateOf(data.collapsed) }
    // Only lists longer than threshold can collapse: with 5 children and threshold 3, two are
    // hidden; with 3 and 3, all show and no button appears.
    val canCollapse = data.childrenList.size > data.threshold
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        val shown = if (collapsed && canCollapse) data.childrenList.take(data.threshold) else data.childrenList
        shown.forEach { renderComponent(it, backgrounds = backgrounds, onAction = onAction) }
        if (canCollapse) {
            TextButton(onClick = { collapsed = !collapsed }) {
                Text(
                    text = stringResource(if (collapsed) R.string.editorial_collapse_show_more else R.string.editorial_collapse_show_less),
                    color = ColorDictionary.FOREGROUND_STRONG.getColor(backgrounds ?: ColorBackgrounds.CANVAS)
                )
            }
        }
    }
}
