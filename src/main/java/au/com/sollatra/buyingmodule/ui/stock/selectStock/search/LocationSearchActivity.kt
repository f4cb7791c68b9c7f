/*
 * Shows a location search screen by reading the search text, selected predicate and
 * start-with-location flag from the launching intent and passing them to a new
 * LocationSearchFragment. The fragment is placed through replaceFragment after dependency
 * injection, and back navigation ends the activity through its transition.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search

import android.os.Bundle
import android.widget.FrameLayout
import app.buying.ConfigProvider
import au.com.sollatra.R
import au.com.sollatra.basemodule.BaseActivity
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.LocationSearchFragment

class LocationSearchActivity : BaseActivity() {

    override val layoutResId: Int
        get() = R.layout.activity_location_search

    override fun setupContent(savedInstanceState: Bundle?) {
        ConfigProvider.getComponent(this).injectLocationSearchActivity(this)

        val searchFilterText = intent.getStringExtra("title_search_text")
        val predicateSelected = intent.getStringExtra("predicateSelected")
        // A missing flag defaults to false, while the two string extras above come back null if
        // absent.
        val locationWithLatAndLon  = intent.getBooleanExtra("startWithLocation",false)
        replaceFragment(LocationSearchFragment.newInstance(searchFilterText,predicateSelected,locationWithLatAndLon))
    }

    override fun saveState(outState: Bundle) {
        // Nothing to save here.
    }

    override fun getContainerLayout(): FrameLayout {
        return findViewById(R.id.locationSearchFrameLayout)
    }

    override fun onBackPressed() {
        // Runs any shared-element return transition before finishing, instead of the default back
        // handling.
        supportFinishAfterTransition()
    }
}
