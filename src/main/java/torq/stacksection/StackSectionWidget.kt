/*
 * Renders a stack section either as one Column or as entries in a lazy list. Both paths draw the
 * label first, then each child, through renderComponent with the same background and click
 * handler. Both paths pad start and end by the model's space tokens through getStackSpacing.
 */
package torq.stacksection

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.utils.dictionary.getSpaceByToken
import com.sollatra.torq_android_shared.widget.stacksection.TQStackSectionViewData
import mappers.partialview.renderComponent

/**
 * A null label or null children draws nothing for that part, but the Column is still padded.
 */
@Composable
fun StackSectionComponent(
	modifier: Modifier = Modifier,
	model: TQStackSectionViewData,
	onClick: ((TQActionViewData) -> Unit)? = null,
	backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
) {

	Column(
		modifier = getStackSpacing(modifier, model)
	) {
		model.label?.renderComponent(
			backgrounds = backgrounds,
			onAction = onClick
		)

		model.children?.forEach { child ->
			child.renderComponent(
				backgrounds = backgrounds,
				onAction = onClick
			)
		}
	}

}

// Applies the model's start and end spacing to the given modifier
@Composable
private fun getStackSpacing(modifier:Modifier, data: TQStackSectionViewData) = modifier.padding(
	start = createOptionalState(data.startPadding).getSpaceByToken(),
	end = createOptionalState(data.endPadding).getSpaceByToken()
)

/**
 * The label becomes a sticky header that stays pinned while the children scroll. Each child is a
 * separate lazy item and gets its own padding.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.itemStackSection(
	model: TQStackSectionViewData,
	onClick: ((TQActionViewData) -> Unit)?,
	colorType: ColorBackgrounds
) {
	model.label?.let {
		stickyHeader {
			model.label.renderComponent(
				backgrounds = colorType,
				modifier = getStackSpacing(data = model, modifier = Modifier),
				onAction = onClick
			)
		}
	}
	model.childrenList?.let {
		// Children are looked up by index, so only the items in view are composed.
		items(it.count()) { index ->
			it[index].renderComponent(
				backgrounds = colorType,
				modifier = getStackSpacing(data = model, modifier = Modifier),
				onAction = onClick
			)
		}
	}
}
