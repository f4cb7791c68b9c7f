package au.com.sollatra.myaccountmodule.ui.myaccount.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * One link of the My Account page as shown: its title and the action a tap opens.
 */
@Instrumented
data class MyAccountItemViewData(
    val title: String? = null,
    private val action: ActionViewData? = null
) : Serializable {

    fun getActionViewData(): ActionViewData? {
        return action
    }
}
