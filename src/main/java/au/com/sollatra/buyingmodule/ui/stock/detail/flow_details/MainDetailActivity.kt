package au.com.sollatra.buyingmodule.ui.stock.detail.flow_details

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.inbox.di.InboxServiceLocator
import app.services.locator.ServiceLocator
import au.com.sollatra.basemodule.navigation.FragmentNavigator
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.ui.stock.detail.StockDetailFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel.StockDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Host of the listing detail, opened by route "main_detail_stock" and by the listing screens with
 * a [MainDetailsModel] under "mainActionType". With the Merlin stock details toggle on, a listing
 * named by its id shows the Merlin detail, as the buying service's section view makes it;
 * otherwise the model is turned into the arguments StockDetailFragment reads in onCreate (the
 * fragment draws its own toolbar, detailsMainToolbar). The classic detail's saves are answered to
 * the opener (RESULT_OK with networkId, is_saved and saved_change, against the state at load), as
 * the results screens read them.
 */
@AndroidEntryPoint
class MainDetailActivity : Hilt_MainDetailActivity(), FragmentNavigator {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_nav_layout)
        supportFragmentManager.registerFragmentLifecycleCallbacks(savedChanges, false)
        // After recreation the fragment manager restores the detail; adding it again would stack
        // a second one.
        if (savedInstanceState == null) {
            val model = intent.extras?.getSerializable("mainActionType") as? MainDetailsModel
            val fragment = model?.productUniqueID?.let { merlinDetail(it) } ?: StockDetailFragment().apply {
                arguments = Bundle().apply {
                    // Deep links carry the item url and silo only; the fragment loads by url then.
                    putString("networkId", model?.productUniqueID ?: "")
                    putString("silo", model?.productType ?: model?.stockId ?: "stock")
                    putString("search_query", model?.predicate ?: "")
                    putString("detailsUrlParams", model?.url)
                    putInt("positionImage", model?.selectedPosition ?: 0)
                    putBoolean("isGTS", model?.isGts ?: false)
                }
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainerDetail, fragment)
                .commit()
        }
    }

    /** The Merlin detail of [networkId] when the Merlin stock details toggle is on, else null. */
    private fun merlinDetail(networkId: String): Fragment? =
        if (InboxServiceLocator.getFeatureToggles(this)?.isStockDetailsEnabled() == true) {
            ServiceLocator.getBuyingService(this)?.createSectionView(networkId)
        } else {
            null
        }

    /**
     * Follows the classic detail's saved state (its view model's saveLiveData: first the listing's
     * state as loaded, then each save or removal) and answers each change to the opener.
     */
    private val savedChanges = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            if (f !is StockDetailFragment) return
            var savedAtLoad: Boolean? = null
            ViewModelProvider(f)[StockDetailViewModel::class.java].saveLiveData.observe(f) { state ->
                val saved = state?.isSaved == true
                val atLoad = savedAtLoad ?: run { savedAtLoad = saved; return@observe }
                setResult(
                    RESULT_OK,
                    Intent().putExtra("networkId", f.getNetworkId())
                        .putExtra("is_saved", saved)
                        .putExtra("saved_change", saved != atLoad)
                )
            }
        }
    }

    /** The screens the detail opens on top of it (the detail's fragments navigate through their host); Back returns. */
    override fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(R.id.fragmentContainerDetail, fragment).addToBackStack(null).commit()
    }

    override fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainerDetail, fragment).addToBackStack(null).commit()
    }
}
