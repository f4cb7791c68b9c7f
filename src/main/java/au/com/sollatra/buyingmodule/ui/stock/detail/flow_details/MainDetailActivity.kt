package au.com.sollatra.buyingmodule.ui.stock.detail.flow_details

import android.os.Bundle
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.navigation.FragmentNavigator
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.ui.stock.detail.StockDetailFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Host of the listing detail, opened by route "main_detail_stock" and by the listing screens with
 * a [MainDetailsModel] under "mainActionType". The model is turned into the arguments
 * StockDetailFragment reads in onCreate; the fragment draws its own toolbar (detailsMainToolbar).
 */
@AndroidEntryPoint
class MainDetailActivity : Hilt_MainDetailActivity(), FragmentNavigator {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_nav_layout)
        // After recreation the fragment manager restores the detail; adding it again would stack
        // a second one.
        if (savedInstanceState == null) {
            val model = intent.extras?.getSerializable("mainActionType") as? MainDetailsModel
            val fragment = StockDetailFragment()
            fragment.arguments = Bundle().apply {
                // Deep links carry the item url and silo only; the fragment loads by url then.
                putString("networkId", model?.productUniqueID ?: "")
                putString("silo", model?.productType ?: model?.stockId ?: "stock")
                putString("search_query", model?.predicate ?: "")
                putString("detailsUrlParams", model?.url)
                putInt("positionImage", model?.selectedPosition ?: 0)
                putBoolean("isGTS", model?.isGts ?: false)
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainerDetail, fragment)
                .commit()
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
