package au.com.sollatra.basemodule.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * Base of the legacy sell module's screens shown by basemodule.ui.BaseActivity (the thank-you and
 * album screens): another version's base fragment than basemodule.BaseFragment, whose layout, name
 * and tag these screens override as properties (layoutId, screenName, fragmentTag) rather than
 * functions. The fragment shows layoutId; a screen that asks for it (makeScreenViewEventRequest)
 * tracks a screen view under screenName each time it resumes.
 */
abstract class BaseFragment : Fragment() {

    abstract val layoutId: Int

    open val screenName: String? get() = null

    open val fragmentTag: String get() = javaClass.simpleName

    /** Whether the toolbar shows the home (up) button for this screen. */
    open val hasHomeButton: Boolean get() = true

    /** Whether a screen view is tracked when the screen resumes. */
    open fun makeScreenViewEventRequest(): Boolean = false

    private val screenTracker: Tracker by lazy { Tracker() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onResume() {
        super.onResume()
        val name = screenName
        if (makeScreenViewEventRequest() && name != null) screenTracker.trackScreen(TrackingViewData(screenName = name))
    }
}
