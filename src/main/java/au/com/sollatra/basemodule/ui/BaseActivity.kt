package au.com.sollatra.basemodule.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Base of the legacy sell module's single-screen activities (the thank-you and gallery screens):
 * another version's base activity than basemodule.BaseActivity (the tab host), whose container
 * and transitions these screens override under other forms (getFragmentContainer(), the
 * enterAnimation properties). The activity shows layoutId, is injected (injectDependencies) and set
 * up (onCreateContent) with the saved state (null on a first start), and shows its screens in
 * getFragmentContainer().
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract val layoutId: Int

    /** The layout of the content; layoutId unless the activity gives another. */
    open fun getContentLayoutId(): Int = layoutId

    abstract fun getFragmentContainer(): FrameLayout

    /** The transition animations of addFragment (0: none). */
    open val enterAnimation: Int get() = 0
    open val exitAnimation: Int get() = 0
    open val popEnterAnimation: Int get() = 0
    open val popExitAnimation: Int get() = 0

    /** Injects the activity's dependencies once its layout is set. */
    open fun injectDependencies(savedInstanceState: Bundle?) = Unit

    /** Sets the activity's views and screens up, after injectDependencies. */
    open fun onCreateContent(bundle: Bundle?) = Unit

    /** Save what the activity needs to show its screens again. */
    open fun saveState(outState: Bundle) = Unit
    open fun onSaveState(outState: Bundle) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentLayoutId())
        injectDependencies(savedInstanceState)
        onCreateContent(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveState(outState)
        onSaveState(outState)
    }

    /** Opens [fragment] above the screen shown, with the transitions; back returns to that screen. */
    fun addFragment(fragment: Fragment) {
        if (supportFragmentManager.isStateSaved) return
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation)
            .add(getFragmentContainer().id, fragment)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    /** Shows [fragment] as the container's screen, in place of the one shown. */
    fun showFragment(fragment: Fragment) {
        if (supportFragmentManager.isStateSaved) return
        supportFragmentManager.beginTransaction()
            .replace(getFragmentContainer().id, fragment, fragment.javaClass.name)
            .commit()
    }

    /**
     * Lays the view [containerId] out for the device: the tablet layout ([isNewLayout]) centres it
     * at two thirds of the screen's width, the phone layout lets it fill the width.
     */
    fun applyLayout(isNewLayout: Boolean, containerId: Int) {
        val container = findViewById<ViewGroup>(containerId) ?: return
        val params = container.layoutParams ?: return
        params.width = if (isNewLayout) resources.displayMetrics.widthPixels * 2 / 3 else ViewGroup.LayoutParams.MATCH_PARENT
        (params as? FrameLayout.LayoutParams)?.gravity = android.view.Gravity.CENTER_HORIZONTAL
        container.layoutParams = params
    }

    /** A tablet ("Tablet", as DeviceUtils.getDeviceType gives it) may rotate; a phone stays in portrait. */
    fun applyDeviceType(deviceType: String) {
        requestedOrientation = if (deviceType == TABLET) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private companion object {
        const val TABLET = "Tablet"
    }
}
