package app.buying

import android.content.Context
import androidx.fragment.app.Fragment
import app.buying.injection.ActivityInjector
import app.client.features.buying.data.store.AnalyticsTracker

/**
 * The buying module's entry points for its screens: the component that injects them and the
 * module's config. Both are the ones the app start set on BuyingGlobals.
 */
object ConfigProvider {

    @JvmStatic
    fun getComponent(context: Context): ActivityInjector = BuyingGlobals.getSearchState()

    @JvmStatic
    fun getComponent(fragment: Fragment): ActivityInjector = getComponent(fragment.requireContext())

    @JvmStatic
    fun getAnalyticsTracker(context: Context): AnalyticsTracker? = BuyingGlobals.getListingSource()
}
