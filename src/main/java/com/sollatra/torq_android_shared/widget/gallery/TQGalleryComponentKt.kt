/*
 * Shows a full-width gallery made of a hero pager and one of two control bars, which share one
 * saveable page index. The index starts at the model's startPosition and is written only by the
 * hero's page-selected callback. It is read to draw a one-based counter and to report the page to
 * the optional pageChanged callback. Reports happen when back is pressed or when a control bar
 * fires its action.
 */
package com.sollatra.torq_android_shared.widget.gallery

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.editorialarticlehero.TQEditorialArticleHeroViewData

@Composable
fun TQGalleryComponent(
    model: TQEditorialArticleHeroViewData,
    centeredIconIndicatorResId: Int? = null,
    backgroundEnum: ColorBackgrounds? = ColorBackgrounds.OVERLAY,
    shouldDisplayNavigationArrows: Boolean = false,
    shouldDisplayHeroVideoMuteIcon: Boolean = false,
    shouldLockPaging: Boolean = true,
    viewerVariant: ControlGalleryVariant = ControlGalleryVariant.GALLERY_EDITORIAL,
    pageChanged: ((Currentpage: Int) -> Unit)? = null,
) {
  // Its viewBackgroundColor, resolved against backgroundEnum, paints both the outer Box and the
  // hero container so they match.
  val widgetStyler = TQGalleryStyler()
  // rememberSaveable keeps the index across configuration changes, so startPosition only seeds it
  // when nothing was saved.
  val currentPage = rememberSaveable { createPageState(model) }
  val imageCount = model.childrenList.size
  
  // While this is composed, the handler takes the back press in place of the default back action
  // and only reports the current page.
  BackHandler {
    notifyPageChanged(pageChanged, currentPage)
  }
  
  Box(
    modifier =
      Modifier
        .fillMaxWidth()
        .background(widgetStyler.viewBackgroundColor.getStringColor(backgroundEnum))
        .safeDrawingPadding(),
    contentAlignment = Alignment.Center
  ) {
    TQHeroComponent(
          model = model,
          centeredIconIndicatorResId = centeredIconIndicatorResId,
          heroMode = GalleryHeroMode.Default,
          containerBackgroundColor = widgetStyler.viewBackgroundColor.getStringColor(backgroundEnum),
          backgroundEnum = backgroundEnum,
          shouldDisplayHeroVideoMuteIcon = shouldDisplayHeroVideoMuteIcon,
          verticalUserScrollEnabled = shouldLockPaging,
          onPageSelectedAction = { newPage -> onPageSelected(currentPage, newPage) },
          shouldDisplayNavigationArrows = shouldDisplayNavigationArrows,
      )
    
    // Both bars get the index plus one, so index 0 with 5 images shows as page 1 of 5.
    when (viewerVariant) {
      ControlGalleryVariant.GALLERY_STOCK ->
        TQGalleryStockControllersComponent(
            styler = widgetStyler,
            backgroundEnum = backgroundEnum,
            currentPage = currentPage.getPage() + 1,
            imageCount = imageCount,
            action = { notifyStockPage(pageChanged, currentPage) },
          )
      
      ControlGalleryVariant.GALLERY_EDITORIAL ->
        TQGalleryEditorialControllersComponent(
            styler = widgetStyler,
            backgroundEnum = backgroundEnum,
            currentPage = currentPage.getPage() + 1,
            imageCount = imageCount,
            action = { notifyEditorialPage(pageChanged, currentPage) },
          )
    }
  }
}

private fun createPageState(model: TQEditorialArticleHeroViewData) = mutableIntStateOf(model.startPosition)

private fun MutableIntState.getPage() = this.intValue

private fun MutableIntState.setPage(page: Int) {
  intValue = page
}

private fun notifyPageChanged(
  pageChanged: ((Currentpage: Int) -> Unit)?,
  currentPage: MutableIntState,
) {
  // Does nothing when no callback was given; the state is read at call time, so this reports the
  // page that onPageSelected set last.
  pageChanged?.invoke(currentPage.getPage())
}

private fun onPageSelected(currentPage: MutableIntState, newPage: Int) {
  // Writing the state recomposes its readers, so the bar's counter moves to the new page.
  currentPage.setPage(newPage)
}

private fun notifyStockPage(
  pageChanged: ((Currentpage: Int) -> Unit)?,
  currentPage: MutableIntState,
) {
  // Same report as notifyPageChanged, fired by the stock bar's action.
  pageChanged?.invoke(currentPage.getPage())
}

private fun notifyEditorialPage(
  pageChanged: ((Currentpage: Int) -> Unit)?,
  currentPage: MutableIntState,
) {
  // Same report again, fired by the editorial bar's action.
  pageChanged?.invoke(currentPage.getPage())
}
