/*
 * Runs the domestic enquiry flow as a screen that a fragment starts and waits on for a result.
 * launch packs a network id, optional action data, initiator button data and a page source into
 * extras, and onCreate copies them into the shared EnquiryViewModelDomestic. Depending on the
 * action type, onCreate may also place an EnquiryVerifyFragment. The view model's action resource
 * is then observed: loading shows the progress indicator, errors open a dialog, and success either
 * pushes a verify fragment, returns a seller-number action with RESULT_OK, or shows a popup. On
 * tablets the window is resized on start and after each configuration change.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import res.ActivityTransitions
import app.buying.ViewIds
import resources.StringResources
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import extensions.hide
import app.extensions.observeWithLogging
import extensions.show
import app.prefs.PreferenceStore
import app.theme.ColorModeManager
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.action.popuptext.PopupTextActionVD
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.bellobasemodule.util.commonResources.ResourceState
import au.com.sollatra.basemodule.util.getScreenHeightPx
import au.com.sollatra.basemodule.util.getScreenWidthPx
import au.com.sollatra.basemodule.util.isNetworkAvailable
import au.com.sollatra.basemodule.util.isPhone
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.retailbasemodule.common.viewdata.action.showprivatesellernumber.ShowPrivateSellerNumberActionVD
import databinding.EnquiryBinding
import au.com.sollatra.bellobasemodule.util.commonResources.Resource
import au.com.sollatra.R
import response.ActionCommonResponse
import android.annotation.SuppressLint

class EnquiryActivity : BaseEnquiryActivity() {
    companion object Launcher {
        /**
         * launch does not read this value; it takes its own requestCode argument, so callers must
         * pass getRequestCode() themselves to use it.
         */
        private val requestCode: Int = 329
        fun getRequestCode() : Int{
            return requestCode
        }
        /**
         * The extra keys written here must match the ones onCreate reads back. The caller's
         * onActivityResult gets the result under the requestCode given here.
         */
        fun launch(
            fragment: Fragment,
            networkId: String,
            actionViewData: ActionViewData? = null,
            initiatorButtonViewData: ButtonViewData,
            requestCode: Int,
            pageSource: String = "Details"
        ) {
            // Any exception while building or starting the intent is printed and swallowed, so a
            // failed launch gives the caller neither a result nor an error.
            try {
                val intent = Intent(fragment.context, EnquiryActivity::class.java).apply {
                    putExtra("arg_id", networkId)
                    putExtra("arg_action_data", actionViewData)
                    putExtra(
                        "arg_initiator_button_data", initiatorButtonViewData
                    )
                    putExtra(
                        "arg_page_source", pageSource
                    )
                }
                fragment.startActivityForResult(intent, requestCode)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val viewModel: EnquiryViewModelDomestic by viewModels()
    private var actionData: ActionViewData? = null
    private lateinit var binding: EnquiryBinding
    /**
     * With no network, a fixed no-internet dialog appears whatever the error is. Otherwise the
     * error's message is shown, but only while the given activity is not finishing. A null
     * activity shows nothing.
     */
    private fun showErrorDialog(error: Exception, enquirySubmissionActivity: Activity?) {
        if (enquirySubmissionActivity == null) return
        if (!isNetworkAvailable) {
            val builder = android.app.AlertDialog.Builder(enquirySubmissionActivity).apply {
                setTitle(getString(StringResources.lbl_error_no_internet))
                setMessage(getString(StringResources.lbl_error_msg_network))
                setPositiveButton(getString(StringResources.lbl_ok), null)
            }
            builder.show()
        } else if (!enquirySubmissionActivity.isFinishing) {
            val builder = AlertDialog.Builder(enquirySubmissionActivity).apply {
                setTitle(getString(StringResources.ok))
                    .setMessage(error.message)
                    .setPositiveButton(
                        getString(StringResources.lbl_ok), null
                    )
            }
            builder.create().show()
        }
    }

    /**
     * Drives the UI from each emission of the view model's action resource. A null resource has a
     * null status and falls to the else branch, which only hides progress.
     */
    private fun handleResource(relatedVehiclesResource: Resource<ActionCommonResponse>?) {
        when (relatedVehiclesResource?.status) {
            ResourceState.SUCCESS -> {
                hideProgress()
                val data = relatedVehiclesResource?.data?.action
                // A null action or an actionType not listed here does nothing beyond hiding the
                // progress indicator.
                when (data?.actionType) {
                    "showVerifyCode" -> {
                        val transaction = supportFragmentManager.beginTransaction()
                        // Create a new Fragment to be placed in the activity layout
                        val enquiryVerifyFragment: EnquiryVerifyFragment =
                            EnquiryVerifyFragment.newInstance("showVerifyCode")
                        // The fragment gets this activity's view model instance, so it works on
                        // the same enquiry state that onCreate filled from the intent.
                        enquiryVerifyFragment.mViewModel = viewModel
                        transaction.setCustomAnimations(
                            ActivityTransitions.fragmentEnter,
                            ActivityTransitions.fragmentExit,
                            ActivityTransitions.fragmentPopEnter,
                            ActivityTransitions.fragmentPopExit
                        )
                        // Unlike the fragment placed in onCreate, this one goes on the back stack,
                        // so Back pops it instead of leaving the activity.
                        transaction.replace(ViewIds.root, enquiryVerifyFragment)
                            .addToBackStack(null)// Add this transaction to the back stack
                        // Commit the transaction
                        transaction.commit()
                    }

                    "showNorbeNiaNumber" -> {
                        run {
                            // The enquiry details are saved before the activity finishes, because
                            // the view model goes away with it.
                            PreferenceStore.saveEnquiryDetails(viewModel.getEnquiryDetails())
                            val resultIntent = Intent()
                            val showPrivateSellerNumberVD =
                                data as ShowPrivateSellerNumberActionVD
                            resultIntent.putExtra("actionViewData", showPrivateSellerNumberVD)
                            // The initiator button data is returned under the same key launch
                            // used, so the caller can tell which button started the enquiry.
                            resultIntent.putExtra(
                                "arg_initiator_button_data",
                                viewModel.initiatorButtonViewData
                            )
                            setResult(RESULT_OK, resultIntent)
                            finish()
                        }
                    }

                    "popupText" -> {
                        supportFragmentManager.apply {
                            val builder = AlertDialog.Builder(this@EnquiryActivity).apply {
                                // The popup cannot be dismissed by tapping outside it; only OK
                                // closes it, and the activity stays open.
                                setMessage((data as PopupTextActionVD).content)
                                    .setCancelable(false)
                                    .setPositiveButton(getString(StringResources.lbl_ok), null)
                            }
                            val alertDialog = builder.create()
                            alertDialog.show()
                        }
                    }
                }
            }

            ResourceState.LOADING -> {
                showProgress()
            }

            ResourceState.ERROR -> {
                hideProgress()
                supportFragmentManager.apply {
                    // A null message still produces a dialog, with the text "error (null)".
                    showError(
                        relatedVehiclesResource?.message
                    )
                }
            }

            else -> {
                hideProgress()
            }
        }
    }

    private fun hideProgress() {
        binding.progressIndicator?.hide()
    }

    private fun showProgress() {
        // Hides the indicator's background before showing it, so only the indicator itself appears
        // over the screen.
        binding.progressIndicator.setBackgroundVisibility(false)
        binding.progressIndicator.show()
    }

    fun setupToolbar() {
        // If the layout has no custom_toolbar, no action bar is set here, and onCreate's !! calls
        // on supportActionBar depend on one existing.
        val toolbar: androidx.appcompat.widget.Toolbar? = findViewById(R.id.custom_toolbar)
        toolbar?.let {
            setSupportActionBar(it)
        }
    }

    fun showError(errorMessage: String?) {
        // The message is wrapped before display, so "500" is shown as "error (500)".
        if (errorMessage == "500") {
            showErrorDialog(Exception("error ($errorMessage)"), this)
        } else {
            showErrorDialog(Exception("error ($errorMessage)"), this)
        }
    }

    /**
     * Sizes tablet windows to 70% of the screen width and 80% of its height. For example, a
     * 2000×1200 px screen gives a 1400×960 px window. Phone windows are left unchanged.
     */
    private fun adjustWindowSize() {
        if (isTablet(this)) {
            val width = (getScreenWidthPx() * 0.7f).toInt()
            val height = (getScreenHeightPx() * 0.8f).toInt()
            window.setLayout(width, height)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation swaps the screen's width and height, so the tablet size is worked out again,
        // and the window colours are reapplied.
        adjustWindowSize()
        ColorModeManager.applyWindowColors(window, this)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait; tablets may rotate.
        if (isPhone(this))
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        overridePendingTransition(ActivityTransitions.slideIn, ActivityTransitions.slideOut)
        binding = EnquiryBinding.inflate(layoutInflater)
        var enquiryVerifyFragment: EnquiryVerifyFragment? = null
        setContentView(binding.root)
        setupToolbar()
        ColorModeManager.applyWindowColors(window, this)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        // These keys mirror the extras that launch writes.
        viewModel.networkId = intent.getStringExtra("arg_id")
        actionData =
            intent.getSerializableExtra("arg_action_data") as ActionViewData?
        viewModel.initiatorButtonViewData = intent.getSerializableExtra("arg_initiator_button_data") as ButtonViewData?
        viewModel.pageSource = intent.getStringExtra("arg_page_source")
        val transaction = supportFragmentManager.beginTransaction()
        // When no action data was passed, the initiator button's own action decides which screen
        // to show.
        if (actionData == null) actionData = viewModel.initiatorButtonViewData?.action
        // Only these two action types place a fragment at startup; for any other type, nothing is
        // added until the action resource emits.
        when (actionData?.actionType) {
            "triggerSmsVerification" -> {
                enquiryVerifyFragment =
                    EnquiryVerifyFragment.newInstance("triggerSmsVerification")
                enquiryVerifyFragment.mViewModel = viewModel
            }

            "showVerifyCode" -> {
                enquiryVerifyFragment =
                    EnquiryVerifyFragment.newInstance("showVerifyCode")
                enquiryVerifyFragment.mViewModel = viewModel
            }
        }
        enquiryVerifyFragment?.let {
            // This commit does not add to the back stack, so Back from this first fragment leaves
            // the activity.
            transaction.replace(ViewIds.root, it)
            transaction.commit()
        }
        // If getActionResource returns null, nothing is observed, and the activity never reacts to
        // submission results.
        viewModel.getActionResource()?.observeWithLogging(this) { handleResource(it) }
        // The callback disables itself so that dispatching again reaches the default back
        // handling. It then applies the slide-out transition and re-enables itself so the next
        // press is intercepted too.
        onBackPressedDispatcher.addCallback(this) {
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            overridePendingTransition(ActivityTransitions.slideOut, ActivityTransitions.slideBackOut)
            isEnabled = true
        }
    }

    override fun onStart() {
        super.onStart()
        adjustWindowSize()
    }

    override fun onStop() {
        super.onStop()
        // Hides the indicator when the screen stops, so a load still in progress does not leave it
        // showing when the user returns.
        hideProgress()
    }

    override fun onSupportNavigateUp(): Boolean {
        // onBackPressed goes through the back dispatcher, so the Up button also runs the callback
        // registered in onCreate, including its exit transition.
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
