/*
 * Gives each Merlin feature toggle a display name read from string resources, so it can only be
 * called from a composable.
 */
package app.featuretoggle.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.sollatra.R
import au.com.sollatra.globalapp.featuretoggle.MerlinFeatureToggle

@Composable
fun MerlinFeatureToggle.getName(): String{
    // The when has no else branch, so it must list every toggle value; a new toggle needs its own
    // branch here.
    return when (this) {
        MerlinFeatureToggle.MERLIN_HOME -> stringResource(id = R.string.merlin_home)
        MerlinFeatureToggle.MERLIN_EDITORIAL_DETAIL -> stringResource(id = R.string.merlin_editorial_detail)
        MerlinFeatureToggle.MERLIN_REFINEMENT -> stringResource(id = R.string.merlin_refinement)
        MerlinFeatureToggle.MERLIN_STOCK_DETAILS -> stringResource(id = R.string.merlin_stock_details)
    }
}
