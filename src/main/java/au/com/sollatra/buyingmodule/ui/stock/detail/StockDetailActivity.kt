/*
 * Hosts the stock detail screen for one listing. It injects its dependencies, then sets up the
 * toolbar. Only on first creation does it add the fragment built from the "networkId" intent
 * extra; when the activity is recreated, the fragment already restored is kept.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import au.com.sollatra.R
import app.buying.ConfigProvider
import au.com.sollatra.basemodule.BaseActivity
import au.com.sollatra.basemodule.extensions.setupToolbar

class StockDetailActivity : BaseActivity() {
    override val layoutResId: Int
        get() = R.layout.activity_detail_nav_layout

    override val fragmentContainer: FrameLayout
        get() = findViewById(R.id.fragmentContainerDetail)

    override fun setupContent(savedInstanceState: Bundle?) {
        ConfigProvider.getComponent(this).injectStockDetailActivity(this)
        setupToolbar()
        if (savedInstanceState == null) {
            // A "networkId" extra is required here, and the !! throws when it is missing.
            val networkId = intent.extras?.getString("networkId")!!
            addFragment(newInstance(networkId))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun saveState(outState: Bundle) {
        // Nothing is saved for this screen.
    }
}
