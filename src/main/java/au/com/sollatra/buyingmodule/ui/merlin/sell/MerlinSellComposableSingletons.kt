/*
 * Keeps two composable lambdas as object properties, created once, and hands them out through
 * getters so every caller gets the same instances. The first stacks an inverted-colour navigation
 * bar, whose clicks do nothing, above the sell screen content. The second shows a loading view
 * with no background, inset by the padding it is given.
 */
package au.com.sollatra.buyingmodule.ui.merlin.sell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import app.navbar.NavigationBar

import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.core.ui.navigation.model.NavigationBarModel

import content.SellScreenContent

internal object MerlinSellComposableSingletons {

    private val navigationBarContent: @Composable (() -> Unit) = {
        val model = NavigationBarModel(
            useInvertedColors = true
        )
        // Navigation clicks are ignored here
        val onClick = remember<(String) -> Unit> {
            {}
        }
        Column {
            // The remembered click handler keeps one instance across recompositions.
            NavigationBar(
                navBarModel = model,
                onClick = onClick
            )
            SellScreenContent()
        }
    }

    /**
     * The caller's insets are applied to the Box, so the loader sits inside them.
     */
    private val paddingContent: @Composable ((PaddingValues) -> Unit) = { paddingValues ->
        Box(
            modifier = Modifier.padding(paddingValues)
        ){
            LoadingViewComponent(
                loaderBackgroundConfig = LoaderBackgroundConfig.NONE
            )
        }
    }

    /**
     * Returns the stored lambda, not a new one, on each call.
     */
    fun getNavigationBarContent(): @Composable (() -> Unit) {
        return navigationBarContent
    }

    fun getPaddingContent(): @Composable ((PaddingValues) -> Unit) {
        return paddingContent
    }
}
