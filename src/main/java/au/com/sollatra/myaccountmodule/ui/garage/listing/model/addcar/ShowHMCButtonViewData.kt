package au.com.sollatra.myaccountmodule.ui.garage.listing.model.addcar

import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** The garage's help-me-choose button: the action it opens (taken from the page's generic buttons). */
@Instrumented
class ShowHMCButtonViewData(
    var action: ShowHMCActionVD? = null
) : Serializable {

    fun updateAction(action: ShowHMCActionVD?) {
        this.action = action
    }
}
