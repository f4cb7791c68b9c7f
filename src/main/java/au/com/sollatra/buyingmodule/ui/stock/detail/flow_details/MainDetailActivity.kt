package au.com.sollatra.buyingmodule.ui.stock.detail.flow_details

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import au.com.sollatra.R
import app.buying.core.module.buyingComponent
import au.com.sollatra.basemodule.BaseActivity
import au.com.sollatra.basemodule.extensions.setupToolbar
import au.com.sollatra.buyingmodule.ui.stock.detail.StockDetailFragment

/**
 * Host of the listing detail, opened by route "main_detail_stock" and by the listing screens with
 * a [MainDetailsModel] under "mainActionType". The model is turned into the arguments
 * StockDetailFragment reads in onCreate.
 */
class MainDetailActivity : BaseActivity() {
    override val layoutResId: Int
        get() = R.layout.activity_detail_nav_layout

    override val fragmentContainer: FrameLayout
        get() = findViewById(R.id.fragmentContainerDetail)

    override fun setUp(savedInstanceState: Bundle?) {
        buyingComponent(this).inject(this)
        setupToolbar()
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
            addFragment(fragment)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun saveInstanceState(outState: Bundle) {
        // Nothing is saved for this screen; the fragment keeps its own state.
    }
}
