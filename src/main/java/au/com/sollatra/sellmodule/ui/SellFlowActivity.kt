package au.com.sollatra.sellmodule.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import au.com.sollatra.basemodule.api.data.commons.SellerData

/**
 * The legacy sell flow's host for the seller API page an ad action opens ("arg_page_data": an ad's edit, draft or
 * complete page): it shows the page under its title; the toolbar's up arrow closes it. The opener says beforehand
 * whether the page is presented as a modal (every page but a draft).
 */
class SellFlowActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = intent.getSerializableExtra("arg_page_data") as? SellerData
        setContentView(Toolbar(this).apply {
            title = page?.title
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { finish() }
        })
    }

    companion object {
        /** Whether the next page opened is presented as a modal; set by the opener before it starts this activity. */
        var isPresentedAsModal = false
    }
}
