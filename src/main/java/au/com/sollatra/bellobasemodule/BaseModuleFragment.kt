package au.com.sollatra.bellobasemodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import au.com.sollatra.bellobasemodule.baseBottomNavigation.BaseNavigationHelperListener

/**
 * The base of the inbox's fragments: the tab it lives in ([idNavigation], [idPositionTab], kept
 * across recreation), the host's navigation, its layout, and its loading, error and empty states.
 */
abstract class BaseModuleFragment : Fragment(), FragmentLifeCycle {

    var idNavigation: String? = null
    var idPositionTab: Int = 0

    /** The host's navigation, when the host offers it. */
    protected var baseNavigation: BaseNavigationHelperListener? = null
        private set

    fun setBaseNavigation(listener: BaseNavigationHelperListener) {
        baseNavigation = listener
    }

    /** The tag the fragment is tracked and stacked under. */
    abstract fun tagName(): String

    /** The layout [onCreateView] inflates. */
    abstract fun layoutId(): Int

    /** True when the host's bars are hidden while this fragment shows. */
    open fun isFullScreen(): Boolean = false

    open fun hideBottomBar(): Boolean = false

    abstract fun showLoadingView()

    abstract fun showErrorView(message: String?)

    abstract fun showEmptyView()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = setupViewInflation(savedInstanceState) {
        inflater.inflate(layoutId(), container, false)
    }

    /**
     * Restores the tab the fragment belongs to, then gives the view [inflate] makes.
     */
    protected fun setupViewInflation(savedInstanceState: Bundle?, inflate: () -> View): View? {
        savedInstanceState?.let {
            idNavigation = it.getString(KEY_ID_NAVIGATION, idNavigation)
            idPositionTab = it.getInt(KEY_ID_POSITION_TAB, idPositionTab)
        }
        return inflate()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_ID_NAVIGATION, idNavigation)
        outState.putInt(KEY_ID_POSITION_TAB, idPositionTab)
    }

    companion object {
        const val KEY_ID_NAVIGATION = "idNavigation"
        const val KEY_ID_POSITION_TAB = "idPositionTab"
    }
}
