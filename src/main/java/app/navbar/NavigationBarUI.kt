/*
 * Draws a centered top app bar from a NavigationBarModel and turns a scroll-behaviour enum into a
 * Material 3 scroll behaviour. NavigationBar picks the container color from the model and fills
 * the optional navigation icon, title and action slots. Every button and the title report clicks
 * through the one onClick callback, which takes a String. The behaviour returned by
 * scrollBehaviourFor can be passed in as NavigationBar's scrollBehavior so the bar reacts to
 * nested scrolling.
 */
package app.navbar

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.colors.getColor
import au.com.sollatra.core.ui.navigation.model.NavigationBarModel
import au.com.sollatra.core.ui.navigation.model.ScrollBehaviourEnum
import au.com.sollatra.core.ui.utils.ColorsEnum

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavigationBar(
    model: NavigationBarModel,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    onClick: (String) -> Unit,
) {
    // The ambient shadow color is black and the spot color is transparent, so only the ambient
    // part of the 4dp elevation shows.
    CenterAlignedTopAppBar(
        modifier = Modifier.shadow(elevation = 4.dp, ambientColor = Color.Black, spotColor = Color.Transparent),
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = if (model.useInvertedColors) {
                // The inverted color applies only while content is not scrolled under the bar,
                // because scrolledContainerColor below always uses the normal toolbar color.
                getColor(ColorsEnum.TOOLBAR_INVERTED)
            } else {
                getColor(ColorsEnum.TOOLBAR)
            },
            titleContentColor = getColor(ColorsEnum.TOOLBAR_SURFACE),
            scrolledContainerColor = getColor(ColorsEnum.TOOLBAR),
        ),
        navigationIcon = {
            model.navAction?.let {
                // With no navAction the icon slot stays empty. The title and every action also get
                // this same onClick.
                NavButtonUi(model = it, onClick = onClick)
            }
        },
        title = { model.title?.let { NavTitleUi(model = it, onClick = onClick) } },
        actions = { model.actions?.forEach { NavButtonUi(model = it, onClick) } },
        scrollBehavior = scrollBehavior,
    )
}

/**
 * The default state comes from rememberTopAppBarState, so it is kept across recompositions; pass a
 * state to share one between behaviours. The when has no else branch, so a new enum entry needs a
 * branch here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScrollBehaviourEnum.scrollBehaviourFor(
    state: TopAppBarState = rememberTopAppBarState(),
): TopAppBarScrollBehavior =
    when (this) {
        // ENTER_ALWAYS hides the bar on scroll down and shows it on any scroll up.
        // EXIT_UNTIL_COLLAPSED collapses it until the content returns to the top. PINNED keeps it
        // fixed.
        ScrollBehaviourEnum.ENTER_ALWAYS -> TopAppBarDefaults.enterAlwaysScrollBehavior(state)
        ScrollBehaviourEnum.EXIT_UNTIL_COLLAPSED -> TopAppBarDefaults.exitUntilCollapsedScrollBehavior(state)
        ScrollBehaviourEnum.PINNED -> TopAppBarDefaults.pinnedScrollBehavior(state)
    }
