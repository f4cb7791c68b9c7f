/*
 * Shows the editorial hero's pictures full screen through TQHeroComponent, can hide the hero
 * badge, and can lay an "n/total" count over the bottom centre. The current page is kept in
 * saveable state, updated by the component's page callback, and read both by the tap callback and
 * by the count text.
 */
package com.sollatra.torq_android_shared.widget.gallery

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.widget.editorialarticlehero.TQEditorialArticleHeroViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget

/**
 * The editorial hero's pictures full screen (the gallery activity): paged from the picture the
 * hero was opened at, its badge shown when asked, and the "n/total" count at the bottom when asked;
 * a tap on a picture hands back its position.
 */
@Composable
fun TQEditorialArticleHeroViewData.renderGallery(
    galleryBackground: ColorBackgrounds,
    showHeroBadge: Boolean,
    showPicturesCount: Boolean,
    onClick: (position: Int) -> Unit
) {
    // Survives configuration changes; startPosition is read only when the state is first created.
    var page by rememberSaveable { mutableIntStateOf(startPosition) }
    // Copying with a null badge hides it without changing the model the caller holds.
    val model = if (showHeroBadge) this else copy(heroBadge = null)
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Each page change is written back to page, so a tap reports the picture on screen at that
        // moment.
        TQHeroComponent(
            model = model,
            backgrounds = galleryBackground,
            startAtFirst = false,
            onPageChanged = { page = it },
            onClick = { onClick(page) },
            zoomable = true
        )
        // The page is zero-based while the count starts at 1: page 2 of five children shows "3/5".
        // No count is drawn when there are no children.
        if (showPicturesCount && childrenList.isNotEmpty()) {
            TextWidget(
                text = "${page + 1}/${childrenList.size}",
                modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                typographyToken = TypographyDictionary.BODY_DEFAULT.token,
                colorToken = ColorDictionary.FOREGROUND_DEFAULT.token,
                backgrounds = galleryBackground
            )
        }
    }
}
