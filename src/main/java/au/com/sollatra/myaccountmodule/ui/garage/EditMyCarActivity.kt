/*
 * Hosts the edit-car screen. On creation it discards saved instance state, inflates its view
 * binding, applies the stored color mode to the window and records the intent's vehicle id in
 * GarageVehicleStore. A back-pressed callback runs the default back handling and then sets a
 * custom transition. onStart reapplies the open transition and locks orientation each time the
 * screen becomes visible.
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
import au.com.sollatra.myaccountmodule.databinding.EditMyCarBinding
import garagestore.GarageVehicleStore
import app.extensions.lockOrientation
import preferences.ColorModePreferences

class EditMyCarActivity : BaseGarageActivity() {

    private lateinit var binding : EditMyCarBinding
    companion object {
        /**
         * This flag lives in the companion object, so every instance of this activity shares it:
         * initView sets it and onDestroy clears it.
         */
        private var viewInitialized = false
    }

    private fun handleBackPressed(activity : EditMyCarActivity, callback : OnBackPressedCallback){
        // Disabling the callback first makes the dispatcher skip it and fall through to the next
        // handler instead of re-entering this method. It is re-enabled afterwards so later back
        // presses reach it again.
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
        // This runs only for configuration changes the activity handles without being recreated;
        // reapplying keeps the window colors in step with the new configuration.
        ColorModeManager.applyWindowColors(window, this)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Clearing the bundle before super means no saved view or fragment state is restored, so a
        // recreated screen starts fresh.
        savedInstanceState?.clear()
        super.onCreate(savedInstanceState)

        binding = EditMyCarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setBackgroundDrawable(null)
        initView()
        // Apply colorMode settings after binding
        ColorModeManager.setColorMode(ColorModeType.fromValue(ColorModePreferences.colorMode) ?: ColorModeType.SYSTEM, GlobalHolder.requireInstance())
        // The color mode set just above falls back to SYSTEM when fromValue returns null. Applying
        // window colors afterwards makes the window follow the mode just chosen.
        ColorModeManager.applyWindowColors(window, this)

        // A missing extra becomes an empty string, so the store always receives a non-null id.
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
        overridePendingTransition(0, AnimationResources.exit)
        lockOrientation(this)
    }
}
