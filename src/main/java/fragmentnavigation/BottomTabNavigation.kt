package fragmentnavigation

import android.os.Bundle
import au.com.sollatra.basemodule.BaseActivity
import au.com.sollatra.basemodule.BaseFragment

/** Switches the host's bottom bar to the tab of item [tabId]; [bundle] goes to that tab's fragment. */
fun BaseFragment.navigateToBottomTab(tabId: Int, bundle: Bundle?) {
    (activity as? BaseActivity)?.selectTabById(tabId, bundle)
}
