/*
 * Runs the sell flow where a seller picks an ad package. The layout is data-bound to
 * SellFlowWizardViewModel, and onCreate subscribes to that view model's result streams. A pick
 * arrives through onMediaItemChanged, which records the package label and index on the view model.
 * If the seller is logged out it waits for login; otherwise it fetches the membership, or the
 * vehicle once the profile is complete. The helpMechoose event launches HelpMeChoose, and its
 * result in onActivityResult becomes submitPackage. A successful upload opens the create-ad screen
 * and closes this one. The stored label and selectedIndex let each retry, after login or profile
 * completion, resume the same pick.
 */
package au.com.sollatra.sellmodule.sollatra.sellflowwizard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.event.EventObserver
import au.com.sollatra.basemodule.extensions.empty
import deeplink.DeepLinkRouter
import androidx.fragment.app.DialogFragment
import au.com.sollatra.basemodule.util.ValueUtils
import au.com.sollatra.sellmodule.sollatra.createad.SollatraCreateAdActivity
import au.com.sollatra.sellmodule.sollatra.v6.packagecard.PackageCardViewModel
import au.com.sollatra.sellmodule.sollatra.v6.packagecard.PackageItemAction
import au.com.sollatra.sellmodule.cscommon.view.custom.MessageDialogFragment
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import api.AdvertApi
import api.model.Advert
import app.marketplace.model.UserProfile
import au.com.sollatra.sellmodule.R
import core.app.sell.module.databinding.ActivityCarsalesSellFlowBinding
import app.di.getSellReceivedService
import app.di.initSellApi
import app.sell.webview.MediaUploadView
import app.sell.webview.WebViewDialogFragment
import ext.tools.helpmechoose.HelpMeChoose
import ext.tools.helpmechoose.result.HelpMeChooseResult

class SollatraSellFlowWizardActivity : AppCompatActivity(), MediaUploadView {

    /**
     * Request code passed to HelpMeChoose.launch; onActivityResult only handles results that carry
     * this code together with RESULT_OK.
     */
    private val helpMeChooseRequestCode = 1000

    /**
     * Counts media upload requests; only the observer of the latest request acts on login changes.
     */
    private var mediaUploadRequest = 0

    /**
     * Activity-scoped view model from viewModels(), so it survives configuration changes; it is
     * also handed to the binding in onCreate for the layout's expressions.
     */
    val sellFlowViewModel: SellFlowWizardViewModel by viewModels()
    private lateinit var binding: ActivityCarsalesSellFlowBinding

    /**
     * A success whose advert is null, or whose id is null or blank, is silently ignored; only a
     * failed result shows the create-ad error dialog.
     */
    private fun observeCreateAdResult() {
        sellFlowViewModel.uploadResult.observe(
            this,
            EventObserver { result ->
                if (result.isSuccess) {
                    result.getOrNull()?.let { advert ->
                        if (advert.id?.isNotBlank() == true) {
                            openCreateAd(advert)
                        }
                    }
                } else {
                    MessageDialogFragment.newMessageDialog("", resources.getString(R.string.sns_error_create_ad)).show(supportFragmentManager, "error")
                }
            }
        )
    }

    /**
     * A failed vehicle result is treated as the advert-limit case: the dialog's confirm action
     * backs out of this screen. A success moves on to the license step.
     */
    private fun observeAdvertLimit() {
        sellFlowViewModel.vehicle.observe(
            this,
            EventObserver { result ->
                if (result.isSuccess) {
                    sellFlowViewModel.initMitavikLicense()
                } else {
                    MessageDialogFragment.newMessageDialog(
                        String.empty(),
                        resources.getString(R.string.too_many_ads_message)
                    ).apply {
                        setConfirmAction {
                            onBackPressed()
                        }
                    }.show(supportFragmentManager, "advertlimit")
                }
            }
        )
    }

    private fun observeHelpMeChoose() {
        sellFlowViewModel.helpMechoose.observe(
            this,
            EventObserver { result ->
                if (result.isSuccess) {
                    // If the answer's data is not a JsonObject, or has no "url", the safe-casts
                    // yield null and launch receives a null address.
                    val helpMeChooseData = result.getOrNull()
                    // The flow's address is the answer's "url".
                    HelpMeChoose.getInstance().launch(this, (helpMeChooseData?.data as? com.google.gson.JsonObject)?.get("url")?.asString, helpMeChooseRequestCode)
                } else {
                    // The error's own message is preferred; the generic help-me-choose text is
                    // used only when there is no exception or it has no message.
                    val error = result.exceptionOrNull()
                    MessageDialogFragment.newMessageDialog("", error?.message ?: getString(R.string.error_help_me_choose_generic)).show(supportFragmentManager, "error")
                }
            }
        )
    }

    /**
     * Registered from onMediaItemChanged whenever the seller is logged out. When readiness reports
     * true, it sets the advert API token from the service's region and replays the stored pick.
     */
    private fun observeLoginState() {
        getSellReceivedService()?.observeReady(
            this,
            EventObserver {
                if (it) {
                    AdvertApi.getInstance().setAuthToken(getSellReceivedService()?.getRegion())
                    onMediaItemChanged(sellFlowViewModel.label, sellFlowViewModel.selectedIndex)
                }
            }
        )
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Add back home button to the Action Bar
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    /**
     * A failed membership result shows nothing. For a null profile or an incomplete security
     * profile, the edit dialog opens. A complete profile resumes the pick only when a label was
     * already stored.
     */
    private fun observeProfile() {
        sellFlowViewModel.membership.observe(
            this,
            EventObserver { result ->
                if (result.isSuccess) {
                    result.getOrNull()?.let {
                        if (it.isSecurityProfileComplete()) {
                            if (sellFlowViewModel.label.isNotEmpty()) {
                                onMediaItemChanged(sellFlowViewModel.label, sellFlowViewModel.selectedIndex)
                            }
                        } else {
                            showProfileEditDialog(it)
                        }
                    } ?: showProfileEditDialog(null)
                }
            }
        )
    }

    /**
     * The dialog is looked up through the deep link router; if the router returns anything other
     * than a DialogFragment, nothing is shown. A null profile is still put into the arguments.
     */
    private fun showProfileEditDialog(profile: UserProfile?) {
        (DeepLinkRouter.fragmentFor("app://" + "membership" + "/ProfileEditDialog") as? DialogFragment)?.apply {
            arguments = Bundle().apply {
                putParcelable("arg_profile", profile)
                putString("initiator", "sell")
            }
        }?.show(supportFragmentManager, "ProfileEditDialog")
    }

    /**
     * Logs an add_to_cart analytics event with the package level, then starts the create-ad screen
     * with the advert id. finish() removes this wizard so back does not return to it.
     */
    fun openCreateAd(ad: Advert) {
        sellFlowViewModel.dataSource.logEvent(
            "add_to_cart",
            Bundle().apply {
                putString("item_name", "advert")
                putString("item_category", ad.packageData.packageLevel)
            }
        )

        val intent = Intent(this, SollatraCreateAdActivity::class.java)
        intent.putExtra("advertId", ad.id)
        startActivity(intent)
        finish()
    }

    /**
     * Label and index are saved before any checks, so the login and profile observers can later
     * call back in with the same values. When no sell service is available, the call stops after
     * saving them.
     */
    override fun onMediaItemChanged(packageLevel: String, index: Int) {
        sellFlowViewModel.label = packageLevel
        sellFlowViewModel.selectedIndex = index
        if (getSellReceivedService() != null) {
            // Example: logged out, so the login observer is added, seller help is shown, and
            // fetching is skipped until readiness reports true.
            if (getSellReceivedService()?.isLoggedIn() == false) {
                // Not logged in yet: wait for the login to finish, then retry
                observeLoginState()
                getSellReceivedService()?.showSellerHelp(this)
                return
            }

            // A null currentMembership counts as incomplete and leads to fetchMembership; its
            // observer calls back here once the profile is complete.
            if (sellFlowViewModel.currentMembership?.isSecurityProfileComplete() == true) {
                sellFlowViewModel.fetchVehicle()
            } else {
                sellFlowViewModel.fetchMembership()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == helpMeChooseRequestCode) {
            val helpMeChooseResult = data?.getParcelableExtra<HelpMeChooseResult?>("hmc_result")
            val attributes = helpMeChooseResult?.attributes

            // spotId is required. vin defaults to empty, and year and month default to -1. A value
            // such as "2019" becomes 2019, while non-numeric text makes toInt throw.
            if (helpMeChooseResult != null && attributes != null && attributes.containsKey("spotId")) {
                val spotId = attributes["spotId"].toString()
                val vin = attributes["vin"]?.toString() ?: ""
                val year = attributes["year"]?.toString()?.toInt() ?: -1
                val month = attributes["month"]?.toString()?.toInt() ?: -1
                val gsonBuilder = GsonBuilder()
                // Tag field names are written in upper camel case, so a field named vehicleType
                // becomes "VehicleType" in the JSON string.
                gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                val additionalTags = gsonBuilder.create().toJson(helpMeChooseResult.tags)

                // By position: the view model sends the year as the body's "Year" and the month as its "Month".
                sellFlowViewModel.submitPackage(
                    spotId,
                    sellFlowViewModel.label,
                    sellFlowViewModel.selectedIndex,
                    vin,
                    year,
                    month,
                    additionalTags
                )
            } else {
                // Covers a missing result, missing attributes or a missing spotId alike.
                MessageDialogFragment.newMessageDialog("", resources.getString(R.string.error_help_me_choose_vehicle_not_found))
                    .show(supportFragmentManager, "error")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The legacy advert API first: the package pick's pages (the layout's nav host) ask it for the sell page as they start.
        initSellApi()
        binding = ActivityCarsalesSellFlowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view model and lifecycle owner are set before the observers, so bound LiveData
        // updates reach the layout.
        binding.viewModel = sellFlowViewModel
        binding.lifecycleOwner = this
        setupToolbar()

        observeHelpMeChoose()
        observeCreateAdResult()
        observeAdvertLimit()
        observeProfile()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toolbar home acts as back, but the superclass result is still returned rather than true.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        // return true only if your code has processed the menu item; otherwise, return the result of the superclass implementation
        return super.onOptionsItemSelected(item)
    }

    override fun onMediaUploadRequested(packageLevel: PackageItemAction?, viewModel: PackageCardViewModel, advertId: String) {
        // Each request captures the incremented counter. Example: two requests give the first
        // observer 1 and the second 2; with the counter at 2, only the second observer acts, and
        // the first returns early.
        val request = ++mediaUploadRequest
        getSellReceivedService()?.observeLoginState(
            this,
            Observer { isLoggedIn ->
                if (request != mediaUploadRequest) return@Observer
                // Logged in with a package action, the pick is resumed through onMediaItemChanged,
                // using an empty label if packageLevel is null. Without an action, the web view
                // dialog opens for the advert.
                if (isLoggedIn) {
                    AdvertApi.getInstance().setAuthToken(getSellReceivedService()?.getRegion())
                    packageLevel?.let {
                        onMediaItemChanged(it.packageLevel ?: "", ValueUtils.getOrDefault(it.index, 0))
                    } ?: WebViewDialogFragment.newInstance(viewModel, advertId).show(supportFragmentManager, WebViewDialogFragment.getLogTag())
                } else {
                    // When logged out, seller help comes from the user session's own service, not
                    // from getSellReceivedService().
                    AppContextHolder.getUserSession()?.let { session ->
                        session.getSellReceivedService()?.showSellerHelp(this)
                    }
                }
            }
        )
    }
}
