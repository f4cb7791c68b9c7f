/*
 * Renders a drill-down widget in Compose from a TQDrillDownViewData model. The entry composable
 * builds a DrillDownViewModel from the model's level and colour name. It then hands the model to
 * one of two layouts. The container layout renders each child through renderComponent. The core
 * layout draws a header row with label, toolbar and chevron, followed by optional selected items.
 * Header taps and toolbar or item actions all go to the same optional onAction callback.
 */
package com.sollatra.torq_android_shared.widget.drilldown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import mappers.partialview.renderComponent
import app.icons.renderComponent as renderIconComponent
import ui.drilldown.DrillDownViewModel
import ui.drilldown.drillDownSelectedItemComponent
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_shared.widget.text.TextWidget

@Composable
fun TQDrillDownComponent(
  modifier: Modifier = Modifier,
  model: TQDrillDownViewData,
  backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
  colorName: String? = null,
  onAction: ((TQActionViewData) -> Unit)? = null,
) {
  // Built directly without remember, so a fresh view model is created on every recomposition; the
  // level is resolved through DrillDownLevel.fromId(model.level).
  val viewModel = DrillDownViewModel(
    drillDownLevel = DrillDownLevel.fromId(model.level),
    colorName = colorName
  )
  // Both layouts receive the same view model, backgrounds and callback, so padding, spacing and
  // colours come from one place whichever branch runs.
  if (model.isDrillDownContainer) {
    TQDrillDownContainerComponent(
      modifier = modifier,
      model = model,
      backgrounds = backgrounds,
      viewModel = viewModel,
      onAction = onAction
    )
  } else {
    TQDrillDownCoreComponent(
      modifier = modifier,
      model = model,
      backgrounds = backgrounds,
      viewModel = viewModel,
      onAction = onAction
    )
  }
}

@Composable
fun TQDrillDownContainerComponent(
  modifier: Modifier = Modifier,
  model: TQDrillDownViewData,
  backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
  viewModel: DrillDownViewModel,
  onAction: ((TQActionViewData) -> Unit)? = null,
) {
  Column(
    modifier = modifier
      .fillMaxSize()
      .padding(viewModel.padding().toPaddingValues())
  ) {
    // A null children list leaves an empty column that still fills its space and keeps the view
    // model padding.
    model.children?.forEach { item ->
      renderComponent(
        base = item,
        backgrounds = backgrounds,
        onAction = onAction
      )
    }
  }
}

@Composable
fun TQDrillDownCoreComponent(
  modifier: Modifier = Modifier,
  model: TQDrillDownViewData,
  backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
  viewModel: DrillDownViewModel,
  onAction: ((TQActionViewData) -> Unit)? = null,
) {
  // The background colour is looked up from the view model's colour token against the given
  // backgrounds, and header and selected-item blocks are separated by the view model spacing in
  // dp.
  Column(
    modifier = modifier
      .background(getStringColor(token = viewModel.colorName, backgrounds = backgrounds)),
    verticalArrangement = Arrangement.spacedBy(viewModel.spacing().dp)
  ) {
    // Width follows sizeType: full width or content width. The click handler is attached only when
    // hasActionLabel() is true, so a header without an action label takes no taps.
    val baseModifier = when (model.sizeType) {
      SizeType.FULL -> Modifier.fillMaxWidth()
      SizeType.AUTO -> Modifier.wrapContentWidth()
    }
      .testTag(model.id)
      .modifierIf(
        trueModifier = Modifier.rippleClickable {
          dispatchSelectedAction(model, onAction)
        },
        condition = model.hasActionLabel()
      )

    // A non-null customPadding replaces the view model padding entirely; orDefault supplies the
    // view model padding when customPadding is null.
    Row(
      modifier = baseModifier
        .then(
          (model.customPadding?.let { Modifier.padding(it) })
            .orDefault(Modifier.padding(viewModel.padding().toPaddingValues()))
        ),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(viewModel.padding().spacing.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        val label = model.label
        // The label is skipped when null or empty. Weight with fill false lets it shrink inside
        // the inner row without forcing it to take all free width.
        if (!label.isNullOrEmpty()) {
          TextWidget(
            modifier = Modifier
              .weight(1f, fill = false)
              .testTag(model.id),
            text = label,
            colorToken = viewModel.labelColor(),
            backgrounds = backgrounds ?: ColorBackgrounds.CANVAS
          )
        }
        model.toolbar?.renderComponent(
          onAction = onAction
        )
      }
      // The chevron is shown under the same condition that makes the header clickable.
      if (model.hasActionLabel()) {
        renderIconComponent(
          modifier = Modifier.size(viewModel.iconSize().dp),
          backgrounds = backgrounds ?: ColorBackgrounds.CANVAS,
          source = IconDirectory.CHEVRON_RIGHT.id,
          color = viewModel.iconColor()
        )
      }
    }
    // Selected items sit in their own column, padded with viewModel.padding(true) and spaced like
    // the outer column.
    model.selectedItems?.let { selectedItems ->
      Column(
        modifier = Modifier
          .padding(viewModel.padding(true).toPaddingValues()),
        verticalArrangement = Arrangement.spacedBy(viewModel.spacing().dp)
      ) {
        selectedItems.forEach { item ->
          drillDownSelectedItemComponent(
            model = item,
            backgrounds = backgrounds,
            onActionClick = onAction
          )
        }
      }
    }
  }
}

/**
 * Nothing happens when either the model's action or the callback is null.
 */
private fun dispatchSelectedAction(
  data: TQDrillDownViewData,
  onAction: ((TQActionViewData) -> Unit)?
) {
  data.action?.let { action -> onAction?.invoke(action) }
}
