/*
 * Hosts the manage-ads screen and switches its content on the session's login state. When logged
 * in, it sets the advert API's auth token and shows the fragment container. When logged out, it
 * shows a second container holding a flow fragment created for MANAGE_ADS. While the activity is
 * started, a local photo-sync-complete broadcast reloads the adverts fragment. Selecting an advert
 * shows its id in a snackbar.
 */
package au.com.sollatra.sellmodule.sollatra.manageads

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.SellAppState
import app.di.StringIds
import app.di.ViewIds
import app.core.feature.sell.integration.entry.config.SellType
import app.di.getSellReceivedService
import app.di.initSellApi
import shared.app.sell.core.databinding.CarsalesManageAdsBinding
import app.sell.webview.BaseMediaFragment
import api.AdvertApi
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.extensions.ToolbarHelper
import au.com.sollatra.basemodule.extensions.ViewVisibility
import au.com.sollatra.sellmodule.sollatra.photosync.PhotoSyncReceiver
import com.google.android.material.snackbar.Snackbar

class SollatraManageAdsActivity : AppCompatActivity(), VehicleAdvertsFragment.AdvertActionListener {

    /**
     * Assigned in onCreate. It must not be touched before then.
     */
    private lateinit var binding: CarsalesManageAdsBinding
    val manageAdsViewModel: RefreshStateViewModel by viewModels()

    private val fragments: List<Fragment> = ArrayList()

    /**
     * Runs the base receiver's handling first, then reacts only to the sync-complete action. Other
     * actions get just the base handling.
     */
    private val syncReceiver = object : PhotoSyncReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            super.onReceive(context, intent)
            when (intent.action) {
                "au.com.sollatra.sell.photosync.SYNC_COMPLETE" -> onAdvertsChanged()
            }
        }
    }
    /**
     * Reports the title of the first visible media fragment in the fragment list to the sell
     * service's tracking, passing false. Nothing happens when no such fragment is visible or there
     * is no service.
     */
    var refreshRunnable = Runnable {
        val fragment = findVisibleFragment(fragments)
        if (fragment != null) {
            if (fragment is BaseMediaFragment) {
                getSellReceivedService()?.let {
                    it.nielsenTracking(fragment.title, false)
                }
            }
        }
    }
        private set

    /**
     * Returns the first BaseMediaFragment in list order that is currently visible. It returns null
     * for a null list, an empty list, or no visible match. Fragments of other types are skipped
     * even if they are visible.
     */
    private fun findVisibleFragment(fragments: List<Fragment>?): Fragment? {
        fragments?.forEach { fragment ->
            if (fragment is BaseMediaFragment) {
                if (fragment.isVisible) return fragment
            }
        }
        return null
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(ViewIds.toolbar)
        // This relies on setContentView having already run, because the toolbar is looked up in
        // the inflated layout.
        ToolbarHelper.configure(toolbar = toolbar, activity = this, title = getString(StringIds.manage_my_ads_title))
    }

    /**
     * The two frames are kept mutually exclusive. This shows one frame and hides the other, the
     * reverse of showManageAdsFragment.
     */
    private fun showContentContainer() {
        ViewVisibility.show(findViewById<FrameLayout>(ViewIds.fragmentContainer))
        ViewVisibility.hide(findViewById<FrameLayout>(ViewIds.container))
    }

    /**
     * Flows are shown in the view with id container
     */
    private fun showManageAdsFragment() {
        ViewVisibility.hide(findViewById<FrameLayout>(ViewIds.fragmentContainer))
        ViewVisibility.show(findViewById<FrameLayout>(ViewIds.container))
        // A missing session, a missing service or a null flow fragment leaves the container shown
        // but unchanged. replace removes whatever fragment the container held before, so repeated
        // logged-out emissions do not stack fragments.
        AppContextHolder.getUserSession()?.getSellReceivedService()?.let { service ->
            val f: BaseFragment? = service.createFlowForType(SellType.MANAGE_ADS)
            if (f != null) {
                val beginTransaction = supportFragmentManager.beginTransaction()
                beginTransaction.replace(ViewIds.container, f)
                beginTransaction.commit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CarsalesManageAdsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Setting a lifecycle owner lets the layout's bindings follow LiveData in the view model
        // and stop updating when the activity is not active.
        binding.viewModel = manageAdsViewModel
        binding.lifecycleOwner = this
        setupToolbar()
        initSellApi()
        // The observer can fire more than once, and each change of login state switches the
        // visible container again.
        AppContextHolder.getUserSession()?.getSellReceivedService()?.observeLoginState(this, Observer { isLoggedIn->
            if (isLoggedIn) {

                // The token is set from the current region before the logged-in content is shown.
                AdvertApi.getInstance()?.setAuthToken(getSellReceivedService()?.getRegion())

                showContentContainer()
            } else {
                showManageAdsFragment()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop limits delivery to the time the
        // activity is visible. Only broadcasts sent through LocalBroadcastManager in this process
        // arrive.
        val filter = IntentFilter("au.com.sollatra.sell.photosync.SYNC_COMPLETE")
        filter.addCategory(Intent.CATEGORY_DEFAULT)
        LocalBroadcastManager.getInstance(this).registerReceiver(syncReceiver, filter)
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncReceiver)
    }

    override fun onAdvertsChanged() {
        // Acts only when the fragment in the fragment slot is a VehicleAdvertsFragment. The sell
        // flag is enabled before reload, so the reload sees the flag already set.
        val fragment = supportFragmentManager.findFragmentById(ViewIds.fragment)
        if (fragment != null && fragment is VehicleAdvertsFragment) {
            SellAppState.accessor.setSellFlagEnabled(true)
            fragment.reload()
        }
    }

    override fun onAdvertSelected(advertId: String?) {
        // A null id is ignored. runOnUiThread runs at once on the main thread and otherwise posts
        // the snackbar to it, so the listener may be called from any thread.
        if (advertId != null) {
            runOnUiThread{
                Snackbar.make(binding.root, advertId, Snackbar.LENGTH_LONG).show()
            }
        }
    }
}
