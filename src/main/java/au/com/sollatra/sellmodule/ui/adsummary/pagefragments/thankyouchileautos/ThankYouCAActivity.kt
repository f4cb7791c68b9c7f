/*
 * Hosts the thank-you screen shown once an ad payment completes. It reads an
 * AdPaymentCompleteSection from the intent and hands it to a ThankYouCAFragment. It slides up from
 * the bottom when opened and slides down when closed. Every exit through back reports RESULT_OK to
 * the caller, and a successful result from any child screen closes it the same way. The layout is
 * chosen again on every start and on every configuration change.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.thankyouchileautos

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import app.di.AnimRes
import app.di.LayoutRes
import app.di.ViewIds
import app.di.getAppComponentForApplication
import app.di.api.sell.data.dataStoreFactory.adsummary.model.response.adpaymentcompletesection.AdPaymentCompleteSection
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.ui.BaseActivity
import au.com.sollatra.basemodule.extensions.ActivityHelper
import au.com.sollatra.basemodule.extensions.empty
import au.com.sollatra.basemodule.util.DeviceUtils

class ThankYouCAActivity : BaseActivity() {

    override val enterAnimation: Int
        get() = enterAnimRes
    override val exitAnimation: Int
        get() = exitAnimRes
    override val popEnterAnimation: Int
        get() = popEnterAnimRes
    override val popExitAnimation: Int
        get() = popExitAnimRes

    /**
     * These back the four animation properties that BaseActivity reads.
     */
    private var enterAnimRes = AnimRes.slide_in_right
    private var exitAnimRes = AnimRes.slide_out_left
    private var popEnterAnimRes = AnimRes.slide_in_left
    private var popExitAnimRes = AnimRes.slide_out_right

    override val layoutId: Int
        get() = LayoutRes.activity_sell_flow

    override fun getFragmentContainer() = findViewById<FrameLayout>(ViewIds.fragmentContainer)

    override fun getContentLayoutId() = LayoutRes.activity_sell_flow

    override fun onCreateContent(bundle: Bundle?) {
        val injector = getAppComponentForApplication(this)
        injector.inject(this)
        ActivityHelper.configure(this)

        val toolbar: Toolbar = findViewById(ViewIds.toolbar)
        setSupportActionBar(toolbar)
        toolbar.title = String.empty()
        // The fragment is built only on a fresh start, not when the activity is being restored
        // from saved state.
        if (bundle == null) {
            val completeS = intent?.getSerializableExtra("AD_COMPLETE_DATA_VIEW")
            // If the extra is missing or has another type, no fragment is added.
            if (completeS is AdPaymentCompleteSection) {
                val f = ThankYouCAFragment()
                val args = Bundle().apply {
                    putSerializable("AD_COMPLETE_DATA_VIEW", completeS)
                }
                f.arguments = args
                addFragment(f)
            }
        }
    }

    /**
     * Results from screens started by ThankYouCAFragment, such as payment, arrive here too, and a
     * RESULT_OK from them closes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            onBackPressed()
        }
    }

    /**
     * Left empty, so this activity saves nothing of its own.
     */
    override fun onSaveState(outState: Bundle) { //do nothing
    }

    override fun onStart() {
        super.onStart()
        applyLayoutForOrientation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This overrides the open transition so the screen rises from the bottom.
        overridePendingTransition(AnimRes.slide_in_bottom, 0)
    }

    override fun onResume() {
        super.onResume()
        // ActivityHelper.configure runs again on every resume, here with null as its second
        // argument.
        ActivityHelper.configure(this, null)
    }

    override fun onBackPressed() {
        // The result is always RESULT_OK, whether the user pressed back or the toolbar arrow.
        setResult(Activity.RESULT_OK)
        finish()
        // This comes after finish so the closing transition slides down instead of using the
        // default.
        overridePendingTransition(0, AnimRes.slide_out_bottom)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyLayoutForOrientation()
    }

    private fun applyLayoutForOrientation() {
        // && binds tighter than ||, so this reads as (tablet user and landscape) or (tablet and
        // not phone). A tablet user on a phone in portrait gets false, and the same user in
        // landscape gets true. It requires a user session, because !! throws on null.
        val isNewLayout = DeviceUtils.isTabletUser(AppContextHolder.userSession()!!) && ActivityHelper.isLandscape(this) || ActivityHelper.isTablet(this) && !ActivityHelper.isPhone(this)
        applyLayout(isNewLayout, ViewIds.thankYouCAContainer)
    }
}
