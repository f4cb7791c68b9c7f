/*
 * Draws no UI of its own; it only fires a GET page-open action for the component's lookup URL
 * through the supplied callback.
 */
package au.com.sollatra.globalsellmodule.ui.components.promiseComponent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.PromiseComponentVD

@Composable
fun PromiseComponent(
    componentVD: PromiseComponentVD,
    onClickAction: ((ActionViewData) -> Unit)?
) {
    // This flag uses rememberSaveable, so it survives recreation of the screen, and the
    // cache-bypassing request is made only once per saved state.
    var isFirstLaunch by rememberSaveable { mutableStateOf(true) }
    // The effect is keyed on the flag. On first composition it runs with true and sets the flag to
    // false, which restarts it with false, so the plain lookup URL is requested right after the
    // bypassing one.
    LaunchedEffect(isFirstLaunch) {
        // The first lookup bypasses the cache comparison
        val lookupUrl = if (isFirstLaunch) {
            isFirstLaunch = false
            "${componentVD.lookupUrl}?skipCacheComparison=true"
        } else {
            componentVD.lookupUrl
        }
        // If onClickAction is null, nothing is sent, but the flag has still been cleared.
        onClickAction?.invoke(
            GlobalSellActionViewData(
                actionType = GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_OPEN_WITH_PAGE.type,
                apiUrl = lookupUrl,
                method = "GET"
            )
        )
    }
}
