/*
 * Renders the child of a search-bar nav feature, choosing the renderer by the child's runtime
 * type. An autocomplete child goes to TQAutoCompleteComponent, with onChanged as its value-change
 * callback and onAction as its click callback; any other child goes to the generic
 * renderComponent, which gets onAction only.
 */
package app.widget.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteComponent
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteViewData
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.searchbar.TQSearchBarNavFeatureViewData
import mappers.partialview.renderComponent

/**
 * This Widget knows how to build a [TQSearchBarNavFeatureViewData].
 */
@Composable
fun SearchBarNavFeatureComponent(
    modifier: Modifier = Modifier,
    data: TQSearchBarNavFeatureViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData) -> Unit)? = null,
    onChanged: ((Boolean)->Unit)? = null
) {
    if (data.child is TQAutoCompleteViewData) {
        TQAutoCompleteComponent(
            modifier = modifier,
            model = data.child as TQAutoCompleteViewData,
            backgrounds = backgrounds,
            onValueChanged = onChanged,
            onClick = onAction
        )
    } else {
        // onChanged is not passed on here, so only autocomplete children report value changes.
        renderComponent(
            base = data.child,
            modifier = modifier,
            backgrounds = backgrounds,
            onAction = onAction
        )
    }
}
