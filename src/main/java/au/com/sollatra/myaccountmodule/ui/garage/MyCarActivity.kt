/*
 * Hosts the my-car screen with the same lifecycle as the edit screen. Saved state is dropped, the
 * binding is inflated, the stored color mode is applied and the intent's vehicle id is written to
 * GarageVehicleStore. Back presses go through a callback that defers to the default handling and
 * then overrides the transition. Every onStart reapplies the open transition and the orientation
 * lock.
 */
package au.com.sollatra.myaccountmodule.ui.garage

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import app.theme.ColorModeManager
import app.resources.drawable.AnimationResources
import au.com.sollatra.myaccountmodule.databinding.MyCarBinding
import garagestore.GarageVehicleStore
import app.extensions.lockOrientation
import preferences.ColorModePreferences

class MyCarActivity : BaseMyCarActivity() {

    private lateinit var binding : MyCarBinding
    companion object {
        /**
         * The companion holds this flag, so all instances share it; initView turns it on and
         * onDestroy turns it off.
         */
        private var viewInitialized = false
    }

    private fun handleBackPressed(activity : MyCarActivity, callback : OnBackPressedCallback){
        // While this callback is disabled, onBackPressed skips it and reaches the next handler, so
        // it cannot recurse. It is then re-enabled for the next back press.
        callback.isEnabled = false
        activity.onBackPressedDispatcher.onBackPressed()
        activity.overridePendingTransition(AnimationResources.enter, AnimationResources.exitBack)
        callback.isEnabled = true
    }

    private fun initView(){
        viewInitialized = true
        overridePendingTransition(0, AnimationResources.exit)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies window colors when a configuration change reaches the activity without
        // recreating it.
        ColorModeManager.applyWindowColors(window, this)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Because the bundle is emptied before super, nothing saved is restored and a recreated
        // screen starts from scratch.
        savedInstanceState?.clear()
        super.onCreate(savedInstanceState)

        binding = MyCarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setBackgroundDrawable(null)
        initView()
        // Apply colorMode settings after binding
        ColorModeManager.setColorMode(ColorModeType.fromValue(ColorModePreferences.colorMode) ?: ColorModeType.SYSTEM, GlobalHolder.requireInstance())
        // When fromValue returns null, the mode set just above is SYSTEM. This call then makes the
        // window match whichever mode was set.
        ColorModeManager.applyWindowColors(window, this)

        // If the extra is absent, the store still gets a non-null empty id.
        val vehicleId = intent.getStringExtra("vehicleId") ?: ""
        GarageVehicleStore.setVehicleId(vehicleId)

        val activity = this
        onBackPressedDispatcher.addCallback(this) {
            handleBackPressed(activity, this)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        viewInitialized = false
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only creation, so returning to the screen repeats the
        // transition and the orientation lock.
        overridePendingTransition(0, AnimationResources.exit)
        lockOrientation(this)
    }
}
