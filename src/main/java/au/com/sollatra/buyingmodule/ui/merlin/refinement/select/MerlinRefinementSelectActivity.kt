/*
 * Hosts a refinement-selection flow in a navigation graph and hands it the selection data that
 * arrived in the launching intent. On tablets the window is shrunk to a floating panel, and on
 * phones it fills the screen. A global-layout listener resizes the content whenever the visible
 * frame changes, so the soft keyboard does not cover it. The saved colour mode is applied at
 * creation and again on configuration changes. The open and close animations depend on the device
 * type and on whether setConfirmed(true) was called before finish.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.select

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.theme.ColorModeManager
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.getSerializableCompat
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.overrideCloseTransition
import au.com.sollatra.basemodule.util.overrideOpenTransition
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectDoneViewData
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import au.com.sollatra.buyingmodule.databinding.MerlinRefinementSelectBinding
import preferences.ColorModePreferences
import au.com.sollatra.R

class MerlinRefinementSelectActivity : BaseMerlinRefinementSelectActivity() {
    private lateinit var binding: MerlinRefinementSelectBinding
    private lateinit var navController: NavController
    private lateinit var graph: NavGraph

    //Keyboard opened height logic
    private var visibleHeight = 0
    private var contentChild: View? = null
    private var contentLayoutParams: FrameLayout.LayoutParams? = null

    /**
     * Read only in finish to pick the close animation.
     */
    private var confirmed: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tablets get a transparent window background so that only the panel sized in resizeWindow
        // is drawn.
        if (GlobalHolder.getInstanceOrNull().isTablet()) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding = MerlinRefinementSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after setContentView, because it reads the first child of the content frame.
        initKeyboardObserver()
        setFinishOnTouchOutside(false)

        ColorModeManager.setColorMode(
            ColorModeType.fromValue(ColorModePreferences.getSavedColorMode())
                ?: ColorModeType.SYSTEM,
            GlobalHolder.requireInstance()
        )
        ColorModeManager.applyWindowColors(window, this)

        val navHost = supportFragmentManager.findFragmentById(R.id.navigation_root) as NavHostFragment
        navController = navHost.navController
        graph = navController.navInflater.inflate(R.xml.merlin_refinement_select)

        // The intent extra "refinementSelect" is passed to the graph under the key
        // "merlinRefinementComponent"; with no extras, the graph starts with an empty bundle.
        val argsBundle = Bundle().apply {
            intent.extras?.let { extras ->
                putSerializable(
                    "merlinRefinementComponent",
                    extras.getSerializableCompat(
                        "refinementSelect",
                        RefinementSelectDoneViewData::class.java
                    )
                )
            }
        }

        navController.setGraph(this.graph, argsBundle)
    }

    override fun onStart() {
        super.onStart()
        if (!GlobalHolder.getInstanceOrNull().isTablet()) {
            // Phones slide up from the bottom, while tablets keep the default open transition.
            overrideOpenTransition(R.anim.slide_in_up, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tablet panel is re-measured after rotation or when
        // returning to the screen.
        if (isTablet()) {
            resizeWindow()
        } else {
            window.setLayout(
                (ViewGroup.LayoutParams.MATCH_PARENT),
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    private fun initKeyboardObserver() {
        try {
            contentChild = (findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)
            // The listener fires on every layout pass; adjustContentHeight acts only when the
            // visible height has changed.
            contentChild?.viewTreeObserver?.addOnGlobalLayoutListener {
                adjustContentHeight()
            }
            contentLayoutParams = contentChild?.layoutParams as FrameLayout.LayoutParams
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Resizes the content to the visible frame when the soft keyboard is shown or hidden
    private fun adjustContentHeight() {
        // For example, with a root of 2000 px and a visible frame of 1200 px, the difference of
        // 800 is more than 500, so the keyboard is treated as open and the content becomes 1200
        // px. A smaller difference counts as closed: tablets then use the full root height, and
        // phones use the visible height.
        val height = getVisibleFrameHeight()
        if (height != visibleHeight) {
            val rootHeight = contentChild?.rootView?.height!!
            val heightDiff = rootHeight - height
            if (heightDiff > rootHeight / 4) {
                contentLayoutParams?.height = rootHeight - heightDiff
            } else {
                if (isTablet()) {
                    contentLayoutParams?.height = rootHeight
                } else {
                    contentLayoutParams?.height = height
                }
            }
            contentChild!!.requestLayout()
            visibleHeight = height
        }
    }

    private fun getVisibleFrameHeight(): Int {
        // The visible frame excludes areas such as the keyboard and system bars; the result is 0
        // when there is no content child.
        val bottomY: Int = contentChild?.let {
            val r = Rect()
            it.getWindowVisibleDisplayFrame(r)
            r.bottom - r.top
        } ?: 0
        return bottomY
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ColorModeManager.setConfiguration(newConfig)
        // Only SYSTEM mode re-reads the system setting, so a light/dark switch is followed without
        // overriding a fixed user choice.
        if (ColorModeManager.getColorMode() == ColorModeType.SYSTEM) {
            ColorModeManager.refreshFromSystem(GlobalHolder.requireInstance())
        }
        ColorModeManager.applyWindowColors(window, this)
    }

    private fun resizeWindow() {
        val displayMetrics = resources.displayMetrics
        val displayWidth = displayMetrics.widthPixels
        val displayHeight = displayMetrics.heightPixels

        val orientation = resources.configuration.orientation
        val layoutWidth: Int
        val layoutHeight: Int

        // Portrait at 1600x2560 gives a 1440x2176 panel. Landscape at 2560x1600 gives a height of
        // 1440 and a width of 1296, which is 90% of the height.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutWidth = (displayWidth * .9f).toInt()
            layoutHeight = (displayHeight * .85f).toInt()
        } else {
            layoutHeight = (displayHeight * .9f).toInt()
            layoutWidth = (layoutHeight / (1 / .9f)).toInt()
        }
        window.setLayout(layoutWidth, layoutHeight)
    }

    /**
     * Set by the flow before finishing, so a confirmed selection fades out instead of sliding
     * down.
     */
    fun setConfirmed(isConfirmed: Boolean) {
        this.confirmed = isConfirmed
    }

    override fun finish() {
        super.finish()
        // Called after super.finish, so the chosen animation replaces the default close
        // transition.
        if (GlobalHolder.getInstanceOrNull().isTablet() || confirmed) {
            overrideCloseTransition(0, R.anim.fade_out)
        } else {
            overrideCloseTransition(
                R.anim.hold,
                R.anim.slide_out_down
            )
        }
    }

    companion object {
        const val DEFAULT_SPACING = 8
    }
}
