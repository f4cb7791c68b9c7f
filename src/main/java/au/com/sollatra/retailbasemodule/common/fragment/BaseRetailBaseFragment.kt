/*
 * Base fragment that connects its host to navigation and keeps the navigation controller's state
 * when the fragment is recreated. On attach, a host that implements FragmentNavigator is passed to
 * setFragmentNavigator. onSaveInstanceState stores the controller's saved state under "nav_state",
 * along with idNavigation and idPositionTab. onCreate passes that "nav_state" bundle back to
 * restoreState. Two helpers draw the activity edge to edge and hide or show the system bars.
 */
package au.com.sollatra.retailbasemodule.common.fragment

import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.fragment.findNavController
import au.com.sollatra.basemodule.BaseFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import fragmentnav.FragmentNavigator

@Instrumented
abstract class BaseRetailBaseFragment : BaseFragment(){

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentNavigator){
            setFragmentNavigator(context as FragmentNavigator)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getBundle("nav_state")
        // findNavController throws IllegalStateException when the fragment is not inside a
        // NavHost; that case is only logged, so creation continues without restored state. On
        // first creation savedInstanceState is null, so restoreState receives null.
        try {
            findNavController()
                    .restoreState(savedInstanceState?.getBundle("nav_state"))
        }catch (ex: IllegalStateException){
            LogInstrumentation.e("Error getNavController", ex.message.toString())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            outState.putBundle("nav_state", findNavController().saveState())
        }catch (ex: IllegalStateException){
            LogInstrumentation.e("Error SavedNavController", ex.message.toString())
        }
        outState.putString("idNavigation", idNavigation)
        outState.putInt("idPositionTab", idPositionTab)
    }

    fun hideSystemBars() {
        val window: Window? = activity?.window
        if (window != null) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // getWindowInsetsController can return null, and then the bars are left as they are;
            // bars hidden this way reappear briefly when the user swipes from the screen edge.
            ViewCompat.getWindowInsetsController(window.decorView)?.let { controller ->
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.hide(WindowInsetsCompat.Type.systemBars())
            }
        }
    }

    fun showSystemBars() {
        val window: Window? = activity?.window
        if (window != null) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            ViewCompat.getWindowInsetsController(window.decorView)?.let { controller ->
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.show(WindowInsetsCompat.Type.systemBars())
            }
        }
    }
}
