/*
 * Hosts the enquiry form. On creation it picks a dialog style by device size, copies three string
 * extras from the launching intent into fields, inflates its layout and installs the enquiry
 * navigation graph on the layout's last fragment. The getters expose those extras read-only.
 * Window colours are applied after setContentView and again on every configuration change.
 */
package au.com.sollatra.buyingmodule.ui.compose.enquiryForm

import android.content.res.Configuration
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import au.com.sollatra.R
import app.theme.ColorModeManager
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.components.dialog.style.HmcDialogStyleId
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.buyingmodule.databinding.ActivityEnquiryFormComposeBinding as EnquiryFormBinding

class EnquiryFormComposeActivity : QueryMapper() {
    private lateinit var binding: EnquiryFormBinding
    lateinit var dialogStyleId: String
    private var widgetId = StylingWidgetID.BUYING.widgetId
    private var networkId: String? = null
    private var apiQuery: String? = null
    private var silo: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets get the tablet dialog style; every other device gets the full-screen one.
        dialogStyleId = if (isTablet(this)) HmcDialogStyleId.HMC_TABLET.id else HmcDialogStyleId.HMC_FULLSCREEN.id

        val extras = intent.extras
        // Each value stays null when the intent has no extras or its key is missing.
        if (extras != null) {
            networkId = extras.getString("networkId")
            apiQuery = extras.getString("apiQuery")
            silo = extras.getString("silo")
        }
        binding = EnquiryFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ColorModeManager.applyWindowColors(window, this)

        // The layout's last fragment must be a NavHostFragment: an empty fragment list makes
        // last() throw, and any other fragment type makes the cast throw.
        val navHost = supportFragmentManager.fragments.last() as NavHostFragment
        val graph = navHost.navController.navInflater.inflate(R.xml.enquiry_form_graph)
        navHost.navController.graph = graph
    }

    fun getApiQuery(): String? {
        return apiQuery
    }
    fun getNetworkId(): String? {
        return networkId
    }
    fun getSilo(): String? {
        return silo
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ColorModeManager.applyWindowColors(window, this)
    }
}
