/*
 * Hosts the sell flow's navigation graph and chooses its first screen from the serializable page
 * or section that arrives in the launching intent. onCreate reads six extras and inflates
 * nav_global_sell. It then tests the extras in a fixed order (thank-you, payment, manage ad, edit
 * summary, custom edit summary, advert list, advert quality, then any other form page) and makes
 * the first match the start destination, passing that same object on in the start bundle. Back
 * presses pop the navigation stack until its bottom entry and then finish the activity. The stored
 * colour mode is applied on creation and reapplied, with a recreate, whenever
 * onConfigurationChanged is called.
 */
package au.com.sollatra.globalsellmodule.ui.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.getSerializableExtraCompat
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import au.com.sollatra.globalsellmodule.R
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerManageAdTabsPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ThankYouPageSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding.GlobalSellFlowActivityBinding
import app.extensions.enableEdgeToEdgeCompat
import locale.LocaleHelper
import preferences.ColorModePreferences
import app.theme.ColorModeManager

@Instrumented
class GlobalSellFlowActivity : GlobalSellBaseActivity() {

    private lateinit var binding: GlobalSellFlowActivityBinding
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController

    /**
     * Wraps the base context in the locale LocaleHelper returns, so this activity's resources
     * resolve in that locale.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let { LocaleHelper.wrap(it, LocaleHelper.getLocale()) })
    }

    /**
     * Reapplies the stored colour mode, using SYSTEM when the stored code matches no type. It then
     * recreates the activity so its views are rebuilt under the new configuration and mode.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val colorModeType = ColorModeType.getColorModeTypeByCode(ColorModePreferences.colorMode)
            ?: ColorModeType.SYSTEM
        ColorModeManager.setColorMode(colorModeType, GlobalHolder.requireInstance())
        recreate() //Recreating Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeCompat()
        super.onCreate(savedInstanceState)
        binding = GlobalSellFlowActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Everything below, including the back handler, the graph and the colour mode, runs inside
        // this let. navController is assigned only here.
        intent?.let { intent ->
            // Get Serializable Extra
            val thankYouPageData = intent.getSerializableExtraCompat("thankYouData", ThankYouPageSectionViewData::class.java)
            val sellerCreateAdPaymentPageViewData = intent.getSerializableExtraCompat("paymentData", SellerCreateAdPaymentPageViewData::class.java)
            val sellerManageAdTabsPageViewData = intent.getSerializableExtraCompat("showManageAdsData", SellerManageAdTabsPageViewData::class.java)
            val createAdEditSummaryPageViewData = intent.getSerializableExtraCompat("createAdEditSummaryData", CreateAdEditSummaryPageViewData::class.java)
            val sellerAdvertListSectionViewData = intent.getSerializableExtraCompat("manageAdsData", SellerAdvertListSectionViewData::class.java)
            val tentaclePageViewData = intent.getSerializableExtraCompat("formControlData", TentaclePageViewData::class.java)
            // The layout's first fragment must be the NavHostFragment: first() throws on an empty
            // list, and the cast throws for any other fragment.
            navHostFragment = supportFragmentManager.fragments.first() as NavHostFragment
            val graphInflater = navHostFragment.navController.navInflater
            // The graph is inflated by hand instead of being set from the layout, so its start
            // destination can be chosen before setGraph is called.
            val navGraph = graphInflater.inflate(R.xml.nav_global_sell)
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Back pops the navigation stack while an entry lies below the current one
                        // and finishes the activity otherwise.
                        if (navHostFragment.navController.previousBackStackEntry != null) {
                            navHostFragment.navController.navigateUp()
                        } else {
                            finish()
                        }
                    }
                },
            )
            // Branches are tried top to bottom and the first match wins. For example, an intent
            // carrying both a payment page and an advert list opens the payment screen. The chosen
            // object goes into the start arguments under the same key it was read from.
            val bundle = Bundle().apply {
                if (GlobalSellRestAPIGsonManager.GlobalSellSections.matches(GlobalSellRestAPIGsonManager.GlobalSellSections.SECTION_CREATE_AD_PAYMENT_COMPLETE, thankYouPageData?.sectionType)) {
                    navGraph.setStartDestination(R.id.thankYouFragment)
                    putSerializable("thankYouData", thankYouPageData)
                } else if (GlobalSellRestAPIGsonManager.GlobalSellPage.matches(GlobalSellRestAPIGsonManager.GlobalSellPage.PAGE_SELLER_CREATE_AD_PAYMENT, sellerCreateAdPaymentPageViewData?.pageType)) {
                    navGraph.setStartDestination(R.id.sellerAdsPaymentFragment)
                    putSerializable("paymentData", sellerCreateAdPaymentPageViewData)
                } else if (GlobalSellRestAPIGsonManager.GlobalSellPage.matches(GlobalSellRestAPIGsonManager.GlobalSellPage.PAGE_MANAGE_AD, sellerManageAdTabsPageViewData?.pageType)) {
                    navGraph.setStartDestination(R.id.showHideEditReloadFragment)
                    putSerializable("showManageAdsData", sellerManageAdTabsPageViewData)
                } else if (GlobalSellRestAPIGsonManager.GlobalSellPage.matches(GlobalSellRestAPIGsonManager.GlobalSellPage.PAGE_CREATE_AD_EDIT_SUMMARY, createAdEditSummaryPageViewData?.pageType)) {
                    navGraph.setStartDestination(R.id.editSummaryFragment)
                    putSerializable("createAdEditSummaryData", createAdEditSummaryPageViewData)
                } else if (GlobalSellRestAPIGsonManager.GlobalSellPage.matches(GlobalSellRestAPIGsonManager.GlobalSellPage.PAGE_CREATE_CUSTOM_AD_EDIT_SUMMARY, createAdEditSummaryPageViewData?.pageType)) {
                    navGraph.setStartDestination(R.id.editSummaryFragment)
                    putSerializable("createAdEditSummaryData", createAdEditSummaryPageViewData)
                } else if (GlobalSellRestAPIGsonManager.GlobalSellSections.matches(GlobalSellRestAPIGsonManager.GlobalSellSections.SECTION_SELLER_ADVERT_LIST, sellerAdvertListSectionViewData?.sectionType)) {
                    navGraph.setStartDestination(R.id.advertListFragment)
                    putSerializable("manageAdsData", sellerAdvertListSectionViewData)
                } else if (GlobalSellRestAPIGsonManager.GlobalSellPage.matches(GlobalSellRestAPIGsonManager.GlobalSellPage.PAGE_ADVERT_QUALITY, tentaclePageViewData?.pageType)) {
                    navGraph.setStartDestination(R.id.advertQualityFragment)
                    putSerializable("formControlData", tentaclePageViewData)
                } else if (tentaclePageViewData != null) {
                    // Another form page (the create-an-ad wizard's first, from the sell tab) opens the form screen.
                    navGraph.setStartDestination(R.id.formControlFragment)
                    putSerializable("formControlData", tentaclePageViewData)
                } else {
                    // When no extra matches, the advert list opens with an empty bundle.
                    navGraph.setStartDestination(R.id.advertListFragment);
                }
            }

            // Passing the bundle to setGraph hands the start destination its arguments. Until this
            // call the back handler's navController holds no graph.
            navHostFragment.navController.setGraph(navGraph, bundle)
            navController = navHostFragment.navController
            // Applies the colour mode with the same SYSTEM fallback as onConfigurationChanged.
            val colorModeType = ColorModeType.getColorModeTypeByCode(ColorModePreferences.colorMode)
                ?: ColorModeType.SYSTEM
            ColorModeManager.setColorMode(colorModeType, GlobalHolder.requireInstance())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the bundle after super also drops the fragment and navigation state super just
        // stored. A recreated activity therefore rebuilds its graph and start screen from the
        // intent alone.
        outState.clear()
    }

    companion object
}
