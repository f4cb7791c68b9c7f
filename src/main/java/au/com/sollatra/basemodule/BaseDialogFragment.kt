package au.com.sollatra.basemodule

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Base of the app's dialog screens: the dialog inflates its layout (layoutId, or getLayoutId as
 * BaseFragment names it) and is shown under its tag name, once: showing it again while a dialog
 * of the same tag is up, or after the state was saved, does nothing.
 */
@Instrumented
abstract class BaseDialogFragment : DialogFragment() {

    /** The layout of the dialog; 0 when the dialog builds its own view. */
    open fun layoutId(): Int = getLayoutResId()

    open fun getLayoutResId(): Int = getLayoutId()

    open fun getLayoutId(): Int = 0

    /** The tag the dialog is shown under. */
    open fun tagName(): String = javaClass.simpleName

    /** The tag the dialog logs under. */
    open fun getLogTag(): String = javaClass.simpleName

    /** The activity the dialog is shown over, when it is an AppCompatActivity. */
    fun getHostActivity(): AppCompatActivity? = activity as? AppCompatActivity

    /** Drops the views the screen keeps for reuse; a screen that keeps none has nothing to drop. */
    open fun clearViewCache() = Unit

    /** Reloads the dialog's content (a pull to refresh or a retry); subclasses refetch. */
    open fun onRefresh() = Unit

    /** Called once the dialog's loading has ended; subclasses hook their own work in. */
    open fun onLoadingDismissed() = Unit

    /** The screen name tracked for the dialog. */
    open fun screenName(): String? = getScreenName()

    open fun getScreenName(): String? = null

    /** The view model of the dialog's screen, for the dialogs that have one (its tracker tracks the page). */
    open val observableViewModel: BaseViewModel?
        get() = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = layoutId()
        return if (layout != 0) inflater.inflate(layout, container, false)
        else super.onCreateView(inflater, container, savedInstanceState)
    }

    fun show(manager: FragmentManager) {
        if (manager.isStateSaved || manager.findFragmentByTag(tagName()) != null) return
        show(manager, tagName())
    }
}
