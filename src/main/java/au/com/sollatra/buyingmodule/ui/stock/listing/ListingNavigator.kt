package au.com.sollatra.buyingmodule.ui.stock.listing

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import au.com.sollatra.basemodule.navigation.FragmentNavigator
import au.com.sollatra.buyingmodule.ui.editorial.detail.EditorialDetailFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import navigation.Route

/**
 * Opens the results screen's routes: an editorial on top of the tab it is shown in (its detail, or
 * the limited article form), a stock listing's detail in its own activity.
 */
object ListingNavigator {

    /** Opens [route] from [view]'s screen; a route or activity that can't show it opens nothing. */
    fun navigate(view: View, route: Route) {
        val fragment = when (route) {
            is Route.EditorialDetail -> EditorialDetailFragment.newInstance(route.networkId.orEmpty())
            is Route.EditorialArticle -> EditorialDetailFragment.newInstance(route.networkId.orEmpty(), isLimited = true)
            else -> return
        }
        // The view's context may wrap the host activity (a Hilt fragment inflates through a wrapper).
        val host = generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is FragmentNavigator }
        (host as? FragmentNavigator)?.addFragment(fragment)
    }

    /**
     * Opens a listing's detail: [configure] fills the intent; with [forResult] and a launcher the
     * screen hears back from the detail (its saved state and photo position).
     */
    fun openDetails(
        activity: Activity,
        route: Route,
        launcher: ActivityResultLauncher<Intent>?,
        forResult: Boolean,
        configure: (Intent) -> Unit
    ) {
        if (route !is Route.StockDetail) return
        val intent = Intent(activity, MainDetailActivity::class.java).also(configure)
        if (forResult && launcher != null) launcher.launch(intent) else activity.startActivity(intent)
    }
}

/** The navigator the results screen opens its routes through. */
fun getNavigator(): ListingNavigator = ListingNavigator
