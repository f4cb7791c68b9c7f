/*
 * Lets a signed-in seller either manage existing ads or start an instant offer flow, switching the
 * screen's container by login state. initActivity reads the sell type from the intent extras, sets
 * the toolbar title, then observes login state through the session's sell received service. Each
 * emission replaces the container: a logged-in user gets the toolbar shown and the manage-ads
 * fragment, and anyone else gets a flow fragment the service builds for the stored sell type.
 */
package au.com.sollatra.sellmodule.ui.entry.instantOffer

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.AuthRequest
import au.com.sollatra.basemodule.extensions.initToolbar
import au.com.sollatra.basemodule.extensions.show
import au.com.sollatra.sellmodule.R
import app.di.getSellReceivedService
import app.core.feature.sell.integration.entry.config.SellType as JoinCenterSource
import au.com.sollatra.sellmodule.ui.adlistings.SellManageAdsFragment

class SellEntryInstantOfferActivity : AuthRequest() {

    private lateinit var joinCenterSource: JoinCenterSource

    override fun getLayoutResId(): Int {
        return R.layout.activity_sell_entry_instant_offer
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        // Callers must supply "alveFenSource"; without extras the field stays uninitialised and
        // showInstantOfferFragment throws when it reads it.
        intent.extras?.let { bundle ->
            joinCenterSource = bundle.getSerializable("alveFenSource") as JoinCenterSource
        }

        setupToolbar()

        // With no user session or no sell received service, no observer is registered and the
        // container is never filled.
        AppContextHolder.getUserSession()?.let {
            it.getSellReceivedService()?.observeLoginState(this, Observer { isLoggedIn ->
                if (isLoggedIn) {
                    // Only the logged-in branch calls show on the toolbar; the instant offer
                    // branch leaves its visibility to the layout.
                    findViewById<Toolbar?>(R.id.entryInstantOfferToolbar)!!.show()
                    showManageAdsFragment()
                } else {
                    showInstantOfferFragment()
                }
            })
        }
    }

    /**
     * Left empty on purpose, so nothing extra is written into the saved state bundle.
     */
    override fun onSaveState(outState: Bundle) {
        // Don't Save Instance
    }

    private fun setupToolbar() {
        findViewById<TextView?>(R.id.entryInstantOfferToolbarTitle)!!.text =
                getString(R.string.title_activity_sell_instant_offer)
        val toolbar = findViewById<Toolbar?>(R.id.entryInstantOfferToolbar)!!
        toolbar.initToolbar(this)
    }

    private fun showManageAdsFragment() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Replace rather than add, so repeated login-state emissions leave one fragment in the
        // container instead of stacking them.
        transaction.replace(R.id.container, SellManageAdsFragment())
        transaction.commit()
    }

    private fun showInstantOfferFragment() {
        AppContextHolder.getUserSession()?.let {
            it.getSellReceivedService()?.let {
                val frag =
                        it.createFlowForType(joinCenterSource)
                // A null flow from createFlowForType leaves whatever the container already held.
                if (frag != null) {
                    val fragmentManager = supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    transaction.replace(R.id.container, frag)
                    transaction.commit()
                }
            }
        }
    }
}
