/*
 * Shows a modal bottom sheet whose body is driven by a view model's loading and partial-view
 * flows. TQBottomSheetComponent composes the sheet only while isVisible is true and collects both
 * flows. Inside one box it stacks a click-absorbing loading overlay above the partial content.
 * TQModalPartial draws that content as at most one header, then a scrollable body from
 * renderComponent, then an optional divider and footer bar. Dismissing the sheet reports false
 * through onUpdateShowState and also sets the view model's loading to false.
 */
package bottomsheet

import android.annotation.SuppressLint
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.mandatorySystemGesturesPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.utils.dictionary.getCustomColor
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.size_devices.isTablet
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarComponent as TQNavigationBar
import com.sollatra.torq_android_shared.widget.navigationbar.TQBottomNavigationBarComponent as TQNavigationBarFooter
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.divider.TQDividerViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget
import divider.TQDividerComponent
import mappers.partialview.renderComponent

/**
 * The default sheet state skips the partially expanded stop, so the sheet opens straight to full
 * expansion instead of stopping at half height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
public fun TQBottomSheetComponent(
  viewModel: BottomSheetViewModel,
  isVisible: Boolean,
  state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
  onUpdateShowState: (Boolean) -> Unit,
  onAction: ((TQActionViewData?) -> Unit)? = null,
  contentPadding: PaddingValues = PaddingValues(12.dp),
  containerColor: Color = Color.Gray,
  backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
  content: @Composable (() -> Unit)? = null
) {
  // When isVisible is false nothing below is composed, so neither flow is collected and the sheet
  // leaves composition. Closing therefore depends on the caller turning isVisible off after
  // onUpdateShowState(false).
  if (isVisible) {
    // Each flow is read as Compose state, so a new loading flag or partial view recomposes the
    // sheet body.
    val isLoading by viewModel.loadingFlow.collectAsStateWithLifecycle()
    val partialView by viewModel.partialFlow.collectAsStateWithLifecycle()
    // Only phones get a full-width sheet
    val sheetModifier = Modifier.mandatorySystemGesturesPadding()
      .then(
        if (!isTablet(LocalConfiguration.current)) Modifier.fillMaxWidth() else Modifier
      )
    // The loading overlay reuses this same color, so it paints over the partial content beneath it
    // rather than showing through.
    val sheetColor = BottomSheetStyle.backgroundColor.getCustomColor(backgrounds)
    // onDismissRequest runs when the user dismisses the sheet. Besides telling the caller, it sets
    // loading to false on the view model.
    ModalBottomSheet(
      onDismissRequest = {
        onUpdateShowState(false)
        viewModel.setLoading(false)
      },
      modifier = sheetModifier,
      sheetState = state,
      shape = RoundedCornerShape(
        topStart = 12.dp,
        topEnd = 12.dp
      ),
      containerColor = sheetColor,
      dragHandle = {
        Surface(
          modifier = Modifier.padding(6.dp),
          shape = RoundedCornerShape(2.dp),
          color = BottomSheetStyle.borderColor.getColor(backgrounds),
        ) {

        }
      },
      content = {
        val scrollState = rememberScrollState()
        Box(
          Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
          contentAlignment = Alignment.TopStart
        ) {
          // zIndex(1f) puts the overlay above the partial view even though the partial view is
          // composed after it. matchParentSize makes the overlay cover whatever height the partial
          // content gives the box. The no-indication clickable takes taps, so nothing underneath
          // can be pressed while loading.
          if (isLoading) {
            // Overlay that swallows clicks while loading
            Box(
              Modifier
                .matchParentSize()
                .zIndex(1f)
                .background(BottomSheetStyle.backgroundColor.getCustomColor(backgrounds))
                .clickable(
                  interactionSource = MutableInteractionSource(),
                  indication = null
                ) {},
              contentAlignment = Alignment.Center
            ) {
              // Caller-supplied content replaces the default spinner, and the spinner is tinted
              // with containerColor, which defaults to gray.
              if (content != null) {
                content()
              } else {
                CircularProgressIndicator(color = containerColor)
              }
            }
          }
          // The partial view is still composed while loading, so it stays laid out under the
          // overlay and is shown again once loading turns false.
          partialView?.let {
            TQModalPartial(
              data = it,
              onAction = onAction,
              backgrounds = backgrounds,
              contentPadding = contentPadding,
              scrollState = scrollState,
            )
          }
        }
      }
    )
  }
}

/**
 * The scroll state is a parameter so the sheet can pass in one remembered in its own content
 * scope.
 */
@Composable
public fun TQModalPartial(
  data: TQPartialViewData,
  onAction: ((TQActionViewData?) -> Unit)? = null,
  backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
  contentPadding: PaddingValues = PaddingValues(12.dp),
  scrollState: ScrollState = rememberScrollState(),
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The header follows a fixed priority. pushNavBar wins even when topNavBar is also set, and
    // only that case adds a divider below the bar.
    if (data.pushNavBar != null) {
      data.pushNavBar?.let {
        TQNavBar(
          backgrounds,
          onAction,
          it
        )
        TQDividerComponent(data = TQDividerViewData())
      }
    } else if (data.topNavBar != null)
      TQNavBar(
        backgrounds,
        onAction,
        data.topNavBar
      )
    else
      if (data.title?.isNotEmpty() == true) {
        Box(
          modifier = Modifier
            .fillMaxWidth(),
          contentAlignment = Alignment.Center
        ) {
          TextWidget(
            text = data.title.orEmpty(),
            textAlign = "center",
            backgrounds = backgrounds
          )
        }
      }
    // Padding is applied before verticalScroll, so it stays outside the scrolling area and the
    // body scrolls within the padded bounds.
    Box(
      Modifier
        .padding(contentPadding)
        .verticalScroll(scrollState),
      contentAlignment = Alignment.Center
    ) {
      renderComponent(
        base = data.content,
        backgrounds = backgrounds,
        onAction = onAction,
      )
    }
    // The footer divider is given the caller's backgrounds, while the header divider uses its
    // default.
    data.bottomNavBar?.let {
      TQDividerComponent(data = TQDividerViewData(), backgrounds = backgrounds)
      TQNavigationBarFooter(
        model = it,
        colorType = backgrounds,
        containerColor = Color.LightGray,
        onClick = onAction,
      )
    }
  }
}

/**
 * Wraps the navigation bar with a fixed LightGray container. It is shared by the push and top
 * header branches, so both look the same.
 */
@Composable
private fun TQNavBar(
  backgrounds: ColorBackgrounds,
  onAction: ((TQActionViewData?) -> Unit)?,
  data: TQNavigationBarViewData
) {
  TQNavigationBar(
    model = data,
    colorType = backgrounds,
    onClick = onAction,
    containerColor = Color.LightGray
  )
}
